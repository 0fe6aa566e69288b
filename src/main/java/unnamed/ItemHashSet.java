package unnamed;

/** The pending items of a RegistrationNode (a scatter set scanned by its table). */
public final class ItemHashSet extends ScatterSet {
}
