package unnamed;

/** The graphics layer a coordinator draws into (Compose's GraphicsLayer), handed down the chain unchanged. */
public interface DrawCallback {
}
