package unnamed;

/** How a structure is read (kotlinx-json's WriteMode): an object, a list, a map or a polymorphic object. */
public enum DecodeMode {
    OBJ,
    LIST,
    MAP,
    POLY_OBJ
}
