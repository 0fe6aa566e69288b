/*
 * Keeps one call's arguments so f can run PairingScreens.TitleSubtitle again with the same title
 * and subtitle.
 */
package unnamed;

/** Restart block of PairingScreens.TitleSubtitle(title, subtitle). */
public final class TextRestartLambda implements fe0 {
    public final int changed;
    public final int id;
    public final String title;
    public final String subtitle;

    public TextRestartLambda(int changed, int id, String title, String subtitle) {
        this.changed = changed;
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public Object f(Object composer, Object ignoredChanged) {
        // Reuses the captured changed mask with bit 0 set; f's second argument is ignored.
        PairingScreens.TitleSubtitle(title, subtitle, (xe0) composer, qg0.Q(changed | 1));
        return tk2.a;
    }
}
