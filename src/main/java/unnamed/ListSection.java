package unnamed;

/** A section of a settings list as ListContent.section draws it: its title and rows. */
public final class ListSection {
    public final String title;
    public final java.util.List items;

    public ListSection(String title, java.util.List items) {
        this.title = title;
        this.items = items;
    }
}
