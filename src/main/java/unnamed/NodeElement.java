package unnamed;

/** Marker of node elements (ElementMarker). */
public interface NodeElement {
}
