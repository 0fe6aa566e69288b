package unnamed;

import java.util.List;

/**
 * Compose's TextFieldKeyInput: turns hardware keys into edits of a text field (ServiceCommandLambda 3):
 * printable keys become InsertTextCommands applied through apply(List), mapped keys run a KeyCommand
 * on a PreparedSelection and report the new value through onValueChange.
 */
public final class KeyInputHandler {
    public final PreparedSelectionState preparedSelectionState = new PreparedSelectionState();
    public final DeadKeyCombiner deadKeyCombiner = new DeadKeyCombiner();
    public final boolean editable;
    public final boolean singleLine;
    public final KeyMapping keyMapping;
    public final Object offsetMapping;
    public final FieldState state;
    public final UndoTracker undoTracker;
    public final Converter onValueChange;
    public TextValue value;

    public KeyInputHandler(TextValue value, boolean editable, boolean singleLine, KeyMapping keyMapping, Object offsetMapping,
            FieldState state, UndoTracker undoTracker, Converter onValueChange) {
        this.value = value;
        this.editable = editable;
        this.singleLine = singleLine;
        this.keyMapping = keyMapping;
        this.offsetMapping = offsetMapping;
        this.state = state;
        this.undoTracker = undoTracker;
        this.onValueChange = onValueChange;
    }

    /** Applies the commands to the current value and reports the result. */
    public final void apply(List commands) {
        TextEditingBuffer buffer = new TextEditingBuffer(value.text, TextRanges.start(value.selection), TextRanges.end(value.selection));
        for (Object command : commands) {
            ((TextEditCommand) command).apply(buffer);
        }
        TextValue next = new TextValue(buffer.content.toString(), TextRanges.pack(buffer.selectionStart, buffer.selectionEnd));
        this.value = next;
        onValueChange.invoke(next);
    }

    /** Maps a key event to a command (null: not a command key). */
    public interface KeyMapping {
        KeyCommand map(android.view.KeyEvent event);
    }

    /** The field's layout state (the text layout the vertical moves use). */
    public interface FieldState {
        Object getLayoutResult();
    }
}
