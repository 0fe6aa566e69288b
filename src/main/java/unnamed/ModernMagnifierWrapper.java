package unnamed;

import android.widget.Magnifier;

/** The API 29+ magnifier: shows the magnified area at the target centre when one is given. */
public final class ModernMagnifierWrapper extends MagnifierWrapper {
    public ModernMagnifierWrapper(Magnifier magnifier) {
        super(magnifier);
    }

    @Override
    public void showAt(long sourceCenter, long targetCenter) {
        // An unspecified offset (0x7fc00000 twice, NaN) means "next to the source".
        if ((targetCenter & 0x7fffffff7fffffffL) != 0x7fc000007fc00000L) {
            this.magnifier.show(Float.intBitsToFloat((int) (sourceCenter >> 32)), Float.intBitsToFloat((int) sourceCenter),
                    Float.intBitsToFloat((int) (targetCenter >> 32)), Float.intBitsToFloat((int) targetCenter));
        } else {
            this.magnifier.show(Float.intBitsToFloat((int) (sourceCenter >> 32)), Float.intBitsToFloat((int) sourceCenter));
        }
    }
}
