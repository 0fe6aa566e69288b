package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.channels.Channel;

/**
 * kotlinx's ProducerCoroutine: a coroutine that sends into its channel, which its readers receive
 * from; the channel closes when the coroutine completes and closes with the cause when it fails.
 * Raw, since app blocks complete with the app's unit.
 */
public final class ProducerCoroutine extends kotlinx.coroutines.channels.ChannelCoroutine
        implements kotlinx.coroutines.channels.ProducerScope {

    public ProducerCoroutine(kotlin.coroutines.CoroutineContext parentContext, Channel channel) {
        super(parentContext, channel, true, true);
    }

    /** Starts block, an app suspend block, with receiver. */
    public void start(kotlinx.coroutines.CoroutineStart start, Object receiver, SuspendBlock block) {
        start(start, receiver, CoroutineBridge.block(block));
    }

    @Override
    protected void onCompleted(Object value) {
        get_channel().close(null);
    }

    @Override
    protected void onCancelled(Throwable cause, boolean handled) {
        if (!get_channel().close(cause) && !handled) {
            CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), cause);
        }
    }
}
