package unnamed;

/** What a ControllerPair's effect is attached to (the effect keeps it as its target). */
public interface LayoutTarget {
}
