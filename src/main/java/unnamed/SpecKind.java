package unnamed;

/** The kinds of the enum descriptor and of its entries (kotlinx's SerialKind.ENUM, StructureKind.OBJECT). */
public final class SpecKind extends KindBase {
    public static final SpecKind ENUM = new SpecKind("ENUM");
    public static final SpecKind OBJECT = new SpecKind("OBJECT");

    private SpecKind(String kindName) {
        super(kindName);
    }
}
