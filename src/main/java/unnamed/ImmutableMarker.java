package unnamed;

/** Compose's StateObjectImpl read check: matches(kind) says whether the object was read in that way (1: in a composition). */
public interface ImmutableMarker {
    boolean matches(int kind);
}
