/*
 * Coroutine block in two variants over a shared ResumeHost: variant 0 starts a hover by creating a
 * HoverInteraction.Enter, and variant 1 ends it with the matching Exit. Both hand the interaction
 * to a FlowCollectBlock launched on the host's scope and keep host.channel in step, so a repeated
 * enter or an exit with no enter does nothing.
 */
package unnamed;

import androidx.compose.foundation.interaction.HoverInteraction;

public final class ResumeBlockAction extends jc2 implements ComposeLambda
{
    public final int variant;

    public final ResumeHost host;

    public ResumeBlockAction(final ResumeHost a, final Continuation continuation, int index)
    {
        super(2, continuation);
        this.variant = index;
        this.host = a;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2)
    {
        ((ResumeBlockAction) create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(UnitObject.INSTANCE);
        // Each call builds a fresh instance through create and runs it at once with Unit as the
        // resume value.
        return UnitObject.INSTANCE;
    }

    @Override
    public final Continuation create(final Continuation continuation, final Object a)
    {
        // Any variant other than 0 produces variant 1.
        switch (this.variant)
        {
            case 0 ->
            {
                return new ResumeBlockAction(this.host, continuation, 0);
            }
            default ->
            {
                return new ResumeBlockAction(this.host, continuation, 1);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object obj)
    {
        final int b = this.variant;
        final ResumeHost c = this.host;
        if (b != 0)
        {
            Checks.throwOnFailure(obj);
            final HoverInteraction.Enter channel = c.channel;
            if (channel != null)
            {
                final HoverInteraction.Exit collector = new HoverInteraction.Exit(channel);
                final g91 flow = c.flow;
                if (flow != null)
                {
                    ArrayUtils.launch(c.getScope(), null, null, new FlowCollectBlock(flow, collector, null, 1), 3);
                }
                // The channel is cleared even when there is no flow, so the next variant-0 run can
                // start a new Enter.
                c.channel = null;
            }
        }
        else
        {
            Checks.throwOnFailure(obj);
            if (c.channel == null)
            {
                final HoverInteraction.Enter channel2 = new HoverInteraction.Enter();
                final g91 flow2 = c.flow;
                if (flow2 != null)
                {
                    ArrayUtils.launch(c.getScope(), null, null, new FlowCollectBlock(flow2, channel2, null, 0), 3);
                }
                // The Enter is stored even without a flow, which blocks a second Enter until
                // variant 1 clears it.
                c.channel = channel2;
            }
        }
        return UnitObject.INSTANCE;
    }
}
