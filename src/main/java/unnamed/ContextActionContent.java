package unnamed;

import android.content.Context;

/**
 * The run-settings section: what it is for and "打开运行设置" (onOpen); the selected run-mode
 * file, if any, is named.
 */
public final class ContextActionContent implements fe0 {
    public final ConditionSupplier onOpen;
    public final Context context;
    public final StateHolder selectedFile;

    public ContextActionContent(ConditionSupplier onOpen, Context context, StateHolder selectedFile) {
        this.onOpen = onOpen;
        this.context = context;
        this.selectedFile = selectedFile;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        xe0 composer = (xe0) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.O(changed & 1, (changed & 3) != 2)) {
            composer.R();
            return UnitObject.INSTANCE;
        }
        UiKit.text("运行模式", 0L, 17, true, composer);
        Object file = selectedFile.getValue();
        UiKit.optional(277322471, file instanceof PendingFile, f -> UiKit.text(((PendingFile) file).label, 0L, 13, false, f), composer);
        UiKit.textButton(277322470, "打开运行设置", onOpen, composer);
        return UnitObject.INSTANCE;
    }
}
