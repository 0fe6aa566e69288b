package unnamed

import androidx.compose.ui.node.findNearestAncestor

/** Lookups in the modifier node tree. */
object NodeTree {
    /** The nearest ancestor of node with its traverse key and type. */
    @JvmStatic
    fun nearestAncestor(node: NestedScrollNode): NestedScrollNode? = node.findNearestAncestor()
}
