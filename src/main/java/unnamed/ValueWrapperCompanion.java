package unnamed;

/** ValueWrapper's companion object. */
public final class ValueWrapperCompanion {
}
