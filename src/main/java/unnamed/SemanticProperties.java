package unnamed;

/** Compose's SemanticsProperties keys that the text field node sets (shared keys are the autofill walk's own). */
public abstract class SemanticProperties {
    public static final SemanticKey EDITABLE_TEXT = SemanticsKeys.EDITABLE_TEXT;
    public static final SemanticKey INPUT_TEXT = new SemanticsKey("InputText");
    public static final SemanticKey SELECTION_RANGE = new SemanticsKey("TextSelectionRange");
    public static final SemanticKey CONTENT_DATA_TYPE = SemanticsKeys.CONTENT_DATA_TYPE;
    public static final SemanticKey DISABLED = SemanticsKeys.DISABLED;
    public static final SemanticKey IS_EDITABLE = new SemanticsKey("IsEditable");
    public static final SemanticKey IME_ACTION = new SemanticsKey("ImeAction");
}
