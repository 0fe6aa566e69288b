package unnamed

/**
 * The hover, focus and drag highlight of a ripple (material-ripple's StateLayer): the active
 * interactions, the one the highlight shows and its animated alpha.
 */
class HighlightLayer {
    var bounded: Boolean = false
    var alphaSource: Any? = null
    lateinit var animatedAlpha: AnimatedValue
    var interactions: Any? = null
    var currentInteraction: Any? = null
}
