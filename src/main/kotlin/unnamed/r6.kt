package unnamed

import kotlin.math.roundToLong

/**
 * One frame of AnimateToZeroRunner.runAnimation: moves the value along the runner's spec towards
 * zero by the time since the last frame (divided by the duration scale; a scale of 0 jumps to the
 * end), keeps the velocity, and hands the step to the callback.
 */
class r6(
    private val runner: AnimateToZeroRunner,
    private val durationScale: Float,
    private val beforeFrame: ha,
) : (Long) -> kotlin.Unit {
    override fun invoke(frameTimeNanos: Long): kotlin.Unit {
        if (runner.lastFrameTime == Long.MIN_VALUE) {
            runner.lastFrameTime = frameTimeNanos
        }
        val current = vb(runner.value)
        val zero = AnimateToZeroRunner.ZERO
        val playTime = if (durationScale == 0f) {
            runner.valueHolder.b(current, zero, runner.velocity)
        } else {
            ((frameTimeNanos - runner.lastFrameTime) / durationScale).roundToLong()
        }
        val newValue = (runner.valueHolder.p(playTime, current, zero, runner.velocity) as vb).value
        runner.velocity = runner.valueHolder.l(playTime, current, zero, runner.velocity) as vb
        runner.lastFrameTime = frameTimeNanos
        val delta = runner.value - newValue
        runner.value = newValue
        beforeFrame.invoke(delta)
    }
}
