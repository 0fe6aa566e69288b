package unnamed

import androidx.compose.ui.unit.Constraints as RealConstraints

/** Compose's Constraints read and copied from its packed long, as the copied layout code calls it. */
object Constraints {
    @JvmStatic
    fun maxWidth(constraints: Long): Int = RealConstraints(constraints).maxWidth

    @JvmStatic
    fun maxHeight(constraints: Long): Int = RealConstraints(constraints).maxHeight

    /**
     * Constraints.copy as Kotlin calls it with default arguments: bit i of mask set keeps argument i
     * (minWidth, maxWidth, minHeight, maxHeight) from the given constraints.
     */
    @JvmStatic
    @JvmName("copy")
    fun copy(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): RealConstraints {
        val c = RealConstraints(constraints)
        return c.copy(
            if (mask and 1 != 0) c.minWidth else minWidth,
            if (mask and 2 != 0) c.maxWidth else maxWidth,
            if (mask and 4 != 0) c.minHeight else minHeight,
            if (mask and 8 != 0) c.maxHeight else maxHeight,
        )
    }

    /** The same copy under the name the scrolling layout node calls it by. */
    @JvmStatic
    @JvmName("createConstraints")
    fun createConstraints(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): RealConstraints =
        copy(constraints, minWidth, maxWidth, minHeight, maxHeight, mask)
}
