package unnamed;

/**
 * The lazy initializer of an enum descriptor's entries: one OBJECT descriptor per constant, named
 * "enumName.ENTRY".
 */
public final class EnumEntryScope implements Function0 {
    public final int count;
    public final String name;
    public final EnumEntrySpec owner;

    public EnumEntryScope(int count, String name, EnumEntrySpec owner) {
        this.count = count;
        this.name = name;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        EnumEntry[] entries = new EnumEntry[count];
        for (int i = 0; i < count; i++) {
            entries[i] = new ObjectEntry(name + "." + owner.elementName(i));
        }
        return entries;
    }

    /** The descriptor of one enum constant: an object with no elements. */
    public static final class ObjectEntry implements EnumEntry {
        public final String name;

        public ObjectEntry(String name) {
            this.name = name;
        }

        @Override
        public KindBase getKind() {
            return SpecKind.OBJECT;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String toString() {
            return name + "()";
        }
    }
}
