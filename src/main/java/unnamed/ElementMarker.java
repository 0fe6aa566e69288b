/*
 * Marker interface that adds no members to NodeElement and only gives a distinct type.
 */
package unnamed;

public interface ElementMarker extends NodeElement {
}
