/*
 * A ColorTransform whose transform returns each long unchanged; source, destination and mode go
 * straight to the superclass.
 */
package unnamed;

public final class IdentityOffset extends ColorTransform {
    @Override // unnamed.ColorTransform
    public final long transform(long value) {
        return value;
    }

    public IdentityOffset(ColorGamut source, ColorGamut destination, int mode) {
        super(source, destination, mode);
    }
}
