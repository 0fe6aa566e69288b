package unnamed;

/** Outcome of looking up a launcher component by id: LoadedState (found) or MissingComponent. */
public interface ComponentResult {
}
