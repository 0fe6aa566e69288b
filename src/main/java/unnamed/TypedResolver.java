/*
 * A four-argument callback with two kinds, set at construction. Kind 0 resolves a Typeface from
 * family, weight, style and synthesis through the owner's font resolver. Any other kind points the
 * owner service's virtual display at a new encoder's input surface, resizing the display first if
 * the requested size or dpi changed. The arguments arrive untyped and are cast for each kind.
 */
package unnamed;

import android.graphics.Typeface;

import io.github.fenmevan.FenmeVanService;

public final class TypedResolver
implements QuadFunction {
    public final int kind;
    public final Object owner;

    public TypedResolver(int n, Object object) {
        this.kind = n;
        this.owner = object;
    }

    @Override
    public final Object apply(Object object, Object object2, Object object3, Object object4) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                {
                    TextIntrinsics intrinsics = (TextIntrinsics) owner;
                    FontFamilyRef family = (FontFamilyRef) object;
                    FontWeightSpec weight = (FontWeightSpec) object2;
                    FontStyleSpec style = (FontStyleSpec) object3;
                    FontSynthesisSpec synthesis = (FontSynthesisSpec) object4;
                    FontResolver selector = intrinsics.selector;
                    // Style and synthesis are unwrapped to their int values because resolve takes
                    // them as ints.
                    int styleValue = style.value;
                    int synthesisValue = synthesis.value;
                    ResolvedTypeface resolved = ((FontResolverImpl) selector).resolve(family, weight, styleValue, synthesisValue);
                    Typeface typeface;
                    // Given the declared return type of resolve, this test is true only for a null
                    // result. In that case a new TypefaceTracker chained to the previous cache
                    // becomes intrinsics.cache, and its typeface is returned.
                    if (!(resolved instanceof ResolvedTypeface)) {
                        Object cached = (intrinsics.cache = new TypefaceTracker(resolved, intrinsics.cache)).typeface;
                        typeface = (Typeface) cached;
                    } else {
                        Object value = resolved.value;
                        typeface = (Typeface) value;
                    }
                    return typeface;
                }
            default:
                {
                    FenmeVanService fenmeVanService = (FenmeVanService) owner;
                    VideoEncoder encoder = (VideoEncoder) object;
                    VideoConfig config = (VideoConfig) object2;
                    VideoEncoder previousEncoder = (VideoEncoder) object3;
                    VideoConfig previousConfig = (VideoConfig) object4;
                    long[] lArray = FenmeVanService.reconnectDelaysMs;
                    // frameRate holds config.dpi and is passed to resize as the third argument.
                    int frameRate = config.dpi;
                    int height = config.height;
                    VirtualDisplayHandle virtualDisplay = fenmeVanService.virtualDisplay;
                    UnitObject result;
                    if (virtualDisplay != null) {
                        int width = config.width;
                        VideoConfig streamConfig = fenmeVanService.streamConfig;
                        // The display is resized only when width, height or dpi differs from
                        // streamConfig, for example going from 1280x720 to 1920x1080. streamConfig
                        // itself is not updated here.
                        if (width != streamConfig.width || height != streamConfig.height || frameRate != streamConfig.dpi) {
                            virtualDisplay.resize(width, height, frameRate);
                        }
                        // The surface is set whether or not a resize happened, so the display
                        // always ends up pointed at the new encoder's input surface.
                        virtualDisplay.setSurface(encoder.inputSurface);
                        result = UnitObject.INSTANCE;
                    } else {
                        // With no virtual display, the message "Required value was null." is
                        // reported through ErrorUtils.illegalState. null is returned only if that
                        // call returns.
                        ErrorUtils.illegalState("Required value was null.");
                        result = null;
                    }
                    return result;
                }
        }
    }
}
