package unnamed;

/** A serial descriptor's structure kind (kotlinx StructureKind). */
public enum KindTag {
    CLASS,
    LIST,
    MAP,
    OBJECT
}
