package unnamed;

/** Where a captured value came from. */
public interface SourceRef {
}
