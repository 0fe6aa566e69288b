package unnamed;

/** A mark in a list of entries (ListState keeps the entries before it; MarkerRegistry forgets it). */
public interface Marker {
}
