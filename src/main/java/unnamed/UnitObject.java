/*
 * The single shared value that the app's function objects return when they have no result; it
 * prints as "kotlin.Unit".
 */
package unnamed;

public final class UnitObject implements Unit, UnitResult {
    public static final UnitObject INSTANCE = new UnitObject();

    public final String toString() {
        return "kotlin.Unit";
    }
}
