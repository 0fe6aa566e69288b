/*
 * Applies a resolved slot value to its anchor as one edit: execute takes SlotData from object
 * argument 0 and the SlotAnchor from argument 1, lets the anchor resolve the data, and applies it
 * between beginEdit and endEdit.
 */
package unnamed;

public final class FlatRenderer extends ComposeOperation {
    public static final FlatRenderer DEFAULT = new FlatRenderer(0, 2, 1);

    @Override
    public final void execute(OperationArgs node, NodeApplier settings, SlotEditor context, RememberTracker constraints, ErrorContext offset) {
        SlotAnchor region = (SlotAnchor) node.objectAt(1);
        SlotData state = (SlotData) node.objectAt(0);
        
        context.beginEdit();
        context.apply(region, region.resolve(state));
        context.endEdit();
    }

    public FlatRenderer(int cellIndex, int width, int height) {
        super(cellIndex, width, height);
    }
}
