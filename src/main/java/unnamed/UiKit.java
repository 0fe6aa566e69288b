/*
 * Wraps a few material3 and foundation composables so the app's Java screens can call them with
 * plain arguments and a composer. Composables whose Dp, TextUnit or Color parameters travel as a
 * raw float or long are looked up once into static MethodHandles. Each wrapper calls its handle
 * with invokeExact, rethrowing unchecked throwables as they are and wrapping checked ones in
 * IllegalStateException. Body lambdas become remembered composable lambdas through scoped or
 * content, and those lambdas draw with the composer they receive. Larger helpers nest smaller ones
 * and derive child keys from their own key by small offsets, so callers should space their keys
 * apart.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.TextUnitKt;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * The few material3 / foundation composables the app's own Java screens (navigation, settings,
 * launcher apps, device details ...) are built from, called with the real composer. Composables
 * whose JVM names are mangled (value-class parameters) are bound once through MethodHandles.
 * Bodies are Java lambdas (Body / RowBody) turned into remembered real composable lambdas.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class UiKit {
    /** A composable body drawn with our composer. */
    public interface Body {
        /**
         * The composer handed in here is the one the enclosing composable lambda received, not the
         * one the outer helper was called with, so a body must draw with its parameter.
         */
        void draw(xe0 composer);
    }

    // Every parameter of Text is listed, ending with the composer, two changed-flag ints and the
    // default mask. invokeExact needs the call site's static types to match this list exactly,
    // which is why text casts its nulls and Modifier.Companion.
    private static final MethodHandle TEXT = bind(TextKt.class, "Text--4IGK_g", void.class,
        String.class, Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class,
        long.class, TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class, int.class,
        kotlin.jvm.functions.Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class);

    private static final MethodHandle PADDING = bind(PaddingKt.class, "padding-3ABfNKs", Modifier.class,
        Modifier.class, float.class);

    // spacedBy is an instance method, unlike the static handles, so this handle takes the receiver
    // first and spacedBy passes Arrangement.INSTANCE.
    private static final MethodHandle SPACED_BY = virtual(Arrangement.class, "spacedBy-0680j_4",
        Arrangement.HorizontalOrVertical.class, float.class);

    private static final MethodHandle PADDING_HV = bind(PaddingKt.class, "padding-VpY3zN4", Modifier.class,
        Modifier.class, float.class, float.class);

    private static final MethodHandle SIZE = bind(SizeKt.class, "size-VpY3zN4", Modifier.class,
        Modifier.class, float.class, float.class);

    private static final MethodHandle BACKGROUND = bind(androidx.compose.foundation.BackgroundKt.class, "background-bw27NRU",
        Modifier.class, Modifier.class, long.class, androidx.compose.ui.graphics.Shape.class);

    private static final MethodHandle IMAGE = bind(androidx.compose.foundation.ImageKt.class, "Image-5h-nEew", void.class,
        androidx.compose.ui.graphics.ImageBitmap.class, String.class, Modifier.class, Alignment.class,
        androidx.compose.ui.layout.ContentScale.class, float.class, androidx.compose.ui.graphics.ColorFilter.class, int.class,
        Composer.class, int.class, int.class);

    // If a name or signature does not match, the exception is thrown from the static initializer,
    // so the whole class fails to load instead of failing at the first call.
    private static MethodHandle virtual(Class<?> owner, String name, Class<?> result, Class<?>... parameters) {
        try {
            return MethodHandles.publicLookup().findVirtual(owner, name, MethodType.methodType(result, parameters));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(owner.getName() + "." + name, e);
        }
    }

    private static Arrangement.HorizontalOrVertical spacedBy(float dp) {
        try {
            // The dp value goes in as a raw float; for example, spacedBy(12f) gives the
            // arrangement that page uses to put 12 dp between children.
            return (Arrangement.HorizontalOrVertical) SPACED_BY.invokeExact(Arrangement.INSTANCE, dp);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    // Looks up a public static method by its exact name and type; names such as "Text--4IGK_g"
    // contain hyphens, so Java source cannot call them directly.
    private static MethodHandle bind(Class<?> owner, String name, Class<?> result, Class<?>... parameters) {
        try {
            return MethodHandles.publicLookup().findStatic(owner, name, MethodType.methodType(result, parameters));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(owner.getName() + "." + name, e);
        }
    }

    public static Modifier modifier() {
        return Modifier.Companion;
    }

    public static Modifier fillWidth(Modifier modifier) {
        return SizeKt.fillMaxWidth(modifier, 1.0f);
    }

    // Pads all four sides by the same dp amount, through the bound padding handle.
    public static Modifier padding(Modifier modifier, float dp) {
        try {
            return (Modifier) PADDING.invokeExact(modifier, dp);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** A real (ColumnScope|RowScope|BoxScope, Composer, Integer) lambda remembered at this call site. */
    private static Object scoped(int key, Body body, xe0 composer) {
        // The scope argument is not used; changed carries the change flags for this invocation.
        kotlin.jvm.functions.Function3 block = (scope, real, changed) -> {
            xe0 c = xe0.of((Composer) real);
            int flags = ((Number) changed).intValue();
            // The second argument to c.O is false only when bit 4 is set and bit 0 is clear: flags
            // 16 give false, while 17 or 0 give true. The body is drawn only when c.O returns
            // true; otherwise c.R() runs. content makes the same kind of test on mask 3 against 2,
            // because its lambda has no scope parameter in front.
            if (!c.O(flags & 1, (flags & 17) != 16)) {
                c.R();
            } else {
                body.draw(c);
            }
            return kotlin.Unit.INSTANCE;
        };
        // key is the group key of the remembered lambda, so each call site needs its own; block
        // captures body, which is why a new lambda is built on every call.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer.real, 6);
    }

    /** A real (Composer, Integer) lambda remembered at this call site. */
    public static kotlin.jvm.functions.Function2 content(int key, Body body, xe0 composer) {
        kotlin.jvm.functions.Function2 block = (real, changed) -> {
            xe0 c = xe0.of((Composer) real);
            int flags = ((Number) changed).intValue();
            if (!c.O(flags & 1, (flags & 3) != 2)) {
                c.R();
            } else {
                body.draw(c);
            }
            return kotlin.Unit.INSTANCE;
        };
        return (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer.real, 6);
    }

    /**
     * Text: color 0 keeps the theme colour, sizeSp 0 the style's size.
     */
    public static void text(String text, long color, int sizeSp, boolean bold, xe0 composer) {
        // Starts from a 17-bit default mask with bits 0, 2, 3 and 5 (text, color, fontSize,
        // fontWeight) cleared. It then sets a bit back for each argument that is left out, so Text
        // uses its own default. For example, color 0, size 22 and bold give 0x1FFD2 | 4 = 0x1FFD6.
        int defaults = 0x1FFFF & ~(1 | 4 | 8 | 32);
        if (color == 0L) {
            defaults |= 4;
        }
        if (sizeSp == 0) {
            defaults |= 8;
        }
        if (!bold) {
            defaults |= 32;
        }
        try {
            // sizeSp becomes a packed TextUnit long only when it is nonzero; when it is 0, the 0L
            // passed is not used because bit 3 is set. Likewise the weight is null exactly when
            // bit 5 is set.
            TEXT.invokeExact(text, (Modifier) Modifier.Companion, color, sizeSp == 0 ? 0L : TextUnitKt.getSp(sizeSp),
                (FontStyle) null, (FontWeight) (bold ? FontWeight.Companion.getBold() : null), (FontFamily) null,
                0L, (TextDecoration) null, (TextAlign) null, 0L, 0, false, 0, 0,
                (kotlin.jvm.functions.Function1) null, (TextStyle) null, composer.real, 0, 0, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** A vertical list with spacingDp between children, padded by paddingDp, optionally scrolling. */
    public static void column(int key, float paddingDp, float spacingDp, boolean scroll, Body body, xe0 composer) {
        Modifier modifier = fillWidth(Modifier.Companion);
        if (scroll) {
            // The scroll modifier goes before the padding, so the padding lies inside the scrolled
            // content and scrolls with it.
            modifier = ScrollKt.verticalScroll(modifier, ScrollKt.rememberScrollState(0, composer.real, 0, 1), true, null, false);
        }
        if (paddingDp > 0) {
            modifier = padding(modifier, paddingDp);
        }
        ColumnKt.Column(modifier, spacedBy(spacingDp), Alignment.Companion.getStart(),
            (kotlin.jvm.functions.Function3) scoped(key, body, composer), composer.real, 0, 0);
    }

    /** A horizontal row, children centred vertically, spacingDp apart. */
    public static void row(int key, float spacingDp, Body body, xe0 composer) {
        RowKt.Row(fillWidth(Modifier.Companion), spacedBy(spacingDp),
            Alignment.Companion.getCenterVertically(), (kotlin.jvm.functions.Function3) scoped(key, body, composer),
            composer.real, 0, 0);
    }

    /** A filled card spanning the width, its content a padded column. */
    public static void card(int key, Body body, xe0 composer) {
        // The card's content is itself a scoped lambda that draws a padded column, so this call
        // uses both key and key + 1; a sibling call must not reuse key + 1.
        Object inner = scoped(key, c -> column(key + 1, 16.0f, 8.0f, false, body, c), composer);
        // $default: shape, colors, elevation, border (bits 1-4)
        CardKt.Card(fillWidth(Modifier.Companion), null, null, null, null,
            (kotlin.jvm.functions.Function3) inner, composer.real, 0, 30);
    }

    /** A clickable card (a menu entry or list row). */
    public static void clickableCard(int key, kotlin.jvm.functions.Function0 onClick, Body body, xe0 composer) {
        clickableCard(key, fillWidth(Modifier.Companion), onClick, body, composer);
    }

    /** A clickable card on the given modifier. */
    public static void clickableCard(int key, Modifier modifier, kotlin.jvm.functions.Function0 onClick, Body body, xe0 composer) {
        // Same layout as card but with 4 dp between children. Bit 1 of mask 252 is clear, so the
        // caller's modifier is used rather than a default.
        Object inner = scoped(key, c -> column(key + 1, 16.0f, 4.0f, false, body, c), composer);
        // $default: enabled, shape, colors, elevation, border, interactionSource (bits 2-7)
        CardKt.Card(onClick, modifier, true, null, null, null, null, null,
            (kotlin.jvm.functions.Function3) inner, composer.real, 0, 252);
    }

    // Mask 506 leaves bit 2 clear, so enabled is taken from the argument. textButton's 510 sets
    // that bit, so TextButton's own default is used instead of the true it passes.
    public static void button(int key, String label, kotlin.jvm.functions.Function0 onClick, boolean enabled, xe0 composer) {
        Object inner = scoped(key, c -> text(label, 0L, 0, false, c), composer);
        // $default: modifier, shape, colors, elevation, border, contentPadding, interactionSource
        ButtonKt.Button(onClick, null, enabled, null, null, null, null, null, null,
            (kotlin.jvm.functions.Function3) inner, composer.real, 0, 506);
    }

    public static void textButton(int key, String label, kotlin.jvm.functions.Function0 onClick, xe0 composer) {
        Object inner = scoped(key, c -> text(label, 0L, 0, false, c), composer);
        ButtonKt.TextButton(onClick, null, true, null, null, null, null, null, null,
            (kotlin.jvm.functions.Function3) inner, composer.real, 0, 510);
    }

    /** A text button whose label is content. */
    public static void textButtonWith(int key, kotlin.jvm.functions.Function0 onClick, Body label, xe0 composer) {
        Object inner = scoped(key, label, composer);
        ButtonKt.TextButton(onClick, null, true, null, null, null, null, null, null,
            (kotlin.jvm.functions.Function3) inner, composer.real, 0, 510);
    }

    /** A screen: a back button and title on top, then the scrolling body. */
    public static void screen(int key, String title, kotlin.jvm.functions.Function0 onBack, Body body, xe0 composer) {
        // screen uses keys key to key + 4. key goes to this column and its scoped lambda, key + 2
        // to the header row, key + 3 to the back button's label lambda and key + 4 to the optional
        // group.
        column(key, 16.0f, 12.0f, true, c -> {
            row(key + 2, 8.0f, r -> {
                // With onBack null, optional draws nothing here, so the title is the row's only
                // child.
                optional(key + 4, onBack != null, b -> textButton(key + 3, "\u2190 \u8fd4\u56de", onBack, b), r);
                text(title, 0L, 22, true, r);
            }, c);
            body.draw(c);
        }, composer);
    }

    /** A single-line outlined text field with a label. */
    public static void textField(String value, kotlin.jvm.functions.Function1 onValueChange, String label, xe0 composer) {
        kotlin.jvm.functions.Function2 labelContent = content(-1071433231, c -> text(label, 0L, 0, false, c), composer);
        // Clears bits 0, 1, 6 and 17 of a 23-bit mask, one for each argument given: value,
        // onValueChange, label and the true at position 17. Every other parameter takes
        // OutlinedTextField's default.
        int defaults = ((1 << 23) - 1) & ~((1 << 0) | (1 << 1) | (1 << 6) | (1 << 17));
        androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, null, false, false, null,
            labelContent, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null,
            composer.real, 0, 0, 0, defaults);
    }

    /** Modifier.padding(horizontal, vertical) in dp. */
    public static Modifier padding(Modifier modifier, float horizontalDp, float verticalDp) {
        try {
            return (Modifier) PADDING_HV.invokeExact(modifier, horizontalDp, verticalDp);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** Modifier.size(width, height) in dp. */
    public static Modifier size(Modifier modifier, float widthDp, float heightDp) {
        try {
            return (Modifier) SIZE.invokeExact(modifier, widthDp, heightDp);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** Modifier.background(color) (rectangle). */
    public static Modifier background(Modifier modifier, long color) {
        try {
            // The bound background signature has no default mask, so the rectangle shape has to be
            // passed explicitly.
            return (Modifier) BACKGROUND.invokeExact(modifier, color,
                (androidx.compose.ui.graphics.Shape) androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** A bitmap drawn at its own size, without a description. */
    public static void image(android.graphics.Bitmap bitmap, xe0 composer) {
        // Mask 252 (bits 2 to 7) marks modifier through filterQuality as defaults, so the nulls
        // and the 0.0f alpha passed for them are not used; only the bitmap and the null
        // description are taken.
        try {
            // $default: modifier, alignment, contentScale, alpha, colorFilter, filterQuality
            IMAGE.invokeExact(androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap), (String) null,
                (Modifier) null, (Alignment) null, (androidx.compose.ui.layout.ContentScale) null, 0.0f,
                (androidx.compose.ui.graphics.ColorFilter) null, 0, composer.real, 0, 252);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** A bitmap drawn into widthDp x heightDp, cropped to fill. */
    public static void image(android.graphics.Bitmap bitmap, String description, float widthDp, float heightDp, xe0 composer) {
        // Mask 232 (bits 3, 5, 6 and 7) defaults alignment, alpha, colour filter and filter
        // quality. The description, size modifier and crop scale (bits 1, 2 and 4) are used, while
        // the 1.0f alpha is not.
        try {
            // $default: alignment, alpha, colorFilter, filterQuality
            IMAGE.invokeExact(androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap), description,
                size(Modifier.Companion, widthDp, heightDp), (Alignment) null,
                androidx.compose.ui.layout.ContentScale.Companion.getCrop(), 1.0f,
                (androidx.compose.ui.graphics.ColorFilter) null, 0, composer.real, 0, 232);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** A horizontally scrolling row, spacingDp apart, children aligned to the top. */
    public static void scrollingRow(int key, float spacingDp, Body body, xe0 composer) {
        // The scroll modifier is built on the full-width modifier, so the row is as wide as its
        // parent and scrolls when its children are wider.
        Modifier modifier = ScrollKt.horizontalScroll(fillWidth(Modifier.Companion),
            ScrollKt.rememberScrollState(0, composer.real, 0, 1), true, null, false);
        RowKt.Row(modifier, spacedBy(spacingDp), Alignment.Companion.getTop(), (kotlin.jvm.functions.Function3) scoped(key, body, composer),
            composer.real, 0, 0);
    }

    /** The app's frame: fills the window, keeps clear of the system bars (the window is edge-to-edge). */
    public static void frame(int key, Body body, xe0 composer) {
        // The insets padding comes after fillMaxSize, so the column fills the window while its
        // children stay inside the safe drawing area.
        Modifier modifier = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.safeDrawingPadding(
            SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
        ColumnKt.Column(modifier, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
            (kotlin.jvm.functions.Function3) scoped(key, body, composer), composer.real, 0, 0);
    }

    /** A box on the given modifier, its content at the top start. */
    public static void box(int key, Modifier modifier, Body body, xe0 composer) {
        BoxKt.Box(modifier, Alignment.Companion.getTopStart(), false,
            (kotlin.jvm.functions.Function3) scoped(key, body, composer), composer.real, 0, 0);
    }

    /** A column filling the screen on a solid background colour. */
    public static void page(int key, long background, Body body, xe0 composer) {
        // The background is applied before the 16 dp padding, so the colour also covers the padded
        // margin.
        Modifier modifier = background(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), background);
        ColumnKt.Column(padding(modifier, 16.0f), spacedBy(12.0f), Alignment.Companion.getStart(),
            (kotlin.jvm.functions.Function3) scoped(key, body, composer), composer.real, 0, 0);
    }

    /**
     * Conditional content in its own replace group (keyed by whether it shows), so that what is
     * remembered after it keeps its slots whichever way the condition goes.
     */
    public static void optional(int key, boolean show, Body body, xe0 composer) {
        // key and ~key always differ (for example 5 and -6), so the two values of show give
        // different group keys. W and p each run once whether or not the body is drawn.
        composer.W(show ? key : ~key);
        if (show) {
            body.draw(composer);
        }
        composer.p(false);
    }

    /** One of two contents, each in its own replace group. */
    public static void either(int key, boolean first, Body ifFirst, Body otherwise, xe0 composer) {
        // Keyed the same way as optional: ifFirst draws under key and otherwise under ~key, so the
        // two contents never share a key.
        composer.W(first ? key : ~key);
        if (first) {
            ifFirst.draw(composer);
        } else {
            otherwise.draw(composer);
        }
        composer.p(false);
    }

    /** A label / value line. */
    public static void labelValue(String label, String value, xe0 composer) {
        text(label, 0L, 12, false, composer);
        // A null or empty value is shown as "-", and the value is drawn at 15 sp, larger than its
        // 12 sp label.
        text(value == null || value.isEmpty() ? "-" : value, 0L, 15, false, composer);
    }
}
