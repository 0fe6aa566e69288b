package unnamed;

/** The editor an input session belongs to (SwitchingFunction default: capabilities of another editor are stale). */
public final class EditorHolder {
    public final Object editorId;

    public EditorHolder(Object editorId) {
        this.editorId = editorId;
    }
}
