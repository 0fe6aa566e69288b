package unnamed;

/** An element of a read-only collection that um1 iterates in its read-only mode. */
public interface tl2 {
}
