/*
 * Describes an enum-kind entry whose child entries are built lazily through an `EnumEntryScope` on
 * first access. Two instances are equal when both have enum kind, the same name and the same
 * runtime class. The hash combines the name with the hashes of the iterated elements, and
 * `toString` lists the elements inside `name(...)`.
 */
package unnamed;

public final class EnumEntrySpec extends EnumBase {

    public final SpecKind kind = SpecKind.ENUM;
    public final LazyValue entries;

    public EnumEntrySpec(String name, int ordinal) {
        super(name, null, ordinal);
        EnumEntryScope scope = new EnumEntryScope(ordinal, name, this);
        // The child entry array is created only when `getValue` is first called, for example from
        // `getEntry`.
        this.entries = new LazyValue(scope);
    }

    @Override
    public final KindBase getKind() {
        return this.kind;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object == null || !(object instanceof EnumEntry) || ((EnumEntry)object).getKind() != SpecKind.ENUM) {
                return false;
            }
            EnumEntry target = (EnumEntry)object;
            // The entries themselves are not compared, only the name and the class.
            if (!this.name.equals(target.getName()) || !NullSafeEquals.safeEquals(ClassUtil.classOf(this), ClassUtil.classOf(target))) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final EnumEntry getEntry(int index) {
        return ((EnumEntry[])this.entries.getValue())[index];
    }

    @Override
    public final int hashCode() {
        int hash = this.name.hashCode();
        int entriesHash = 1;
        // Elements are cast to String and folded with the list-hash rule `31 * h + e`, where a
        // null element counts as 0.
        ArrayIterator iterator = new ArrayIterator(this);
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            int entryHash = 0;
            if (entry != null) {
                entryHash = ((String)entry).hashCode();
            }
            entriesHash = 31 * entriesHash + entryHash;
        }
        return 31 * hash + entriesHash;
    }

    @Override
    public final String toString() {
        // For example, a name `Color` with elements `A` and `B` gives `Color(A, B)`.
        return CollectionsUtil.joinToString(new DispatchingIterable(2, this), ", ", this.name.concat("("), ")", null, 56);
    }
}
