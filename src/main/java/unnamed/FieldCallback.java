package unnamed;

import java.util.List;

/**
 * The text field node's one-argument semantics actions (TimelineSession): variant 0 hands out the
 * last text layout, 1 (autofill) and 2 (set text) replace the text while the field is enabled; the
 * form built with the semantics builder inserts text at the cursor, in place of the selection.
 */
public final class FieldCallback implements kotlin.jvm.functions.Function1<Object, Boolean> {
    public final TimelineSession node;
    public final int variant;
    public final ConfigBuilder builder;

    public FieldCallback(TimelineSession node, int variant) {
        this.node = node;
        this.variant = variant;
        this.builder = null;
    }

    public FieldCallback(TimelineSession node, ConfigBuilder builder) {
        this.node = node;
        this.variant = -1;
        this.builder = builder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Boolean invoke(Object argument) {
        if (builder != null) {
            return insertAtCursor(textOf(argument));
        }
        if (variant == 0) {
            Object layout = node.state.layoutResult;
            if (layout == null) {
                return Boolean.FALSE;
            }
            ((List) argument).add(layout);
            return Boolean.TRUE;
        }
        TimelineSession.access$applyEdit(node, node.state, textOf(argument), node.enabled);
        return Boolean.TRUE;
    }

    private Boolean insertAtCursor(String text) {
        if (!node.enabled) {
            return Boolean.FALSE;
        }
        SessionState state = node.state;
        if (state.forwarder != null) {
            Edit edit = state.builder.build(ArrayUtils.listOf(new ReplaceTransform(text, 1)));
            state.forwarder.forwardIfOwner(null, edit);
            state.sink.submit(edit);
        } else {
            Edit value = node.edit;
            int start = Math.min(TextRanges.start(value.selection), TextRanges.end(value.selection));
            int end = Math.max(TextRanges.start(value.selection), TextRanges.end(value.selection));
            String old = value.content.text;
            int cursor = start + text.length();
            state.sink.submit(new Edit(TextRanges.pack(cursor, cursor), old.substring(0, start) + text + old.substring(end), 4));
        }
        return Boolean.TRUE;
    }

    /** The plain text of an annotated string (the app's Chunk or Compose's AnnotatedString). */
    private static String textOf(Object text) {
        return text instanceof Chunk ? ((Chunk) text).text : String.valueOf(text);
    }
}
