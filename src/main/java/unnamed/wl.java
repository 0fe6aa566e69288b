/*
 * Base for a flow backed by a channel, holding the context, buffer capacity and overflow policy it
 * was configured with. collect runs a CollectFunction for the collector through runInContext. f
 * starts a producer coroutine that fills a channel and returns it as the ReceiveChannel.
 * Subclasses supply c, which receives the producer coroutine, and d, which returns a copy with new
 * settings.
 */
package unnamed;

import java.util.ArrayList;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.FlowCollector;

public abstract class wl implements Flow {

    public final CoroutineContext context;
    public final int capacity;
    public final BufferOverflow onBufferOverflow;

    public wl(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object result = MutatorMutexRunner.runInContext(
                new CollectFunction(collector, this, null, 6),
                continuation);
        // When the run suspends, the suspension marker is returned unchanged so the caller
        // suspends too. Any completed result is replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public String b() {
        return null;
    }

    public Flow e() {
        return null;
    }

    public abstract Object c(ProducerCoroutine producerCoroutine, Continuation continuation);

    public abstract wl d(CoroutineContext coroutineContext, int capacity, BufferOverflow onBufferOverflow);

    public ReceiveChannel f(CoroutineScope scope) {
        int capacity;
        // -3 (default capacity) is mapped to -2 (buffered) for the channel
        if (this.capacity == -3) {
            capacity = -2;
        } else {
            capacity = this.capacity;
        }
        ChannelFlowProducer block = new ChannelFlowProducer(this, null, 8);

        Channel channel = BundleFactory.createChannel(capacity, 4, this.onBufferOverflow);

        CoroutineContext newContext = RuntimeHelpers.newCoroutineContext(
                scope.getCoroutineContext(), this.context, true);

        // When the merged context is not the default dispatcher itself and carries no continuation
        // interceptor, the default dispatcher is added, so the producer always has a dispatcher to
        // run on.
        mz defaultDispatcher = a20.a;
        if (newContext != defaultDispatcher && newContext.get(ContextKeys.CONTINUATION_INTERCEPTOR) == null) {
            newContext = newContext.plus(defaultDispatcher);
        }

        ProducerCoroutine coroutine = new ProducerCoroutine(newContext, channel);
        // ATOMIC start means the producer block begins running even if cancellation arrives before
        // it starts.
        coroutine.start(CoroutineStart.ATOMIC, coroutine, block);
        return coroutine;
    }

    @Override
    public String toString() {
        // Only settings that differ from the defaults are listed, so no-context, capacity -3 and
        // SUSPEND are left out. Example: with b() returning null, capacity 64 and all other
        // settings at their defaults, this prints SimpleName[capacity=64].
        ArrayList parts = new ArrayList(4);
        String extraInfo = b();
        if (extraInfo != null) {
            parts.add(extraInfo);
        }

        if (this.context != NoContext.INSTANCE) {
            parts.add("context=" + this.context);
        }

        if (this.capacity != -3) {
            parts.add("capacity=" + this.capacity);
        }

        if (this.onBufferOverflow != BufferOverflow.SUSPEND) {
            parts.add("onBufferOverflow=" + this.onBufferOverflow);
        }

        return FormatUtils.finishToString(new StringBuilder().append(getClass().getSimpleName()).append('['),
                Sets.joinToString(parts, ", ", null, null, null, 62), ']');
    }
}
