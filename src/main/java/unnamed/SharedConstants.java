package unnamed;

/** A holder of shared int constants; Defaults2 reads baseValue to initialise it first. */
public abstract class SharedConstants {
    public static int baseValue;
}
