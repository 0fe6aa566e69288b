package unnamed;

/** What an editor reported it can do, tagged with that editor's id. */
public final class Capabilities {
    public final Object editorId;

    public Capabilities(Object editorId) {
        this.editorId = editorId;
    }
}
