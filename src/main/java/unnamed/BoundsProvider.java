package unnamed;

/** Supplies the current bounds of a bring-into-view request (null when not laid out). */
public interface BoundsProvider {
    Object getBounds();
}
