package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.CoroutineContext

/** Compose's frame clock lookup under its obfuscated holder: A gives the context's MonotonicFrameClock. */
object ai0 {
    @JvmStatic
    fun A(context: CoroutineContext): MonotonicFrameClock = checkNotNull(context[MonotonicFrameClock])
}

/** withFrameNanos under the name the copied animation code calls it: runs onFrame at the next frame. */
suspend fun <R> MonotonicFrameClock.b(onFrame: (Long) -> R): R = withFrameNanos(onFrame)
