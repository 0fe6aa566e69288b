package unnamed

/**
 * Compose's NestedScrollConnection as the merged SoundJsonWriter implements it: c0 is the
 * post-fling callback, H the post-scroll one (offsets and velocities packed in longs).
 */
interface zc1 {
    suspend fun c0(previous: Long, velocity: Long): dm2

    fun H(previous: Long, kind: Int, offset: Long): Long
}
