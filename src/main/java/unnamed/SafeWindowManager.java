package unnamed;

/** The WindowManagerGateway that the Shizuku status check makes from the window manager binder. */
public final class SafeWindowManager extends WindowManagerGateway {

    public SafeWindowManager(Object windowManager) {
        super(windowManager);
    }
}
