package unnamed;

/** Receives the interactions an InteractionTarget collects. */
public interface InteractionHandler {
    void onInteraction(Object interaction);
}
