/*
 * Forwards each emitted value to one static state holder on FenmeVanService by calling setValue,
 * then returns Unit without using the continuation. The shared instances are created once in the
 * static block with indices 0 to 5, and emit switches on index to pick the holder and the cast.
 */
package unnamed;

import io.github.fenmevan.FenmeVanService;

import java.util.List;
import java.util.Map;

/**
 * Six shared sinks, each writing emitted values into one FenmeVanService state holder. The index
 * picks which holder.
 */
public final class ServiceDataSink implements ValueCollector {
    public static final ServiceDataSink dataSink;
    public static final ServiceDataSink entrySink;
    public static final ServiceDataSink eventSink;
    public static final ServiceDataSink extraListSink;
    public static final ServiceDataSink listSink;
    public static final ServiceDataSink mapSink;
    /**
     * Values 0 to 4 select relayState, pairingState, networkState, controlState and
     * activeSessionState; 5 and any other value select powerState.
     */
    public final int index;

    static {
        listSink = new ServiceDataSink(0);
        entrySink = new ServiceDataSink(1);
        eventSink = new ServiceDataSink(2);
        extraListSink = new ServiceDataSink(3);
        dataSink = new ServiceDataSink(4);
        mapSink = new ServiceDataSink(5);
    }

    public ServiceDataSink(int index) {
        this.index = index;
    }

    @Override // unnamed.ValueCollector
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                List list = (List) value;
                // A value of the wrong type fails its cast before setValue is reached, leaving the
                // holder unchanged.
                FenmeVanService.relayState.setValue(list);
                break;
            case 1:
                PairingStatus pairingInfo = (PairingStatus) value;
                FenmeVanService.pairingState.setValue(pairingInfo);
                break;
            case 2:
                PairingState networkInfo = (PairingState) value;
                FenmeVanService.networkState.setValue(networkInfo);
                break;
            case 3:
                List list2 = (List) value;
                FenmeVanService.controlState.setValue(list2);
                break;
            case 4:
                ActiveSession activeSession = (ActiveSession) value;
                FenmeVanService.activeSessionState.setValue(activeSession);
                break;
            default:
                // The default branch also catches indices outside 0 to 5 created through the
                // public constructor.
                Map map = (Map) value;
                FenmeVanService.powerState.setValue(map);
                break;
        }
        return unit;
    }
}
