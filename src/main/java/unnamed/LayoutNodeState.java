package unnamed;

/** Compose UI's LayoutNode.LayoutState: which pass a layout node is in. */
public enum LayoutNodeState {
    LookaheadMeasuring,
    LayingOut,
    LookaheadLayingOut,
    Idle
}
