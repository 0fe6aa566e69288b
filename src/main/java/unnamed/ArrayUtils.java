package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

/**
 * Holder of Kotlin's collection builders (listOf, asList, singletonList), a few packing
 * helpers, and the coroutine crossings (launch, context plus, withContext) that hand on to
 * CoroutineBridge.
 */
public abstract class ArrayUtils {

    // The colour roles of a small top app bar (material3 TopAppBarSmallTokens), in ColorSet order:
    // container, scrolled container, navigation icon, title, action icon, subtitle.
    public static final ColorSchemeKeyTokens bodyColor = ColorSchemeKeyTokens.Surface;
    public static final ColorSchemeKeyTokens headerColor = ColorSchemeKeyTokens.SurfaceContainer;
    public static final ColorSchemeKeyTokens iconColor = ColorSchemeKeyTokens.OnSurface;
    public static final ColorSchemeKeyTokens labelColor = ColorSchemeKeyTokens.OnSurface;
    public static final ColorSchemeKeyTokens accentColor = ColorSchemeKeyTokens.OnSurfaceVariant;
    public static final ColorSchemeKeyTokens borderColor = ColorSchemeKeyTokens.OnSurfaceVariant;

    /** The D50 white point in XYZ (Compose's Illuminant.D50Xyz), the reference of colour adaptation. */
    public static final float[] referenceWhite = {0.964212f, 1.0f, 0.825188f};

    /** Kotlin's listOf(vararg): a fixed-size list over the elements. */
    public static List listOf(Object... elements) {
        return elements.length == 0 ? Collections.emptyList() : Arrays.asList(elements);
    }

    /** Kotlin's asList: a list view of the array (or of the single value given). */
    public static List asList(Object... elements) {
        return Arrays.asList(elements);
    }

    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }

    public static List listOfOne(Object element) {
        return Collections.singletonList(element);
    }

    /** Arguments of a reflective call that takes only a display id. */
    public static List argsFor(int displayId) {
        return Collections.singletonList(Integer.valueOf(displayId));
    }

    /** Kotlin's String.replace(old, new): every occurrence, case-sensitive. */
    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    /** Two floats in one long: the first in the high 32 bits, as Compose packs sizes and offsets. */
    public static long packFloats(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 4294967295L);
    }

    /** The autofill content type of one Android autofill hint ("password", "username" ...). */
    public static AutofillKey key(String hint) {
        return new AutofillKey(hint);
    }

    /** The Android autofill hints of a content type (null when it is none). */
    public static String[] hintsOf(Object contentType) {
        return contentType instanceof AutofillKey ? ((AutofillKey) contentType).hints : null;
    }

    /** kotlinx launch$default(scope, context, start, block, mask, null). */
    public static LaunchedJob launch(Object scope, Object context, Object start, Object block, int mask) {
        return CoroutineBridge.launch(scope, (mask & 1) != 0 ? null : context, (mask & 2) != 0 ? null : start, block);
    }

    /** context + element (CoroutineContext.plus). */
    public static CoroutineContext plus(Object context, Object element) {
        return CoroutineBridge.context(CoroutineBridge.real(context).plus(CoroutineBridge.real(element)));
    }

    public static CoroutineContext combine(Object context, Object element) {
        return plus(context, element);
    }

    /** kotlinx withContext(context, block) from inside a suspend function. */
    public static Object runWithContext(Object context, Object block, Object continuation) {
        return CoroutineBridge.withContext(context, block, continuation);
    }
}
