package unnamed;

/**
 * The run-orientation editor's save button, and the recents screen of the virtual display.
 */
@SuppressWarnings("rawtypes")
public abstract class SettingsComposables {
    /** Button colours: the theme's. */
    public static final Object switchColors = null;

    /** "保存": saves the edited run orientation; enabled only while there is a change to save. */
    public static void settingSwitch(ConditionSupplier onSave, Object style, boolean enabled, Object a, Object b, Object c, Object d,
            Object e, Object colors, Object composerArg, int changed, int defaults) {
        UiKit.button(-1316218350, "保存", onSave, enabled, (xe0) composerArg);
    }

    /**
     * The recents screen: "主屏幕" (go home), the title, "返回" (back to the app it was opened
     * from), the last message, then the task cards - or that there are none / they are loading.
     */
    public static void screenSettings(Object viewStateArg, int screenWidthDp, int screenHeightDp, boolean animationsDisabled,
            Converter onOpen, Converter onDismiss, ConditionSupplier onBack, ConditionSupplier onHome, Object composerArg, int changed) {
        xe0 composer = (xe0) composerArg;
        ViewState state = (ViewState) viewStateArg;
        VirtualRecentsLayoutSpec spec = VirtualRecentsLayoutSpec.of(screenWidthDp, screenHeightDp);
        UiKit.page(1894729145, 0xFF111827L << 32, page -> {
            UiKit.row(1894729147, 12.0f, bar -> {
                UiKit.textButton(1894729148, "主屏幕", onHome, bar);
                UiKit.text("最近任务", 0L, 20, true, bar);
                UiKit.textButton(1894729149, "返回", onBack, bar);
            }, page);
            UiKit.optional(1894729150, state.message != null && !state.message.isEmpty(),
                m -> UiKit.text(state.message, AppColors.Pink, 14, false, m), page);
            UiKit.either(1894729151, state.tasks.isEmpty(), e -> UiKit.text(state.loading ? "正在加载…" : "暂无最近任务", 0L, 15, false, e),
                e -> Widgets.recentsLayout(state, spec, animationsDisabled, onOpen, onDismiss, e, 0), page);
        }, composer);
    }
}
