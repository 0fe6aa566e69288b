/*
 * Adapts an Android Magnifier to MagnifierHandle, packing two 32-bit values into each long.
 */
package unnamed;

import android.widget.Magnifier;

public class MagnifierWrapper implements MagnifierHandle {

	public final Magnifier magnifier;

	public MagnifierWrapper(Magnifier magnifier) {
		this.magnifier = magnifier;
	}

	@Override
	public void showAt(long sourceCenter, long targetCenter) {
		// sourceCenter carries x's float bits in its high 32 bits and y's in the low 32; getSize
		// packs width and height the same way.
		this.magnifier.show(Float.intBitsToFloat((int) (sourceCenter >> 32)), Float.intBitsToFloat((int) (sourceCenter & 0xffffffffL)));
	}

	public final void dismiss() {
		this.magnifier.dismiss();
	}

	public final long getSize() {
		return (long) this.magnifier.getWidth() << 32 | this.magnifier.getHeight() & 0xffffffffL;
	}

	public final void update() {
		this.magnifier.update();
	}
}
