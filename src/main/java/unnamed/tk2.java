package unnamed;

/**
 * Kotlin's Unit under its obfuscated name (what the app's lambdas return): a is the one Unit
 * object, UnitObject.INSTANCE, when CORE's UnitObject is a tk2.
 */
public interface tk2 {
    tk2 a = (Object) UnitObject.INSTANCE instanceof tk2 ? (tk2) (Object) UnitObject.INSTANCE : new tk2() {
        @Override
        public String toString() {
            return "kotlin.Unit";
        }
    };
}
