package unnamed

/** A one-value animation vector (Compose's AnimationVector1D), as the vectorized specs (wl2) take it. */
class vb(@JvmField var value: Float) : zb
