/*
 * Keeps a TextureHost informed of its TextureView's surface size: each new size is stored on the
 * owner, and its layout is recomputed.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

public final class TextureSizeListener implements TextureView.SurfaceTextureListener {
    public final TextureHost owner;

    public TextureSizeListener(TextureHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // A newly available surface is handled like a resize, so the first size reaches the owner
        // too.
        onSurfaceTextureSizeChanged(surface, width, height);
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        owner.surfaceSize = new SurfaceSize(width, height);
        owner.updateLayout();
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false tells TextureView not to release the SurfaceTexture itself.
        return false;
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
