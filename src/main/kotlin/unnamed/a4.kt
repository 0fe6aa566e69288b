package unnamed

/**
 * A merged frame lambda of the copied animation code; kind 29 (the one it builds) is the last
 * frame of AnimateToZeroRunner.runAnimation: the value left after the loop goes to the callback
 * and the value becomes exactly zero.
 */
class a4(
    @JvmField val kind: Int,
    private val runner: AnimateToZeroRunner,
    private val beforeFrame: ha,
) : (Long) -> kotlin.Unit {
    override fun invoke(frameTimeNanos: Long): kotlin.Unit {
        beforeFrame.invoke(runner.value)
        runner.value = 0f
    }
}
