package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;

/**
 * Stand-in: Compose foundation's TextFieldSelectionManager as the text field node uses it: copies,
 * cuts and pastes the selection through the Android clipboard, reporting new values to the sink,
 * and tracks whether selection mode is on.
 */
public final class TimelineConfig {
    public final ClipboardManager clipboard;
    public final ValueSink sink;
    public boolean selectionMode;

    public TimelineConfig(ClipboardManager clipboard, ValueSink sink) {
        this.clipboard = clipboard;
        this.sink = sink;
    }

    /** Puts the selected text on the clipboard; a collapsed selection copies nothing. */
    public void copy(Edit value) {
        int start = Math.min(TextRanges.start(value.selection), TextRanges.end(value.selection));
        int end = Math.max(TextRanges.start(value.selection), TextRanges.end(value.selection));
        if (start != end) {
            clipboard.setPrimaryClip(ClipData.newPlainText(null, value.content.text.substring(start, end)));
        }
    }

    /** Copies the selection, then removes it; the cursor stays where it began. */
    public void cut(Edit value) {
        int start = Math.min(TextRanges.start(value.selection), TextRanges.end(value.selection));
        int end = Math.max(TextRanges.start(value.selection), TextRanges.end(value.selection));
        if (start == end) {
            return;
        }
        copy(value);
        String text = value.content.text;
        sink.submit(new Edit(TextRanges.pack(start, start), text.substring(0, start) + text.substring(end), 4));
    }

    /** Replaces the selection by the clipboard's text; the cursor goes after it. */
    public void paste(Edit value) {
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return;
        }
        String pasted = clip.getItemAt(0).getText().toString();
        int start = Math.min(TextRanges.start(value.selection), TextRanges.end(value.selection));
        int end = Math.max(TextRanges.start(value.selection), TextRanges.end(value.selection));
        String text = value.content.text;
        int cursor = start + pasted.length();
        sink.submit(new Edit(TextRanges.pack(cursor, cursor), text.substring(0, start) + pasted + text.substring(end), 4));
    }

    public void enterSelectionMode() {
        this.selectionMode = true;
    }

    public void exitSelectionMode() {
        this.selectionMode = false;
    }
}
