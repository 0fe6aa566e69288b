package unnamed;

/** Compose's PlatformMagnifier: a shown android.widget.Magnifier. */
public interface MagnifierHandle {
    void showAt(long sourceCenter, long targetCenter);

    void dismiss();

    long getSize();

    void update();
}
