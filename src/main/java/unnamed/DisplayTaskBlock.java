package unnamed;

import io.github.fenmevan.FenmeVanService;

/**
 * FenmeVanService.launchDisplayTask's coroutine: runs block with the virtual display's owner,
 * provided the service run event was taken in is still current and the display still exists.
 */
public final class DisplayTaskBlock extends SuspendLambda {
    public final FenmeVanService service;
    public final ServiceEvent event;
    public final Converter block;

    public DisplayTaskBlock(FenmeVanService service, ServiceEvent event, Converter block, Object completion, int arity) {
        super(2, completion);
        this.service = service;
        this.event = event;
        this.block = block;
    }

    @Override
    public Continuation create(Continuation completion, Object receiver) {
        return new DisplayTaskBlock(service, event, block, completion, 2);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineBridge.throwOnFailure(result);
        EventSource owner;
        synchronized (service) {
            owner = service.displayId >= 0 && service.stopState.isCurrent(event) ? service.virtualDisplayOwner : null;
        }
        if (owner != null) {
            block.invoke(owner);
        }
        return UnitObject.INSTANCE;
    }
}
