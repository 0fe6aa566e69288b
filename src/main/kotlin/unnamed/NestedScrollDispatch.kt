package unnamed

/**
 * Stand-in: Compose UI's NestedScrollDispatcher, whose node is internal. node is the nested
 * scroll node that the dispatcher is attached through; parent finds the nearest one above it.
 */
class NestedScrollDispatch {
    var node: NestedScrollNode? = null

    /** The nearest nested scroll node above node, while node is attached. */
    fun parent(): NestedScrollNode? {
        val own = node
        return if (own != null && own.isAttached) NodeTree.nearestAncestor(own) else null
    }
}
