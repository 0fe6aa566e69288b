package unnamed;

/** A serial descriptor as the enum descriptor compares them: its kind and serial name. */
public interface EnumEntry {
    KindBase getKind();

    String getName();
}
