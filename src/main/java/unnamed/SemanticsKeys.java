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
    public static final SemanticsKey IS_TRAVERSAL_GROUP = new SemanticsKey("IsTraversalGroup");
    public static final SemanticsKey IS_SENSITIVE_DATA = new SemanticsKey("IsSensitiveData");
    public static final SemanticsKey MAX_TEXT_LENGTH = new SemanticsKey("MaxTextLength");
    public static final SemanticsKey PASSWORD = new SemanticsKey("Password");
    public static final SemanticsKey ROLE = new SemanticsKey("Role");
    public static final SemanticsKey SELECTED = new SemanticsKey("Selected");
    public static final SemanticsKey TEXT = new SemanticsKey("Text");
    public static final SemanticsKey TOGGLEABLE_STATE = new SemanticsKey("ToggleableState");

    /**
     * The delegated semantics properties (Kotlin's KProperty array of the semantics setters) at the
     * indices the setters read: 9 content data type, 12 the horizontal scroll range, 13 the vertical
     * one, 18 editable text, 19 input text, 20 selection range, 28 is-editable.
     */
    public static final kw0[] properties = new kw0[29];

    static {
        properties[9] = new kw0("contentDataType");
        properties[12] = new kw0("horizontalScrollAxisRange");
        properties[13] = new kw0("verticalScrollAxisRange");
        properties[18] = new kw0("editableText");
        properties[19] = new kw0("inputText");
        properties[20] = new kw0("textSelectionRange");
        properties[28] = new kw0("isEditable");
    }

    /** Marks the node a traversal group (isTraversalGroup = true), as a scrollable container is. */
    public static void configure(SemanticsBuilder semantics) {
        semantics.set(IS_TRAVERSAL_GROUP, Boolean.TRUE);
    }

    /** Sets the text field's autofill-text action: autofill hands the text to callback. */
    public static void addTextAction(ConfigBuilder builder, FieldCallback callback) {
        builder.put(SemanticActions.ON_AUTOFILL_TEXT, new LabeledAction(null, callback));
    }
}
