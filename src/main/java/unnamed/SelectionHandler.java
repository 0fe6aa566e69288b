package unnamed;

/**
 * The text field node's set-selection action (TimelineSession): while the field is enabled, a new
 * selection inside the text (offsets in the transformed text unless relativeToOriginal) becomes the
 * field's value; a collapsed or original-text selection leaves selection mode, a range enters it.
 */
public final class SelectionHandler implements kotlin.jvm.functions.Function3<Integer, Integer, Boolean, Boolean> {
    public final int variant;
    public final TimelineSession node;

    public SelectionHandler(int variant, TimelineSession node) {
        this.variant = variant;
        this.node = node;
    }

    @Override
    public Boolean invoke(Integer selectionStart, Integer selectionEnd, Boolean relativeToOriginal) {
        int start = selectionStart;
        int end = selectionEnd;
        if (!relativeToOriginal) {
            start = node.transformed.offsetMapping.decode(start);
            end = node.transformed.offsetMapping.decode(end);
        }
        if (!node.enabled) {
            return Boolean.FALSE;
        }
        Edit value = node.edit;
        if (start == TextRanges.start(value.selection) && end == TextRanges.end(value.selection)) {
            return Boolean.FALSE;
        }
        if (Math.min(start, end) >= 0 && Math.max(start, end) <= value.content.text.length()) {
            if (relativeToOriginal || start == end) {
                node.config.exitSelectionMode();
            } else {
                node.config.enterSelectionMode();
            }
            node.state.sink.submit(new Edit(TextRanges.pack(start, end), value.content.text, 4));
            return Boolean.TRUE;
        }
        node.config.exitSelectionMode();
        return Boolean.FALSE;
    }
}
