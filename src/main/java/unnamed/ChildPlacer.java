/*
 * Serves as a one-argument callback with two jobs picked by kind: placing measured children in a
 * column, or running one focus search step. Both constructors reuse the same generic fields, so
 * their meaning depends on kind. For placement, size holds the children, params the
 * ColumnPlacement, metadata the layout scope, offset the column width and key the y positions. For
 * search, they hold the focused node, the root, extra data, the direction and the bounds.
 */
package unnamed;

import java.io.Serializable;

public final class ChildPlacer extends IndexedKey implements Converter {
    public final int kind;
    public final Object size;
    public final Object params;
    public final Object metadata;
    public final int offset;
    public final Serializable key;

    public ChildPlacer(MeasuredChild[] children, ColumnPlacement placement, int width, LayoutScope scope, int[] positions) {
        super(1);
        this.kind = 0;
        this.size = children;
        this.params = placement;
        this.offset = width;
        this.metadata = scope;
        this.key = positions;
    }

    public ChildPlacer(FocusNode focused, FocusNode root, Object extra, int direction, SearchBounds bounds, int kind) {
        super(1);
        this.kind = kind;
        this.size = focused;
        this.params = root;
        this.metadata = extra;
        this.offset = direction;
        this.key = bounds;
    }

    @Override
    public final Object computeResult(Object obj) {
        int kind = this.kind;
        Boolean result = null;
        Serializable key = this.key;
        int offset = this.offset;
        Object metadata = this.metadata;
        Object params = this.params;
        Object size = this.size;
        switch (kind) {
            // Places each child at an x taken from its own ChildAlignment when its parent data
            // carries one, and otherwise from the column's horizontal alignment. The y is
            // positions[row], so positions needs at least one entry per child. Both alignments get
            // the free space, offset minus child width: with a width of 100 and a child 40 wide,
            // they align within 60.
            case 0: {
                ChildPlacementScope scope = (ChildPlacementScope) obj;
                MeasuredChild[] children = (MeasuredChild[]) size;
                ColumnPlacement placement = (ColumnPlacement) params;
                LayoutDirectionSource layoutScope = (LayoutScope) metadata;
                int[] positions = (int[]) key;
                int length = children.length;
                int index = 0;
                int row = 0;
                while (index < length) {
                    MeasuredChild child = children[index];
                    index++;
                    int next = row + 1;
                    child.getClass();
                    Object parentData = child.getParentData();
                    ChildLayoutData layoutData = parentData instanceof ChildLayoutData ? (ChildLayoutData) parentData : null;
                    LayoutDirectionKind layoutDirection = layoutScope.getLayoutDirection();
                    ChildAlignment alignment = layoutData == null ? null : layoutData.alignment;
                    ChildPlacementScope.place(scope, child,
                            alignment != null
                                    ? alignment.align(offset - child.width, layoutDirection)
                                    : placement.horizontalAlignment.align(0, offset - child.width, layoutDirection),
                            positions[row]);
                    row = next;
                }
                return UnitObject.INSTANCE;
            }
            case 1: {
                SearchScope searchScope = (SearchScope) obj;
                FocusNode focused = (FocusNode) size;
                FocusNode root = (FocusNode) params;
                // If the focused node is no longer the owner's active focus target, the step
                // returns TRUE without searching.
                if (focused != ((FocusManagerNode) ((HostView) OwnerLookup.requireOwner(root)).getFocusOwner()).activeTarget()) {
                    result = Boolean.TRUE;
                } else {
                    boolean found = FocusSearchHelper.searchChildren(root, (FocusNode) metadata, offset, (SearchBounds) key);
                    Boolean foundValue = found;
                    // The result stays null when nothing was found and the scope still has more to
                    // visit. It becomes the found flag once a match appears or the scope is
                    // exhausted.
                    if (found || !searchScope.hasMore()) {
                        result = foundValue;
                    }
                }
                return result;
            }
            default: {
                SearchScope searchScope = (SearchScope) obj;
                FocusNode focused = (FocusNode) size;
                FocusNode root = (FocusNode) params;
                // Same flow as kind 1, but the search goes through MeasureHelper, with metadata
                // used as a FocusCallback.
                if (focused != ((FocusManagerNode) ((HostView) OwnerLookup.requireOwner(root)).getFocusOwner()).activeTarget()) {
                    result = Boolean.TRUE;
                } else {
                    FocusCallback callback = (FocusCallback) metadata;
                    boolean found = MeasureHelper.search(offset, (SearchBounds) key, root, callback);
                    Boolean foundValue = found;
                    if (found || !searchScope.hasMore()) {
                        result = foundValue;
                    }
                }
                return result;
            }
        }
    }
}
