/*
 * Keeps a running total in a shared FloatHolder. Each incoming number is subtracted from it, and
 * the new total is passed on to a sink.
 */
package unnamed;

public final class SubtractingConsumer
extends IndexedKey
implements Converter {
    public final int mode;
    public final Converter sink;
    public final FloatHolder total;

    public SubtractingConsumer(FloatHolder holder, Converter converter, int n) {
        super(1);
        this.mode = n;
        this.total = holder;
        this.sink = converter;
    }

    @Override
    public final Object convert(Object object) {
        UnitObject unitObject = UnitObject.INSTANCE;
        Converter converter = this.sink;
        FloatHolder holder = this.total;
        float f = holder.value;
        float f2 = ((Number) object).floatValue();
        // The holder is updated before the sink is called, so the sink and any other holder of the
        // FloatHolder see the same value. A total of 10 and an input of 3 give 7.
        holder.value = f -= f2;
        converter.convert(f);
        return unitObject;
    }
}
