package unnamed;

/** A preview surface's size in pixels: zxing-android-embedded's Size under the name its callers use. */
public final class SurfaceSize extends com.journeyapps.barcodescanner.Size {
    public SurfaceSize(int width, int height) {
        super(width, height);
    }
}
