package unnamed;

/** A boolean the session reads on demand (ActionTask 3). */
public interface FlagSource {
    Boolean get();
}
