package unnamed;

/**
 * A camera preview drawn on a TextureView (zxing-android-embedded's CameraPreview as its surface
 * listener sees it): it keeps the surface's size and starts the preview once it has one.
 */
public abstract class TextureHost {
    /** The surface's size; null until the surface is there. */
    public SurfaceSize surfaceSize;

    /** Starts the preview when the surface and the camera are ready. */
    public abstract void updateLayout();
}
