package unnamed;

/**
 * A paired browser as the paired-browsers screen shows it: its device id and its (editable)
 * name. The store's device records (PairedDevice) are these.
 */
public class BrowserEntry {
    public final String id;
    public final String name;

    public BrowserEntry(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
