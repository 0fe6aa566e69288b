package unnamed;

/**
 * A node's semantics (Compose's SemanticsConfiguration): its properties (PropertyMap: SemanticsKey
 * to value) and whether it merges its descendants / clears its children's semantics.
 */
public final class SemanticsConfig implements SemanticsBuilder {
    public PropertyMap props;
    public boolean mergeDescendants;
    public boolean clearsChildren;
    /** The same two flags under the names the semantics element writes. */
    public boolean mergingDescendants;
    public boolean clearingSemantics;

    /** A copy with its own property map (a PropertyMap holding the same entries) and the same flags. */
    public SemanticsConfig copy() {
        SemanticsConfig copy = new SemanticsConfig();
        copy.mergeDescendants = mergeDescendants || mergingDescendants;
        copy.clearsChildren = clearsChildren || clearingSemantics;
        copy.mergingDescendants = copy.mergeDescendants;
        copy.clearingSemantics = copy.clearsChildren;
        if (props != null) {
            copy.props = new PropertyMap();
            copy.mergeFrom(this);
        }
        return copy;
    }

    /** Adds the child's properties this config does not have yet (the child's merged-in semantics). */
    public void mergeChild(SemanticsConfig child) {
        if (child.props == null) {
            return;
        }
        if (props == null) {
            props = new PropertyMap();
        }
        mergeFrom(child);
    }

    private void mergeFrom(SemanticsConfig source) {
        Object[] keys = source.props.keys;
        Object[] values = source.props.values;
        long[] metadata = source.props.metadata;
        for (int slot = 0; slot < keys.length; slot++) {
            boolean full = (metadata[slot >> 3] >> ((slot & 7) << 3) & 0xffL) < 128L;
            if (full && props.get(keys[slot]) == null) {
                props.set(keys[slot], values[slot]);
            }
        }
    }

    /** Sets one property (the config is the receiver that semantics blocks write to). */
    @Override
    public void set(SemanticsKey key, Object value) {
        if (props == null) {
            props = new PropertyMap();
        }
        props.set(key, value);
    }
}
