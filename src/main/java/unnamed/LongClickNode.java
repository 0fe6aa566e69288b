package unnamed;

/** Compose foundation's CombinedClickableNode type: a click node that also takes long clicks. */
public interface LongClickNode {
}
