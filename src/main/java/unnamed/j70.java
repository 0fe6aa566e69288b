package unnamed;

/** An enter transition (Compose's EnterTransition): its transition data. */
public final class j70 {
    public final TransitionParams data;

    public j70(TransitionParams data) {
        this.data = data;
    }
}
