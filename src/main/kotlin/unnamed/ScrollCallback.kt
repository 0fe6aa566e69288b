package unnamed

/**
 * The scroll overscroll hands on to: the delta (packed) is dispatched through the controller's
 * outer scope and the nested scroll parent with the latest source; kind is the caller's tag.
 */
class ScrollCallback(val kind: Int, val controller: ScrollController) : (Long) -> Long {
    override fun invoke(delta: Long): Long =
        ScrollController.dispatchScroll(controller, controller.outerScope, delta, controller.pendingCount)
}
