package unnamed;

/**
 * A run-mode file that can be opened in the editor: its store key and label.
 */
public final class PendingFile {
    public final String key;
    public final String label;

    public PendingFile(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
