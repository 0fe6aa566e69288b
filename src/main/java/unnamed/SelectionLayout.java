/*
 * Holds selection layout data in one of two forms, chosen by constructor. Kind 0 wraps a
 * ValueHolder of SelectableEntry items; kind 1 holds a single SelectionInfo with a start-handle
 * flag. isSelectedAt works only for kind 0 and getCrossState only for kind 1, since each casts
 * info to that form.
 */
package unnamed;

import java.util.List;

public final class SelectionLayout {
    public final int kind;
    public final Object context;
    public final Object info;
    public boolean isStartHandle;

    public SelectionLayout(LayoutContext layoutContext, ValueHolder holder) {
        this.kind = 0;
        this.context = layoutContext;
        this.info = holder;
    }

    /**
     * Returns the selected flag of the first entry whose id matches offset. Returns false when no
     * entry matches or the list is empty.
     */
    public boolean isSelectedAt(long offset) {
        Object obj;
        List<SelectableEntry> list = (List) ((ValueHolder) info).value;
        int size = list.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                obj = null;
                break;
            }
            obj = list.get(i);
            if (FloatMath.sameId(((SelectableEntry) obj).id, offset)) {
                break;
            }
            i++;
        }
        SelectableEntry entry = (SelectableEntry) obj;
        if (entry == null) {
            return false;
        }
        return entry.selected;
    }

    public CrossState getCrossState() {
        SelectionInfo selectionInfo = (SelectionInfo) info;
        int start = selectionInfo.startOffset;
        int end = selectionInfo.endOffset;
        // Start 3 and end 7 give NOT_CROSSED, start 7 and end 3 give CROSSED, and equal offsets
        // give COLLAPSED.
        return start < end ? CrossState.NOT_CROSSED : start > end ? CrossState.CROSSED : CrossState.COLLAPSED;
    }

    @Override
    public String toString() {
        return this.kind != 1 ? super.toString() : "SingleSelectionLayout(isStartHandle=" + isStartHandle + ", crossed=" + getCrossState() + ", info=\n\t" + ((SelectionInfo) info) + ')';
    }

    public SelectionLayout(boolean isStartHandle, SelectionContext selectionContext, SelectionInfo selectionInfo) {
        this.kind = 1;
        this.isStartHandle = isStartHandle;
        this.context = selectionContext;
        this.info = selectionInfo;
    }
}
