package unnamed;

import android.graphics.Bitmap;

/** A bitmap read from a task snapshot, and whether it was made here (then it is recycled after copying). */
public final class BitmapHolder {
    public final Bitmap bitmap;
    public final boolean owned;

    public BitmapHolder(Bitmap bitmap, boolean owned) {
        this.bitmap = bitmap;
        this.owned = owned;
    }
}
