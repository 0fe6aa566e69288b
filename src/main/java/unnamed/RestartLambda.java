package unnamed;

/**
 * Restart block of several composables (the build tool merged them; id picks which): reruns the
 * composable with its arguments and the caller's $changed with the force bit (updateChangedFlags).
 * 2: AndroidUtils.PairedBrowserList(action, converter); 3: ComposeHostView.Content; 4:
 * PairingScreens.Caption(text, modifier); 5: PairingScreens.BrowserList(modifier, onSelect).
 */
public final class RestartLambda implements fe0 {
    public final int id;
    public final int changed;
    public final Object first;
    public final Object second;

    public RestartLambda(int changed, int id, Object first, Object second) {
        this.id = id;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    public RestartLambda(int changed, int id, Object first) {
        this(changed, id, first, null);
    }

    /** Parameter order of the PairedBrowserList restart: (action, converter, changed, id). */
    public RestartLambda(Object first, Object second, int changed, int id) {
        this(changed, id, first, second);
    }

    @Override
    public Object f(Object composer, Object ignoredChanged) {
        int flags = qg0.Q(changed | 1);
        switch (id) {
            case 2:
                AndroidUtils.PairedBrowserList((Action) first, (Converter) second, (Composer) composer, flags);
                break;
            case 3:
                ((ComposeHostView) first).Content((Composer) composer, flags);
                break;
            case 4:
                PairingScreens.Caption((String) first, (r71) second, (xe0) composer, flags);
                break;
            case 5:
                PairingScreens.BrowserList((r71) first, (be0) second, (xe0) composer, flags);
                break;
            default:
                throw new IllegalStateException("no composable for restart id " + id);
        }
        return tk2.a;
    }
}
