package unnamed;

/** An element with a label reached through its entry's source. */
public final class LabelHolder {
    public final Entry entry;

    public LabelHolder(Entry entry) {
        this.entry = entry;
    }

    /** The entry of a labelled element. */
    public static final class Entry {
        public final Source source;

        public Entry(Source source) {
            this.source = source;
        }
    }

    /** Where an entry came from, with its display label. */
    public static final class Source {
        public final String label;

        public Source(String label) {
            this.label = label;
        }
    }
}
