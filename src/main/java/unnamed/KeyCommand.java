package unnamed;

/** Compose's KeyCommand: what a key press means in a text field; editsText says it changes the text. */
public enum KeyCommand {
    LEFT_CHAR(false), RIGHT_CHAR(false), LINE_START(false), LINE_END(false), HOME(false), END(false),
    SELECT_LEFT_CHAR(false), SELECT_RIGHT_CHAR(false), SELECT_ALL(false), DESELECT(false),
    DELETE_PREV_CHAR(true), DELETE_NEXT_CHAR(true), NEW_LINE(true), TAB(true);

    public final boolean editsText;

    KeyCommand(boolean editsText) {
        this.editsText = editsText;
    }
}
