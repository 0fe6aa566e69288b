package unnamed;

import android.os.Build;

import io.github.fenmevan.FenmeVanService;

/**
 * Merged no-argument service tasks, chosen by kind:
 * 10 (service, event, MediaSessionSnapshot) broadcasts the media-session state to the browsers,
 *    unless the streaming run the event belongs to has ended;
 * 11 (service, cause, message) writes the virtual-display creation failure to the diagnostics log.
 */
public final class DispatchCallable implements ConditionSupplier {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public DispatchCallable(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        FenmeVanService service = (FenmeVanService) this.first;
        switch (this.kind) {
            case 10:
                if (service.stopState.isCurrent((ServiceEvent) this.second)) {
                    service.broadcastToClients(NullSafeEquals.encodeSnapshot((MediaSessionSnapshot) this.third));
                }
                return UnitObject.INSTANCE;
            case 11:
                service.appendServerLog(MiscHelpersKt.formatDisplayCreateFailure(Build.VERSION.SDK_INT, (String) this.third, (Throwable) this.second));
                return UnitObject.INSTANCE;
            default:
                throw new IllegalStateException("no task of kind " + this.kind);
        }
    }
}
