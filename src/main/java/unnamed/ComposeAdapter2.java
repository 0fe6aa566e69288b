/*
 * Renders the stored string pair through one of two textPair helpers picked by kind, with the
 * composer taken from the first argument and changed with bit 0 set; it returns the unit value.
 */
package unnamed;

public final class ComposeAdapter2 implements ComposeLambda {
	public final int kind;
	public final String first;
	public final String second;
	public final int changed;

	public ComposeAdapter2(int changed, int kind, String first, String second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		int kind = this.kind;
		UnitObject unit = UnitObject.INSTANCE;
		int changed = this.changed;
		String second = this.second;
		String first = this.first;
		ComposerHandle composer = (ComposerHandle) p1;
		((Integer) p2).getClass();
		switch (kind) {
			case 0:
				NullSafeEquals.textPair(first, second, composer, MiscHelpersKt.spreadBits(changed | 0x1));
				break;
			default:
				MutatorMutexRunner.textPair(first, second, composer, MiscHelpersKt.spreadBits(1 | changed));
				break;
		}
		return unit;
	}
}
