package unnamed;

/**
 * One card of the home menu: id (also the route it opens), title, subtitle and an emoji icon. As a
 * ValueHolder its value is the route, which a tap hands to the menu's onSelect (DispatchTask 8).
 */
public final class MenuEntry extends ValueHolder {
    public final String id;
    public final String title;
    public final String subtitle;
    public final String emoji;

    public MenuEntry(String id, String title, String subtitle, String emoji) {
        super(id);
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.emoji = emoji;
    }

    @Override
    public final String toString() {
        return "MenuEntry(id=" + id + ", title=" + title + ")";
    }
}
