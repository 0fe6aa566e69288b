package unnamed;

/** Who ran a block whose failure waits in runCollectingFailures' pending list. */
public interface CallbackOwner {
}
