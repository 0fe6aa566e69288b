package unnamed;

/** kotlinx flow's marker of "no value yet" (distinctUntilChanged's first value passes it). */
public final class FlowMarkers {
    public static final Object unset = new Object();

    private FlowMarkers() {
    }
}
