package unnamed;

/**
 * Compose UI's MeasurePassDelegate of a layout node: the regular pass's flags and the parent data
 * it last read from the outer coordinator.
 */
public final class NodeMeasurePassDelegate {
    public final LayoutPassScope scope;
    public boolean layingOutChildren;
    public boolean remeasurePending;
    public boolean relayoutPending;
    public boolean measuredOnce;
    public Object parentData;
    /** Set until the parent data is first read, and whenever it must be read again. */
    public boolean parentDataDirty = true;

    public NodeMeasurePassDelegate(LayoutPassScope scope) {
        this.scope = scope;
    }
}
