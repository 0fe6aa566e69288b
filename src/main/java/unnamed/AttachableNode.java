package unnamed;

/** Compose UI's DelegatableNode: a modifier node that the tree walks start from. */
public interface AttachableNode {
}
