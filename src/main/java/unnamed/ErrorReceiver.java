package unnamed;

/** Takes a failure (ServiceCommandLambda 2 hands every throwable to it). */
public interface ErrorReceiver {
    void receive(Throwable error);
}
