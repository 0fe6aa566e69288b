/*
 * Describes an editable text field to the semantics system. populate publishes the current text,
 * transformed text, selection, data type, enabled state and IME action. It also registers
 * callbacks for layout, editing, selection, IME, click and clipboard actions. Which actions appear
 * depends on enabled and on whether the selection is collapsed, and populate reads these fields at
 * call time, so its output reflects them only as of that call. access$applyEdit pushes a full text
 * replacement, going through the input forwarder when one exists.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;

import java.util.List;

public final class TimelineSession extends TimelineBase implements TimelineObserver {

    public StateHolder stateHolder;
    public ArgsHolder args;
    public TimelineConfig config;
    public TransformedTextPair transformed;
    public Edit edit;
    public SessionState state;
    public boolean enabled;
    public ScrollState scrollState;

    /**
     * Does nothing unless focus is true. With a forwarder, the query replaces the text through a
     * two-command list; the built Edit is both forwarded and submitted to the sink. Without a
     * forwarder, a plain Edit carrying the query is submitted with TextRanges.pack(length,
     * length); for example, "abc" packs (3, 3).
     */
    public static final void access$applyEdit(final TimelineSession session, final SessionState ctx, final String query, final boolean focus) {
        if (focus) {
            TextInputForwarder forwarder = ctx.forwarder;
            ValueSink sink = ctx.sink;
            UnitObject result = null;
            if (forwarder != null) {
                List clearTransforms = ArrayUtils.listOf(new EditCommand[]{new NoOpTransform(), new ReplaceTransform(query, 1)});
                Edit builtEdit = ctx.builder.build(clearTransforms);
                forwarder.forwardIfOwner(null, builtEdit);
                sink.submit(builtEdit);
                result = UnitObject.INSTANCE;
            }
            // result stays null only when there is no forwarder, and that selects the fallback
            // path.
            if (result == null) {
                int length;
                sink.submit(new Edit(TextRanges.pack(length = query.length(), length), query, 4));
            }
        }
    }

    @Override
    public final void populate(final ConfigBuilder builder) {
        AnnotatedText content = edit.content;
        ValueKey[] properties = SemanticsKeys.properties;
        SemanticKey editableText = SemanticProperties.EDITABLE_TEXT;
        ValueKey[] keys = SemanticsKeys.properties;
        ValueKey editableTextKey = keys[18];
        builder.put(editableText, content);
        AnnotatedText text = transformed.text;
        SemanticKey inputText = SemanticProperties.INPUT_TEXT;
        ValueKey inputTextKey = keys[19];
        builder.put(inputText, text);
        long cursor = edit.cursor;
        SemanticKey selectionRange = SemanticProperties.SELECTION_RANGE;
        ValueKey selectionRangeKey = keys[20];
        builder.put(selectionRange, new SelectionRange(cursor));
        DataType dataType = Contexts.TEXT_DATA_TYPE;
        SemanticKey contentDataType = SemanticProperties.CONTENT_DATA_TYPE;
        ValueKey contentDataTypeKey = keys[9];
        builder.put(contentDataType, dataType);
        // Each FieldCallback or FieldAction gets its own integer code, so one class serves several
        // actions. FieldAction codes 1 and 2 are separate from FieldCallback codes 1 and 2.
        FieldCallback layoutCallback = new FieldCallback(this, 0);
        builder.put(SemanticActions.GET_TEXT_LAYOUT_RESULT, new LabeledAction(null, layoutCallback));
        // DISABLED is added only for a disabled field, while IS_EDITABLE below always mirrors
        // enabled.
        if (!this.enabled) {
            builder.put(SemanticProperties.DISABLED, UnitObject.INSTANCE);
        }
        boolean isEnabled = this.enabled;
        SemanticKey isEditable = SemanticProperties.IS_EDITABLE;
        ValueKey isEditableKey = keys[28];
        builder.put(isEditable, isEnabled);
        SemanticsKeys.addTextAction(builder, new FieldCallback(this, 1));
        // Setting and inserting text are offered only on an enabled field; selection, IME, click
        // and long click are always offered.
        if (isEnabled) {
            FieldCallback setTextCallback = new FieldCallback(this, 2);
            builder.put(SemanticActions.SET_TEXT, new LabeledAction(null, setTextCallback));
            FieldCallback insertTextCallback = new FieldCallback(this, builder);
            builder.put(SemanticActions.INSERT_TEXT_AT_CURSOR, new LabeledAction(null, insertTextCallback));
        }
        SelectionHandler selectionHandler = new SelectionHandler(1, this);
        builder.put(SemanticActions.SET_SELECTION, new LabeledAction(null, selectionHandler));
        int imeAction = args.imeAction;
        FieldAction imeActionHandler = new FieldAction(this, 3);
        builder.put(SemanticProperties.IME_ACTION, new ImeActionValue(imeAction));
        builder.put(SemanticActions.ON_IME_ACTION, new LabeledAction(null, imeActionHandler));
        FieldAction clickHandler = new FieldAction(this, 4);
        builder.put(SemanticActions.ON_CLICK, new LabeledAction(null, clickHandler));
        FieldAction longClickHandler = new FieldAction(this, 5);
        builder.put(SemanticActions.ON_LONG_CLICK, new LabeledAction(null, longClickHandler));
        // Copy needs a non-collapsed selection, cut needs that and an enabled field, and paste
        // needs only an enabled field.
        if (!SelectionRange.isCollapsed(edit.cursor)) {
            FieldAction copyHandler = new FieldAction(this, 6);
            builder.put(SemanticActions.COPY_TEXT, new LabeledAction(null, copyHandler));
            if (this.enabled) {
                FieldAction cutHandler = new FieldAction(this, 1);
                builder.put(SemanticActions.CUT_TEXT, new LabeledAction(null, cutHandler));
            }
        }
        if (this.enabled) {
            FieldAction pasteHandler = new FieldAction(this, 2);
            builder.put(SemanticActions.PASTE_TEXT, new LabeledAction(null, pasteHandler));
        }
    }

    @Override
    public final boolean hasVisibleTimeline() {
        return true;
    }
}
