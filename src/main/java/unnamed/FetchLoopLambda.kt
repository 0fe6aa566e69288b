/*
 * Builds suspend lambdas that push a HubEvent into the owner's event sink. The variant selects
 * whether the event is sent as it is or wrapped first.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Sends the event to the owner's sink, wrapped according to the variant. */
public class FetchLoopLambda(
    private val owner: EventHub,
    private val source: HubEvent,
    private val variant: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {
    /**
     * The sink is read at invocation time rather than captured, and when it is null the event is
     * dropped without error. Variant 0 wraps the event in an EventEnvelope, variant 1 sends it
     * unwrapped, and every other value wraps it in an EventNotice.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                val sink = owner.events
                if (sink != null) {
                    sink.send(EventEnvelope(source))
                }
            }
            1 -> {
                val sink = owner.events
                if (sink != null) {
                    sink.send(source)
                }
            }
            else -> {
                val sink = owner.events
                if (sink != null) {
                    sink.send(EventNotice(source))
                }
            }
        }
    }
}
