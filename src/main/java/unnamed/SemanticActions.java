package unnamed;

/** Compose's SemanticsActions keys that the text field node sets (shared keys are the autofill walk's own). */
public abstract class SemanticActions {
    public static final SemanticKey GET_TEXT_LAYOUT_RESULT = new SemanticsKey("GetTextLayoutResult");
    public static final SemanticKey SET_TEXT = AccessibilityKeys.SET_TEXT;
    public static final SemanticKey INSERT_TEXT_AT_CURSOR = new SemanticsKey("InsertTextAtCursor");
    public static final SemanticKey SET_SELECTION = new SemanticsKey("SetSelection");
    public static final SemanticKey ON_IME_ACTION = new SemanticsKey("PerformImeAction");
    public static final SemanticKey ON_CLICK = AccessibilityKeys.ON_CLICK;
    public static final SemanticKey ON_LONG_CLICK = AccessibilityKeys.ON_LONG_CLICK;
    public static final SemanticKey COPY_TEXT = new SemanticsKey("CopyText");
    public static final SemanticKey CUT_TEXT = new SemanticsKey("CutText");
    public static final SemanticKey PASTE_TEXT = new SemanticsKey("PasteText");
    public static final SemanticKey ON_AUTOFILL_TEXT = new SemanticsKey("OnAutofillText");
}
