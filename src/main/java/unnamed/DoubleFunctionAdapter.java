/*
 * Lets a Converter act as a DoubleUnaryOperator by boxing the operand, converting it and reading
 * the result back as a double.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
	public final int kind;
	public final Converter function;

	public DoubleFunctionAdapter(Converter function, int kind) {
		this.kind = kind;
		this.function = function;
	}

	@Override
	public final double applyAsDouble(double operand) {
		int kind = this.kind;
		Converter function = this.function;
		// In either branch a result that is not a Number throws ClassCastException.
		switch (kind) {
			case 0:
				Number result = (Number) function.convert(operand);
				return result.doubleValue();
			default:
				return ((Number) function.convert(operand)).doubleValue();
		}
	}
}
