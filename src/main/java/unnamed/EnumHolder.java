package unnamed;

/** An enum serializer's data: its constants and, once built, its descriptor (null until then). */
public final class EnumHolder {
    public final Enum[] constants;
    public EnumEntrySpec spec;

    public EnumHolder(Enum[] constants) {
        this.constants = constants;
    }
}
