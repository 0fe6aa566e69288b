package unnamed;

/** A modifier node that writes semantics properties into the receiver it is given. */
public interface SemanticsNodeLike {
    void onAttach(PropertyReceiver receiver);
}
