/*
 * Fixed layout result of width, height, an extras map and a callback, exposed through
 * DisplayDimensions getters. The callback is stored and returned but not run here, and
 * placeChildren has an empty body, so calling it places nothing.
 */
package unnamed;

import java.util.Map;

public final class MeasuredLayout implements DisplayDimensions {

    public final Converter callback;

    public final Map extras;
    public final int height;
    public final int width;

    /**
     * The extras map is kept by reference, so later changes to it show through getExtras.
     */
    public MeasuredLayout(int width, int height, Map extras, Converter callback) {
        this.width = width;
        this.height = height;
        this.extras = extras;
        this.callback = callback;
    }

    @Override // unnamed.DisplayDimensions
    public final Map getExtras() {
        return this.extras;
    }

    @Override // unnamed.DisplayDimensions
    public final void placeChildren() {
    }

    @Override // unnamed.DisplayDimensions
    public final Converter getCallback() {
        return this.callback;
    }

    @Override // unnamed.DisplayDimensions
    public final int getHeight() {
        return this.height;
    }

    @Override // unnamed.DisplayDimensions
    public final int getWidth() {
        return this.width;
    }
}
