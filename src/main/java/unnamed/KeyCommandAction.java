/*
 * Changes the prepared selection in place and always returns Unit, so the command's effect is left
 * in s and in consumed. Cursor and selection commands call setCursor or select. Edits call replace
 * on the sorted range. consumed is set false when a single-line field receives a newline or tab.
 */
package unnamed;

/**
 * Runs one KeyCommand on a PreparedSelection (Compose's TextFieldKeyInput command switch).
 * Commands this form does not know leave consumed false.
 */
public final class KeyCommandAction implements Converter {
    public final KeyCommand command;
    public final KeyInputHandler handler;
    public final BooleanHolder consumed;
    public final int flags;

    public KeyCommandAction(KeyCommand command, KeyInputHandler handler, BooleanHolder consumed, int flags) {
        this.command = command;
        this.handler = handler;
        this.consumed = consumed;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object input) {
        PreparedSelection s = (PreparedSelection) input;
        // Sorts the two ends because start() can lie after end() in a backward selection.
        // collapsed means there is a bare cursor and no selected text.
        int start = Math.min(s.start(), s.end());
        int end = Math.max(s.start(), s.end());
        boolean collapsed = start == end;
        switch (command) {
            case LEFT_CHAR:
                // With a cursor, this moves back one code point, so a surrogate pair counts as one
                // step, and it stays put at 0. With a selection, it collapses to the left edge.
                s.setCursor(collapsed ? s.text.offsetByCodePoints(start, start > 0 ? -1 : 0) : start);
                break;
            case RIGHT_CHAR:
                // Mirrors LEFT_CHAR: one code point right, staying put at the text length, or a
                // collapse to the right edge.
                s.setCursor(collapsed ? s.text.offsetByCodePoints(end, end < s.text.length() ? 1 : 0) : end);
                break;
            case LINE_START:
            case HOME:
                s.setCursor(0);
                break;
            case LINE_END:
            case END:
                s.setCursor(s.text.length());
                break;
            case SELECT_LEFT_CHAR:
                // Keeps the anchor and moves only the end, clamped to the text. For example, start
                // 3 and end 5 become 3..4, and end 0 stays at 0.
                s.select(s.start(), Math.max(0, s.end() - 1));
                break;
            case SELECT_RIGHT_CHAR:
                s.select(s.start(), Math.min(s.text.length(), s.end() + 1));
                break;
            case SELECT_ALL:
                s.select(0, s.text.length());
                break;
            case DESELECT:
                // Collapses to the moving end, wherever the anchor was.
                s.setCursor(s.end());
                break;
            case DELETE_PREV_CHAR:
                if (collapsed) {
                    if (start > 0) {
                        // Removes the whole code point before the cursor. At offset 0 nothing
                        // changes and consumed keeps its value.
                        s.replace(s.text.offsetByCodePoints(start, -1), start, "");
                    }
                } else {
                    s.replace(start, end, "");
                }
                break;
            case DELETE_NEXT_CHAR:
                if (collapsed) {
                    if (end < s.text.length()) {
                        // Removes the code point after the cursor; at the text's end nothing
                        // changes.
                        s.replace(end, s.text.offsetByCodePoints(end, 1), "");
                    }
                } else {
                    s.replace(start, end, "");
                }
                break;
            case NEW_LINE:
                // Newline and tab replace any selection with one character, except in a
                // single-line field, where the text is left alone and consumed is set false.
                if (handler.singleLine) {
                    consumed.value = false;
                } else {
                    s.replace(start, end, "\n");
                }
                break;
            case TAB:
                if (handler.singleLine) {
                    consumed.value = false;
                } else {
                    s.replace(start, end, "\t");
                }
                break;
            default:
                consumed.value = false;
        }
        return UnitObject.INSTANCE;
    }
}
