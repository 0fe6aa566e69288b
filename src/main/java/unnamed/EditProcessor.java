package unnamed;

import java.util.List;

/**
 * Compose's EditProcessor: the field value an input session edits. build applies edit commands to
 * it in order and returns (and keeps) the new value.
 */
public final class EditProcessor {
    public Edit value;

    public EditProcessor(Edit value) {
        this.value = value;
    }

    public Edit build(List commands) {
        TextEditingBuffer buffer = new TextEditingBuffer(value.content.text, TextRanges.start(value.selection), TextRanges.end(value.selection));
        for (Object command : commands) {
            ((TextEditCommand) command).apply(buffer);
        }
        this.value = new Edit(TextRanges.pack(buffer.selectionStart, buffer.selectionEnd), buffer.content.toString(), 4);
        return this.value;
    }
}
