package unnamed

/** The scope ScrollController scrolls in before its state's scroll has begun. */
object ScrollDefaults {
    /** Consumes every delta it is given, moving nothing. */
    val noOpScope: AxisScrollScope = object : AxisScrollScope {
        override fun scrollBy(pixels: Float): Float = pixels
    }
}
