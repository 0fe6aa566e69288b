package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The app's card under its obfuscated name: a material3 Card on modifier whose content (a
 * (composer, changed) lambda) sits in a column padded by padding dp. Used for the status card, the
 * home menu cards (clickable modifier) and the incoming-request sheet.
 */
public abstract class gn0 {
    private static final MethodHandle PADDING;

    static {
        try {
            PADDING = MethodHandles.publicLookup().findStatic(PaddingKt.class, "padding-3ABfNKs",
                    MethodType.methodType(Modifier.class, Modifier.class, float.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Modifier.padding(all.dp). */
    static Modifier padding(Modifier modifier, float all) {
        try {
            return (Modifier) PADDING.invokeExact(modifier, all);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /** A column on modifier (arrangement and alignment at their defaults) running content with our composer. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void column(Modifier modifier, Object content, Composer composer, int key) {
        Function3<Object, Composer, Integer, Unit> body = (scope, inner, changed) -> {
            xe0.invokeLambda(content, xe0.of(inner), Integer.valueOf(0));
            return Unit.INSTANCE;
        };
        Object lambda = ComposableLambdaKt.rememberComposableLambda(key, true, body, composer, 54);
        ColumnKt.Column(modifier, null, null, (Function3) lambda, composer, 0, 0b110);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final void d(r71 modifier, float padding, Object content, xe0 composer, int changed) {
        Composer real = composer.real;
        Function3<Object, Composer, Integer, Unit> cardContent = (scope, inner, innerChanged) -> {
            column(padding(Modifier.Companion, padding), content, inner, 0x676e3002);
            return Unit.INSTANCE;
        };
        Object lambda = ComposableLambdaKt.rememberComposableLambda(0x676e3001, true, cardContent, real, 54);
        // $default: shape, colors, elevation and border (bits 1-4) take the Card defaults.
        CardKt.Card(Modifier2.real(modifier), null, null, null, null, (Function3) lambda, real, 0, 0b11110);
    }
}
