package unnamed;

/** One row of a settings list as ListContent.item draws it: label and value. */
public final class ListItem {
    public final String label;
    public final String value;

    public ListItem(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
