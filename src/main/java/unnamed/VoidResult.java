package unnamed;

/** Kotlin's Unit (UnitObject.INSTANCE) under the name the peer-event handler returns it by. */
public abstract class VoidResult {
    public static final UnitObject INSTANCE = UnitObject.INSTANCE;

    private VoidResult() {
    }
}
