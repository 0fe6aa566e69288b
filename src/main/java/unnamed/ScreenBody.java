package unnamed;

/** The app's card (gn0.d) under the name the permissions screen uses. */
public abstract class ScreenBody {
    public static final void render(r71 modifier, float padding, Object content, xe0 composer, int changed) {
        gn0.d(modifier, padding, content, composer, changed);
    }
}
