package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.Set;

/**
 * App composables shared by the screens: the recents cards, an app icon drawn from a Drawable,
 * and CompositionLocalProvider for one or several values.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class Widgets {
    /**
     * The recent tasks of the virtual display as a horizontal row of cards (label, icon, task
     * snapshot): a tap opens the task (onOpen), a swipe up removes it (onDismiss,
     * SwipeDismissDragLambda); a task being opened or removed shows so and takes no more taps.
     */
    public static void recentsLayout(Object viewStateArg, VirtualRecentsLayoutSpec spec, boolean animationsDisabled, Converter onOpen,
            Converter onDismiss, Object composerArg, int changed) {
        xe0 composer = (xe0) composerArg;
        ViewState state = (ViewState) viewStateArg;
        Set pending = state.pendingTargets;
        UiKit.scrollingRow(-2019375226, spec.spacing, row -> {
            for (Object item : state.tasks) {
                VirtualRecentTask task = (VirtualRecentTask) item;
                boolean busy = pending != null && pending.contains(task.identity);
                row.real.startMovableGroup(-2019375224, task.identity);
                // A fresh offset whenever busy changes: a card whose removal failed comes back.
                row.W(busy ? -2019375216 : ~-2019375216);
                androidx.compose.animation.core.Animatable offset = CardScaffold.remembered(row, SwipeDismissDragLambda::newOffset);
                row.p(false);
                // A busy card does not move.
                androidx.compose.ui.Modifier cardModifier = UiKit.fillWidth(androidx.compose.ui.Modifier.Companion);
                if (!busy) {
                    cardModifier = SwipeDismissDragLambda.swipeToDismiss(cardModifier, offset, () -> {
                        onDismiss.invoke(task.identity);
                        return kotlin.Unit.INSTANCE;
                    });
                }
                UiKit.clickableCard(-2019375223, cardModifier, () -> {
                    if (!busy) {
                        onOpen.invoke(task.identity);
                    }
                    return kotlin.Unit.INSTANCE;
                }, card -> {
                    UiKit.row(-2019375221, 8.0f, header -> {
                        UiKit.optional(-2019375220, task.icon != null, i -> UiKit.image(task.icon, task.label, 24.0f, 24.0f, i), header);
                        UiKit.text(task.label, 0L, 15, true, header);
                    }, card);
                    UiKit.either(-2019375219, task.snapshot != null,
                        i -> UiKit.image(task.snapshot, task.label, spec.cardWidth, spec.cardHeight, i),
                        i -> UiKit.text("无预览", 0L, 13, false, i), card);
                    UiKit.optional(-2019375217, busy, i -> UiKit.text("正在处理…", 0L, 13, false, i), card);
                }, row);
                row.real.endMovableGroup();
            }
        }, composer);
    }

    /** An app icon (drawn into a bitmap once per drawable) sizeDp square. */
    public static void drawableImage(Drawable drawable, float sizeDp, String label, Object composerArg, int changed) {
        xe0 composer = (xe0) composerArg;
        boolean drawableChanged = composer.h(drawable);
        Object remembered = composer.L();
        if (drawableChanged || remembered == SnapshotKeys.EMPTY_KEY) {
            remembered = toBitmap(drawable);
            composer.g0(remembered);
        }
        UiKit.image((Bitmap) remembered, label, sizeDp, sizeDp, composer);
    }

    /** CompositionLocalProvider(value) { content } */
    public static void provideLocal(LocalValue value, Object content, Object composer, int changed) {
        provideLocals(new LocalValue[]{value}, content, composer, changed);
    }

    /** CompositionLocalProvider(values) { content } */
    public static void provideLocals(LocalValue[] values, Object content, Object composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(LocalValue.toReal(values),
            (kotlin.jvm.functions.Function2) xe0.content(content).real, ((xe0) composer).real, 0);
    }

    static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
