package unnamed

/** The connection ScrollController's scroll blocks scroll through (foundation's nested scroll scope). */
class NestedScrollBridge(val controller: ScrollController) {
    /**
     * Scrolls offset (packed) from source; while the state can scroll, the overscroll effect takes
     * part and hands the scroll on. Returns what was consumed.
     */
    fun scrollByWithOverscroll(offset: Long, source: Int): Long {
        controller.pendingCount = source
        val overscroll = controller.scrollSpec
        val state = controller.anchorState
        return if (overscroll != null && (state.canScrollForward() || state.canScrollBackward())) {
            overscroll.applyToScroll(offset, source, controller.overscrollScroll)
        } else {
            ScrollController.dispatchScroll(controller, controller.outerScope, offset, source)
        }
    }
}
