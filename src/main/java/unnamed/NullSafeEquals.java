package unnamed;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;

/**
 * Holder of Kotlin-intrinsics-like statics (null-safe equality, comparisons, the lateinit
 * failure) merged with a few app helpers that build the data-channel status texts, and a few
 * small composables of the app's screens (setting rows, a titled screen, a dialog, label/value
 * pairs, the app list's loading and empty messages), drawn with UiKit on the real composer.
 */
public abstract class NullSafeEquals {

    /** The app list's message while the apps load. */
    public static final ComposableAdapter loadingContent = xe0.content(-1846353062, new TitleContent("\u6b63\u5728\u52a0\u8f7d\u5e94\u7528\u2026", 1));

    /** The app list's message when there are no apps to choose from. */
    public static final ComposableAdapter emptyContent = xe0.content(1471291497, new TitleContent("\u6ca1\u6709\u53ef\u663e\u793a\u7684\u5e94\u7528", 1));

    /** Looked up on first use, so the equality helpers never depend on compose-foundation loading. */
    private static MethodHandle checkScrollConstraints;

    /**
     * Header of an audio packet on the "audio" data channel, before the PCM bytes; named like the
     * video chunks' "WDV1".
     */
    public static final byte[] w = {'W', 'D', 'A', '1'};

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equal(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean safeEquals(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean matches(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean k(Object a, Object b) {
        return areEqual(a, b);
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    public static int compareInts(int a, int b) {
        return Integer.compare(a, b);
    }

    public static int compareLongs(long a, long b) {
        return Long.compare(a, b);
    }

    /** Kotlin's lateinit failure: the property was read before it was set. */
    public static void throwUninitialized(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        throwUninitialized(propertyName);
    }

    public static void throwMissing(String propertyName) {
        throwUninitialized(propertyName);
    }

    public static void Q(String propertyName) {
        throwUninitialized(propertyName);
    }

    /** The text as a JSON string literal, quotes included. */
    public static String quote(String text) {
        StringBuilder sb = new StringBuilder(text.length() + 2).append('"');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                case '\b': sb.append("\\b"); break;
                case '\f': sb.append("\\f"); break;
                default:
                    if (c < 0x20 || c == '\u2028' || c == '\u2029') {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.append('"').toString();
    }

    /** A service event line: its kind, a space, then the detail ("resize 1280x720 fps=30 ..."). */
    public static String join(String kind, String detail) {
        return kind + " " + detail;
    }

    /**
     * A status message for the browsers: `{"protocolVersion":"lan-datachannel-v1","type":"status",
     * "state":state,"message":message}`, the message left out when null.
     */
    public static String statusMessage(String state, String message) {
        StringBuilder sb = new StringBuilder("{\"protocolVersion\":\"lan-datachannel-v1\",\"type\":\"status\",\"state\":");
        sb.append(quote(state));
        if (message != null) {
            sb.append(",\"message\":").append(quote(message));
        }
        return sb.append('}').toString();
    }

    /**
     * The media-session message for the browsers: every field of the snapshot under its own name,
     * enums by name, absent values as null.
     */
    public static String encodeSnapshot(MediaSessionSnapshot snapshot) {
        StringBuilder sb = new StringBuilder("{\"protocolVersion\":\"lan-datachannel-v1\",\"type\":\"media-session\"");
        sb.append(",\"availability\":").append(jsonValue(snapshot.availability));
        sb.append(",\"source\":").append(jsonValue(snapshot.source));
        sb.append(",\"state\":").append(jsonValue(snapshot.state));
        sb.append(",\"title\":").append(jsonValue(snapshot.title));
        sb.append(",\"artist\":").append(jsonValue(snapshot.artist));
        sb.append(",\"album\":").append(jsonValue(snapshot.album));
        sb.append(",\"artwork\":").append(jsonValue(snapshot.artwork));
        sb.append(",\"durationMs\":").append(jsonValue(snapshot.durationMs));
        sb.append(",\"positionMs\":").append(jsonValue(snapshot.positionMs));
        sb.append(",\"playbackRate\":").append(snapshot.playbackRate);
        sb.append(",\"supportedActions\":[");
        List actions = snapshot.supportedActions;
        for (int i = 0; i < actions.size(); i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(jsonValue(actions.get(i)));
        }
        return sb.append("]}").toString();
    }

    /**
     * kotlinx launch(scope, context, block) with the default start; mask is the decompiled
     * default-argument mask, which here always leaves the context given.
     */
    public static LaunchedJob launch(Object scope, Object context, Object block, int mask) {
        return CoroutineBridge.launch(scope, context, null, block);
    }

    /**
     * A settings row: the title in bold over its subtitle; clickable when onClick is given
     * (mask bit 4 leaves it out).
     */
    public static void settingRow(String title, String subtitle, ConditionSupplier onClick, xe0 composer, int changed, int defaults) {
        UiKit.Body body = c -> {
            UiKit.text(title, 0L, 16, true, c);
            UiKit.text(subtitle, 0L, 13, false, c);
        };
        if (onClick != null) {
            composer.W(-1529417911);
            UiKit.clickableCard(-1529417910, onClick, body, composer);
            composer.p(false);
        } else {
            composer.W(-1529417411);
            UiKit.card(-1529417410, body, composer);
            composer.p(false);
        }
    }

    /**
     * A screen with a back action and a title above the content (a (composer, changed) lambda).
     * The third and fourth parameters are left at their defaults by the only caller.
     */
    public static void TitledScreen(String title, Object onBack, Object unusedModifier, boolean unusedFlag, Object content, xe0 composer, int changed, int defaults) {
        UiKit.screen(-1103536217, title, (kotlin.jvm.functions.Function0) onBack,
                c -> ((kotlin.jvm.functions.Function2) content).invoke(c, Integer.valueOf(0)), composer);
    }

    /**
     * A dialog (compose-ui Dialog) showing a card with the title and the content; dismissing it
     * calls onDismiss. The third and fourth parameters are left at their defaults (mask 12).
     */
    public static void showDialog(String title, ConditionSupplier onDismiss, Object unusedModifier, boolean unusedFlag, Object content, xe0 composer, int changed, int defaults) {
        kotlin.jvm.functions.Function2 dialogContent = UiKit.content(-1911145089, c -> UiKit.card(-1911145088, inner -> {
            UiKit.text(title, 0L, 20, true, inner);
            // The content is a column's body: it takes the card column's scope first.
            ((kotlin.jvm.functions.Function3) content).invoke(new ComposeScope(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE), inner, Integer.valueOf(0));
        }, c), composer);
        // $default: properties (bit 2)
        androidx.compose.ui.window.AndroidDialog_androidKt.Dialog((kotlin.jvm.functions.Function0) onDismiss, null,
                dialogContent, composer.real, 0, 2);
    }

    /** A label over its value (a detail line). */
    public static void textPair(String label, String value, xe0 composer, int changed) {
        UiKit.labelValue(label, value, composer);
    }

    /**
     * foundation's checkScrollableContainerConstraints: a scrollable container must not be
     * measured with an infinite size along its scroll orientation.
     */
    public static void checkConstraints(long constraints, Object orientation) {
        try {
            if (checkScrollConstraints == null) {
                checkScrollConstraints = MethodHandles.publicLookup().findStatic(
                        androidx.compose.foundation.CheckScrollableContainerConstraintsKt.class,
                        "checkScrollableContainerConstraints-K40F9xA",
                        MethodType.methodType(void.class, long.class, androidx.compose.foundation.gestures.Orientation.class));
            }
            checkScrollConstraints.invokeExact(constraints,
                    androidx.compose.foundation.gestures.Orientation.valueOf(((Enum) orientation).name()));
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * foundation's alignPopupAxis: where a popup of popupLength starts along one axis of the
     * window, given the anchor position; closeAffinity prefers the edge near the start.
     */
    public static int alignPosition(int position, int popupLength, int windowLength, boolean closeAffinity) {
        return androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProvider_androidKt.alignPopupAxis(
                position, popupLength, windowLength, closeAffinity);
    }

    private static String jsonValue(Object value) {
        if (value == null) {
            return "null";
        }
        if (value instanceof Number || value instanceof Boolean) {
            return value.toString();
        }
        return quote(value instanceof Enum ? ((Enum) value).name() : value.toString());
    }

    /**
     * Modifier.selectable(selected, interactionSource, indication, enabled, role, onClick), the
     * modifier a selectable's composed factory builds (its JVM name is mangled: Role is a value class).
     */
    public static Modifier2 buildModifier(boolean selected, MutableInteractionSource interactionSource,
            androidx.compose.foundation.Indication indication, boolean enabled, androidx.compose.ui.semantics.Role role,
            ConditionSupplier onClick) {
        try {
            java.lang.reflect.Method selectable = androidx.compose.foundation.selection.SelectableKt.class.getMethod(
                    "selectable-O2vRcR0", androidx.compose.ui.Modifier.class, boolean.class,
                    androidx.compose.foundation.interaction.MutableInteractionSource.class,
                    androidx.compose.foundation.Indication.class, boolean.class, androidx.compose.ui.semantics.Role.class,
                    kotlin.jvm.functions.Function0.class);
            return Modifier2.of((androidx.compose.ui.Modifier) selectable.invoke(null, androidx.compose.ui.Modifier.Companion,
                    selected, interactionSource != null ? interactionSource.real : null, indication, enabled, role, onClick));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
