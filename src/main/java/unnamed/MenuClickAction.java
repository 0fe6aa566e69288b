package unnamed;

/**
 * Click handler of one home menu card: hands the tapped entry to the menu's onSelect.
 */
public final class MenuClickAction implements qd0 {
    public final be0 onSelect;
    public final MenuEntry entry;

    public MenuClickAction(be0 onSelect, MenuEntry entry) {
        this.onSelect = onSelect;
        this.entry = entry;
    }

    @Override
    public final Object a() {
        onSelect.g(entry);
        return UnitObject.INSTANCE;
    }
}
