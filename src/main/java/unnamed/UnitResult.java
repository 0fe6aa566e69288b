package unnamed;

/**
 * Kotlin's Unit under the name SwitchingLambda returns: INSTANCE is the same object as
 * Unit.INSTANCE / UnitObject.INSTANCE once UnitObject also implements UnitResult (requested of CORE).
 */
public interface UnitResult extends Unit {
    UnitResult INSTANCE = ((Object) UnitObject.INSTANCE) instanceof UnitResult ? (UnitResult) (Object) UnitObject.INSTANCE : new UnitResult() {
        @Override
        public String toString() {
            return "kotlin.Unit";
        }
    };
}
