package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * kotlinx's distinctUntilChanged flow: each collection hands upstream's values to a CollectorSlot
 * that passes a value on only when it differs from the one before.
 */
class DistinctSource(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val previous = Ref.ObjectRef<Any?>()
        previous.element = FlowMarkers.unset
        upstream.collect(CollectorSlot(this, previous, collector))
    }
}
