package unnamed;

/** Marker of typed values (TypeMarker). */
public interface MarkerBase {
}
