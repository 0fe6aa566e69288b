/*
 * Draws an animated circular progress indicator in Compose. CircularProgressIndicator records
 * which parameters changed and fills in defaults. It then sets up a remembered Animatable and
 * three animated floats (rotation, base rotation and arc sweep), and caches a ProgressAnimation
 * that draws into a box of size 40. drawArc draws one stroked arc inset by half the stroke width.
 * A non-null recompose scope gets an IndicatorUpdate so the call can run again.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ProgressIndicators {
    public static final ColorValue DEFAULT_COLOR = ColorPalette.secondary;

    public static final void CircularProgressIndicator(Modifier2 modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer, int changed, int defaults) {
        composer.X(333154241);
        // Each parameter has a slot of bits, where the higher bit means changed and the lower bit
        // means same; for example, color uses mask 48, so 32 means changed and 16 means same.
        int dirty = changed;
        int defaultModifier = defaults & 1;
        if (defaultModifier != 0) {
            // A defaulted modifier gets both bits of its slot (6) without a composer comparison.
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= composer.f(modifier) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.e(color) ? 32 : 16;
        }
        int defaultStrokeWidth = defaults & 4;
        if (defaultStrokeWidth != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.c(strokeWidth) ? 256 : 128;
        }
        int flags = dirty | 0x36400;
        // 0x12493 is 74899; the second argument is false only when the masked flags equal 74898
        // (0x12492), where every checked slot has just its lower bit set and bit 0 is clear.
        if (composer.O(flags & 1, (0x12493 & flags) != 74898)) {
            composer.T();
            // With bit 0 of changed set and y() false, R() runs and no defaults are applied;
            // otherwise defaulted parameters are filled in below.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
            } else {
                if (defaultModifier != 0) {
                    modifier = DefaultModifier.INSTANCE;
                }
                if (defaultStrokeWidth != 0) {
                    strokeWidth = 4.0f;
                }
                // Track color, gap size 4 and stroke cap 1 are fixed whenever this branch runs,
                // whatever the defaults mask says.
                trackColor = ColorSpace2.defaultTrack;
                gapSize = 4.0f;
                strokeCap = 1;
            }
            composer.q();
            // The stroke width is converted to pixels with the current LocalDensity before the
            // stroke style is built.
            float strokeWidthPx = ((Density) composer.j(LocalDensity.h)).w(strokeWidth);
            StrokeStyle strokeStyle = new StrokeStyle(strokeWidthPx, 0.0f, strokeCap, 0, 26);
            Object rememberedValue = composer.L();
            Key empty = SnapshotKeys.EMPTY_KEY;
            // The Animatable is created only when the slot still holds the empty sentinel, so
            // later passes read back the same instance.
            if (rememberedValue == empty) {
                rememberedValue = new Animatable();
                composer.g0(rememberedValue);
            }
            Animatable animatable = (Animatable) rememberedValue;
            animatable.a(composer, 0);
            float rotationEnd = 1080.0f;
            float start = 0.0f;
            // The rotation runs from 0 to 1080, three full turns per 6000-long cycle, while the
            // base rotation covers 0 to 360.
            TimeSpec rotationSpec = Duration.X(6000, 2, Easing.c);
            AnimatedFloatValue rotation = AnimationUtils.animateFloat(animatable, start, rotationEnd, new EasingWrapper(rotationSpec), composer);
            KeyframesSpec baseSpec = new KeyframesSpec(18);
            KeyframesBuilder keyframesBuilder = new KeyframesBuilder();
            baseSpec.g(keyframesBuilder);
            KeyframeEasing baseEasing = new KeyframeEasing(keyframesBuilder);
            AnimatedFloatValue baseRotation = AnimationUtils.animateFloat(animatable, start, 360.0f, new EasingWrapper(baseEasing), composer);
            KeyframesBuilder builder = new KeyframesBuilder();
            builder.a = 6000;
            // The sweep keyframes span 6000: they reach 0.87 at 3000 and return to 0.1 at 6000, so
            // the arc grows and then shrinks in each cycle.
            builder.a(0.87f, 3000).b = DEFAULT_COLOR;
            builder.a(0.1f, 6000);
            KeyframeEasing sweepEasing = new KeyframeEasing(builder);
            AnimatedFloatValue sweep = AnimationUtils.animateFloat(animatable, 0.1f, 0.87f, new EasingWrapper(sweepEasing), composer);
            Role semantics = Role.k;
            AtomicInteger atomicInteger = ColorHolder.counter;
            Modifier2 sizedModifier = PaddingUtils.size(modifier.d(new ClipToBounds(semantics, true)), 40.0f);
            // The cached drawer is rebuilt when any animated value, the track color or the stroke
            // style differs, or when the flags for stroke width or color report a change.
            boolean invalid = composer.f(sweep) | ((dirty & 0x380) == 256) | composer.f(rotation) | composer.f(baseRotation) | composer.e(trackColor) | composer.h(strokeStyle) | (((dirty & 0x70) ^ 0x30) > 32 && composer.e(color)) | ((dirty & 0x30) == 32);
            Object drawer = composer.L();
            if (invalid || drawer == empty) {
                ProgressAnimation animation = new ProgressAnimation(sweep, strokeCap, gapSize, strokeWidth, rotation, baseRotation, trackColor, strokeStyle, color);
                composer.g0(animation);
                drawer = animation;
            }
            SpacerBlock.drawCanvas(sizedModifier, (Converter) drawer, composer, 0);
        } else {
            composer.R();
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            IndicatorUpdate update = new IndicatorUpdate(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, changed, defaults);
            scope.d = update;
        }
    }

    public static final void drawArc(DrawScope scope, float startAngle, float sweepAngle, long color, StrokeStyle strokeStyle) {
        // Insetting by half the stroke keeps the stroke inside the bounds: with width 100 and
        // stroke 4, the top-left corner is (2, 2) and the size is 96 by 96.
        float halfStroke = strokeStyle.width / 2.0f;
        long size = scope.d();
        float arcSize = Float.intBitsToFloat((int) (size >> 32)) - (2.0f * halfStroke);
        // Offset and size are each packed as two float bit patterns in one long, with x or width
        // high and y or height low; width is used for both, so the arc is square.
        scope.r0(color, startAngle, sweepAngle, (((long) Float.floatToRawIntBits(halfStroke)) << 32) | (((long) Float.floatToRawIntBits(halfStroke)) & 0xffffffffL), (((long) Float.floatToRawIntBits(arcSize)) << 32) | (((long) Float.floatToRawIntBits(arcSize)) & 0xffffffffL), strokeStyle);
    }
}
