package unnamed;

/** An exit transition (Compose's ExitTransition): its transition data. */
public final class ExitAnimation {
    public final TransitionParams data;

    public ExitAnimation(TransitionParams data) {
        this.data = data;
    }
}
