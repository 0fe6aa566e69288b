package unnamed;

/** Compose's SemanticsProperties keys the autofill walk reads (by Compose's property names). */
public abstract class SemanticsKeys {
    public static final SemanticsKey CONTENT_DATA_TYPE = new SemanticsKey("ContentDataType");
    public static final SemanticsKey CONTENT_DESCRIPTION = new SemanticsKey("ContentDescription");
    public static final SemanticsKey CONTENT_TYPE = new SemanticsKey("ContentType");
    public static final SemanticsKey DISABLED = new SemanticsKey("Disabled");
    public static final SemanticsKey EDITABLE_TEXT = new SemanticsKey("EditableText");
    public static final SemanticsKey FILLABLE_DATA = new SemanticsKey("FillableData");
    public static final SemanticsKey FOCUSED = new SemanticsKey("Focused");
    public static final SemanticsKey IS_SENSITIVE_DATA = new SemanticsKey("IsSensitiveData");
    public static final SemanticsKey MAX_TEXT_LENGTH = new SemanticsKey("MaxTextLength");
    public static final SemanticsKey PASSWORD = new SemanticsKey("Password");
    public static final SemanticsKey ROLE = new SemanticsKey("Role");
    public static final SemanticsKey SELECTED = new SemanticsKey("Selected");
    public static final SemanticsKey TEXT = new SemanticsKey("Text");
    public static final SemanticsKey TOGGLEABLE_STATE = new SemanticsKey("ToggleableState");

    /**
     * The delegated semantics properties ($$delegatedProperties) by index: 9 content data type,
     * 18 editable text, 19 input text, 20 selection range, 28 is-editable. The text field node
     * reads its entries only to drop them, so no reflection handles are made.
     */
    public static final ValueKey[] properties = new ValueKey[29];

    /** Sets the text field's autofill-text action: autofill hands the text to callback. */
    public static void addTextAction(ConfigBuilder builder, FieldCallback callback) {
        builder.put(SemanticActions.ON_AUTOFILL_TEXT, new LabeledAction(null, callback));
    }
}
