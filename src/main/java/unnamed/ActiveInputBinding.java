package unnamed;

import io.github.fenmevan.RemoteInputMethodService;

/** The remote input session that is open now and the input method service that owns it. */
public final class ActiveInputBinding {
    public final RemoteInputSession session;
    public final RemoteInputMethodService service;

    public ActiveInputBinding(RemoteInputSession session, RemoteInputMethodService service) {
        this.session = session;
        this.service = service;
    }
}
