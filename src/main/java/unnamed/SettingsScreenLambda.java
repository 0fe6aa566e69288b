/*
 * Packs nine unrelated callbacks into one two-argument function object: kind picks the branch in
 * invoke, and first, second and third hold the captured values that the branch casts back to
 * concrete types. Kinds 0, 1, 5 and 7 are composable bodies that run only when the composer does
 * not skip them, and they remember their click actions in composer slots. Kinds 2 and 4 forward to
 * other composables, 3 starts a coroutine, 6 decides whether a task launch is routed, and every
 * other kind cleans up after a failed virtual display launch. Each constructor must therefore
 * store objects whose types match the casts of the kind it sets.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.util.Log;

import io.github.fenmevan.VirtualRecentsActivity;
import io.github.fenmevan.FenmeVanService;

import java.util.ArrayList;

public final class SettingsScreenLambda implements ComposeLambda {
    /**
     * Selects the branch in invoke; 0 to 7 each have their own case, and any other value runs the
     * failure-cleanup branch.
     */
    public final int kind;
    public final Object third;
    public final Object second;
    public final Object first;

    /**
     * Fixes kind 3, putting the scope in second and the scale holder in first to match the casts
     * in case 3 rather than the parameter order.
     */
    public SettingsScreenLambda(CoroutineScope coroutineScope, ScaleHolder scaleHolder, ThemeState themeState) {
        this.kind = 3;
        this.second = coroutineScope;
        this.first = scaleHolder;
        this.third = themeState;
    }

    /**
     * The int after extra is ignored; only kind and the three objects are stored.
     */
    public SettingsScreenLambda(Object first, Object second, ExtraHolder extra, int unused, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = extra;
    }

    public SettingsScreenLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind 1, storing the row action as second, the context as third and the state holder as
     * first, which is the layout case 1 casts back.
     */
    public SettingsScreenLambda(ConditionSupplier conditionSupplier, Context context, StateHolder stateHolder) {
        this.kind = 1;
        this.second = conditionSupplier;
        this.third = context;
        this.first = stateHolder;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        LaunchFailure launchFailure;
        String failureMessage;
        Throwable cause;
        Object obj = p1;
        Object obj2 = p2;
        switch (this.kind) {
            case 0:
                StateHolder stateHolder = (StateHolder) this.first;
                CoroutineScope coroutineScope = (CoroutineScope) this.second;
                SaveOperation saveOperation = (SaveOperation) this.third;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The body runs unless the low two bits of the flags equal 2 and the composer
                // allows skipping; a skipped call goes to skipToGroupEnd below.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // While the state is suppressed, every orientation radio option is disabled,
                    // and the save switch further down is disabled as well.
                    boolean enabled = !((SettingsState) stateHolder.getValue()).suppressed;
                    ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(new DpValue(10.0f), AlignmentPresets.startAligned, composer, 6);
                    int hash = CompositionUtils.currentCompositeKeyHash(composer);
                    LocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier2 materialize = ModifierUtils.materialize(composer, MaybeDefer.INSTANCE);
                    ComposeNodes.companion.getClass();
                    NodeFactory nodeFactory = NodeSetters.constructor;
                    // Each column node follows the same order: start the node, create it when
                    // inserting or reuse the existing one otherwise, then set the measure policy,
                    // locals, key hash and modifier before its children are emitted.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    AnimationUtils.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
                    AnimationUtils.set(NodeSetters.setLocalMap, composer, localMap);
                    // The key hash is written only on insertion or when the stored value differs,
                    // so an unchanged recomposition does no write.
                    if (composer.inserting || !NullSafeEquals.equal(composer.nextSlot(), hash)) {
                        RenderUtils.reconcile(hash, composer, hash, NodeSetters.setKeyHash);
                    }
                    AnimationUtils.set(NodeSetters.setModifier, composer, materialize);
                    TextFactory.text("运行方向", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeColors) composer.consume(LocalsHolder.localStyle)).headerStyle, composer, 6, 0, 131070);
                    Modifier2 optionsModifier = ColorHolder.withRole(MaybeDefer.INSTANCE, StateAction.groupRole);
                    ColumnMeasurePolicy optionsPolicy = ColumnLayouts.measurePolicy(new DpValue(10.0f), AlignmentPresets.startAligned, composer, 6);
                    int optionsHash = CompositionUtils.currentCompositeKeyHash(composer);
                    LocalMap optionsLocalMap = composer.currentCompositionLocalMap();
                    Modifier2 optionsMaterialized = ModifierUtils.materialize(composer, optionsModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    AnimationUtils.set(NodeSetters.setMeasurePolicy, composer, optionsPolicy);
                    AnimationUtils.set(NodeSetters.setLocalMap, composer, optionsLocalMap);
                    if (composer.inserting || !NullSafeEquals.equal(composer.nextSlot(), optionsHash)) {
                        RenderUtils.reconcile(optionsHash, composer, optionsHash, NodeSetters.setKeyHash);
                    }
                    AnimationUtils.set(NodeSetters.setModifier, composer, optionsMaterialized);
                    boolean appDefault = ((SettingsState) stateHolder.getValue()).orientation == OrientationMode.APP_DEFAULT;
                    boolean appDefaultChanged = composer.changed(stateHolder);
                    Object appDefaultAction = composer.nextSlot();
                    // Each action is remembered in the next slot and rebuilt only when the state
                    // holder changed or the slot is still empty; the integer given to
                    // ScreenSettingToggle differs per option, with 3, 4 and 5 here and 6 and 7 for
                    // the nested choices.
                    if (appDefaultChanged || appDefaultAction == SnapshotKeys.EMPTY) {
                        appDefaultAction = new ScreenSettingToggle(stateHolder, 3);
                        composer.updateRememberedValue(appDefaultAction);
                    }
                    OptionRows.radioOption("由 App 决定", "尊重 App 的方向声明，兼容性最好", appDefault, enabled, (ConditionSupplier) appDefaultAction, composer, 54);
                    boolean followDisplay = ((SettingsState) stateHolder.getValue()).orientation == OrientationMode.FOLLOW_DISPLAY;
                    boolean followDisplayChanged = composer.changed(stateHolder);
                    Object followDisplayAction = composer.nextSlot();
                    if (followDisplayChanged || followDisplayAction == SnapshotKeys.EMPTY) {
                        followDisplayAction = new ScreenSettingToggle(stateHolder, 4);
                        composer.updateRememberedValue(followDisplayAction);
                    }
                    OptionRows.radioOption("与虚拟屏一致", "虚拟屏横屏时强制横屏，竖屏时强制竖屏", followDisplay, enabled, (ConditionSupplier) followDisplayAction, composer, 54);
                    OrientationMode selectedOrientation = ((SettingsState) stateHolder.getValue()).orientation;
                    // The third option counts as selected for either fixed orientation, so it
                    // stays checked while the nested choice moves between landscape and portrait.
                    boolean fixedSelected = selectedOrientation == OrientationMode.FIXED_LANDSCAPE || selectedOrientation == OrientationMode.FIXED_PORTRAIT;
                    boolean fixedChanged = composer.changed(stateHolder);
                    Object fixedAction = composer.nextSlot();
                    if (fixedChanged || fixedAction == SnapshotKeys.EMPTY) {
                        fixedAction = new ScreenSettingToggle(stateHolder, 5);
                        composer.updateRememberedValue(fixedAction);
                    }
                    OptionRows.radioOption("固定方向", "无论虚拟屏方向如何，都保持指定方向", fixedSelected, enabled, (ConditionSupplier) fixedAction, composer, 54);
                    // Closes the option column opened above.
                    composer.endReplaceableGroup(true);
                    OrientationMode currentOrientation = ((SettingsState) stateHolder.getValue()).orientation;
                    // The nested landscape and portrait options exist only while a fixed mode is
                    // selected; the other branch opens and closes an empty group under its own
                    // key, so both outcomes keep a group at this position.
                    if (currentOrientation != OrientationMode.FIXED_LANDSCAPE && currentOrientation != OrientationMode.FIXED_PORTRAIT) {
                        composer.startReplaceableGroup(228391545);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(226676160);
                        // The nested column is padded by 18 and spaced 8 apart, against a spacing
                        // of 10 for the outer columns.
                        Modifier2 a = ColorHolder.withRole(PaddingModifiers.pad(MaybeDefer.INSTANCE, 18.0f, 0.0f, 0.0f, 14), StateAction.groupRole);
                        ColumnMeasurePolicy fixedPolicy = ColumnLayouts.measurePolicy(new DpValue(8.0f), AlignmentPresets.startAligned, composer, 6);
                        int fixedHash = CompositionUtils.currentCompositeKeyHash(composer);
                        LocalMap fixedLocalMap = composer.currentCompositionLocalMap();
                        Modifier2 fixedMaterialized = ModifierUtils.materialize(composer, a);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        AnimationUtils.set(NodeSetters.setMeasurePolicy, composer, fixedPolicy);
                        AnimationUtils.set(NodeSetters.setLocalMap, composer, fixedLocalMap);
                        if (composer.inserting || !NullSafeEquals.equal(composer.nextSlot(), fixedHash)) {
                            RenderUtils.reconcile(fixedHash, composer, fixedHash, NodeSetters.setKeyHash);
                        }
                        AnimationUtils.set(NodeSetters.setModifier, composer, fixedMaterialized);
                        boolean landscape = ((SettingsState) stateHolder.getValue()).orientation == OrientationMode.FIXED_LANDSCAPE;
                        boolean landscapeChanged = composer.changed(stateHolder);
                        Object landscapeAction = composer.nextSlot();
                        if (landscapeChanged || landscapeAction == SnapshotKeys.EMPTY) {
                            landscapeAction = new ScreenSettingToggle(stateHolder, 6);
                            composer.updateRememberedValue(landscapeAction);
                        }
                        OptionRows.radioOption("固定横屏", "始终以横屏方向运行", landscape, enabled, (ConditionSupplier) landscapeAction, composer, 54);
                        boolean portrait = ((SettingsState) stateHolder.getValue()).orientation == OrientationMode.FIXED_PORTRAIT;
                        boolean portraitChanged = composer.changed(stateHolder);
                        Object portraitAction = composer.nextSlot();
                        if (portraitChanged || portraitAction == SnapshotKeys.EMPTY) {
                            portraitAction = new ScreenSettingToggle(stateHolder, 7);
                            composer.updateRememberedValue(portraitAction);
                        }
                        OptionRows.radioOption("固定竖屏", "始终以竖屏方向运行", portrait, enabled, (ConditionSupplier) portraitAction, composer, 54);
                        // The first call closes the nested column and the second closes the
                        // replaceable group opened with key 226676160.
                        composer.endReplaceableGroup(true);
                        composer.endReplaceableGroup(false);
                    }
                    SettingsState value2 = (SettingsState) stateHolder.getValue();
                    // Saving is enabled only when the state is not suppressed and the chosen
                    // orientation differs from defaultOrientation; for example, FOLLOW_DISPLAY
                    // against a default of APP_DEFAULT enables it, while equal values disable it.
                    boolean canSave = !value2.suppressed && value2.orientation != value2.defaultOrientation;
                    Object switchStyle2 = PaddingUtils.defaultPadding;
                    // The non-short-circuit | makes all three change checks run on every pass, and
                    // the writer is rebuilt when any of the three captured inputs changed.
                    boolean changed2 = composer.changed(stateHolder) | composer.changedInstance(coroutineScope) | composer.changedInstance(saveOperation);
                    Object nextSlot2 = composer.nextSlot();
                    if (changed2 || nextSlot2 == SnapshotKeys.EMPTY) {
                        nextSlot2 = new SettingsWriter(coroutineScope, stateHolder, saveOperation);
                        composer.updateRememberedValue(nextSlot2);
                    }
                    SettingsComposables.settingSwitch((ConditionSupplier) nextSlot2, switchStyle2, canSave, null, null, null, null, null, SettingsComposables.switchColors, composer, 805306416, 504);
                    // The status message is shown only when non-empty, in the highlight color when
                    // highlighted and in pink otherwise; its color provider is remembered once
                    // with no keys.
                    if (((SettingsState) stateHolder.getValue()).message.length() > 0) {
                        composer.startReplaceableGroup(228778115);
                        String message = ((SettingsState) stateHolder.getValue()).message;
                        Object colorProvider = composer.nextSlot();
                        if (colorProvider == SnapshotKeys.EMPTY) {
                            colorProvider = new TextColorProvider(15);
                            composer.updateRememberedValue(colorProvider);
                        }
                        TextFactory.text(message, ColorHolder.withRole(MaybeDefer.INSTANCE, (Converter) colorProvider), ((SettingsState) stateHolder.getValue()).highlighted ? AppColors.Highlight : AppColors.Pink, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeColors) composer.consume(LocalsHolder.localStyle)).bodyStyle, composer, 0, 0, 131064);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(229414297);
                        composer.endReplaceableGroup(false);
                    }
                    // Closes the outermost column opened at the start of this case.
                    composer.endReplaceableGroup(true);
                    return UnitObject.INSTANCE;
                }
                composer.skipToGroupEnd();
                return UnitObject.INSTANCE;
            case 1:
                ConditionSupplier conditionSupplier = (ConditionSupplier) this.second;
                Context context = (Context) this.third;
                StateHolder stateHolder2 = (StateHolder) this.first;
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Builds a column spaced 12 whose setting rows are separated by green spacers;
                    // two rows get a null action and a last argument of 4, while the others get an
                    // action and 0.
                    ColumnMeasurePolicy columnPolicy2 = ColumnLayouts.measurePolicy(new DpValue(12.0f), AlignmentPresets.startAligned, composer2, 6);
                    int hash2 = CompositionUtils.currentCompositeKeyHash(composer2);
                    LocalMap localMap2 = composer2.currentCompositionLocalMap();
                    Modifier2 materialize2 = ModifierUtils.materialize(composer2, MaybeDefer.INSTANCE);
                    ComposeNodes.companion.getClass();
                    NodeFactory nodeFactory2 = NodeSetters.constructor;
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    AnimationUtils.set(NodeSetters.setMeasurePolicy, composer2, columnPolicy2);
                    AnimationUtils.set(NodeSetters.setLocalMap, composer2, localMap2);
                    if (composer2.inserting || !NullSafeEquals.equal(composer2.nextSlot(), hash2)) {
                        RenderUtils.reconcile(hash2, composer2, hash2, NodeSetters.setKeyHash);
                    }
                    AnimationUtils.set(NodeSetters.setModifier, composer2, materialize2);
                    NullSafeEquals.settingRow("权限设置", "通知、媒体会话、Shizuku、无障碍与后台运行", conditionSupplier, composer2, 54, 0);
                    long dividerColor = AppColors.Green;
                    SpacerBlock.spacer(null, 0.0f, dividerColor, composer2, 0);
                    boolean contextChanged = composer2.changedInstance(context);
                    Object launcher = composer2.nextSlot();
                    // The launcher action depends only on the context instance, so a new context
                    // rebuilds it and plain recompositions reuse it.
                    if (contextChanged || launcher == SnapshotKeys.EMPTY) {
                        launcher = new SettingsLauncher(0, context);
                        composer2.updateRememberedValue(launcher);
                    }
                    NullSafeEquals.settingRow("熄屏持续使用", "可搭配 Extinguish 实现熄屏使用，优化屏幕与电量损耗。", (ConditionSupplier) launcher, composer2, 54, 0);
                    SpacerBlock.spacer(null, 0.0f, dividerColor, composer2, 0);
                    NullSafeEquals.settingRow("诊断与支持", "查看信令、网页连接与宿主运行日志", null, composer2, 54, 4);
                    SpacerBlock.spacer(null, 0.0f, dividerColor, composer2, 0);
                    boolean stateChanged = composer2.changed(stateHolder2);
                    Object versionAction = composer2.nextSlot();
                    if (stateChanged || versionAction == SnapshotKeys.EMPTY) {
                        // The version row's action is a ScreenSettingToggle with 8 over the same
                        // state holder, remembered the same way as the orientation actions.
                        versionAction = new ScreenSettingToggle(stateHolder2, 8);
                        composer2.updateRememberedValue(versionAction);
                    }
                    NullSafeEquals.settingRow("版本", "0.1.4-dev.11", (ConditionSupplier) versionAction, composer2, 54, 0);
                    SpacerBlock.spacer(null, 0.0f, dividerColor, composer2, 0);
                    NullSafeEquals.settingRow("关于 FenmeVan", "开源的 Android 远程控制与应用展示工具", null, composer2, 54, 4);
                    composer2.endReplaceableGroup(true);
                    return UnitObject.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return UnitObject.INSTANCE;
            case 2:
                // Forwards the captured theme state, provider and content together with the
                // caller's composer and the flags computed by spreadBits.
                ThemeComposables.applyTheme((ThemeState) this.first, (ThemeProvider) this.second, (ComposableWrapper) this.third, (Composer) obj, MiscHelpersKt.spreadBits(385));
                return UnitObject.INSTANCE;
            case 3:
                float floatValue = ((Float) obj).floatValue();
                ((Float) obj2).floatValue();
                // Starts OrientationEffect on the captured scope with the first float and returns
                // at once, without waiting for the coroutine.
                ArrayUtils.launch((CoroutineScope) this.second, null, null, new OrientationEffect(floatValue, (ScaleHolder) this.first, (ThemeState) this.third, null), 3);
                return UnitObject.INSTANCE;
            case 4:
                AndroidUtils.bindAction((Converter) this.first, (ConditionSupplier) this.second, (ConditionSupplier) this.third, (Composer) obj, MiscHelpersKt.spreadBits(1));
                return UnitObject.INSTANCE;
            case 5:
                Configuration configuration = (Configuration) this.first;
                VirtualRecentsActivity virtualRecentsActivity = (VirtualRecentsActivity) this.second;
                MutableState2 mutableState2 = (MutableState2) this.third;
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                Handler handler = VirtualRecentsActivity.mainHandler;
                // Width and height come from the captured configuration in dp, and animations
                // count as disabled when ValueAnimator reports animators off, as under a zero
                // system animation scale.
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    ViewState viewState = (ViewState) mutableState2.getValue();
                    int screenWidthDp = configuration.screenWidthDp;
                    int screenHeightDp = configuration.screenHeightDp;
                    boolean animationsDisabled = !ValueAnimator.areAnimatorsEnabled();
                    boolean openChanged = composer3.changedInstance(virtualRecentsActivity);
                    Object nextSlot3 = composer3.nextSlot();
                    // All four callbacks are keyed only on the activity instance, so a recreated
                    // activity gets callbacks bound to the new instance while recompositions reuse
                    // the old ones; the first two reach openTask and dismissTask by name and JVM
                    // signature.
                    if (openChanged || nextSlot3 == SnapshotKeys.EMPTY) {
                        nextSlot3 = new ServiceCommandLambda(1, virtualRecentsActivity, VirtualRecentsActivity.class, "openTask", "openTask(Lio/github/fenmevan/VirtualTaskIdentity;)V", 0, 0, 4);
                        composer3.updateRememberedValue(nextSlot3);
                    }
                    Converter converter2 = (Converter) nextSlot3;
                    boolean dismissChanged = composer3.changedInstance(virtualRecentsActivity);
                    Object nextSlot4 = composer3.nextSlot();
                    if (dismissChanged || nextSlot4 == SnapshotKeys.EMPTY) {
                        nextSlot4 = new ServiceCommandLambda(1, virtualRecentsActivity, VirtualRecentsActivity.class, "dismissTask", "dismissTask(Lio/github/fenmevan/VirtualTaskIdentity;)V", 0, 0, 5);
                        composer3.updateRememberedValue(nextSlot4);
                    }
                    Converter converter3 = (Converter) nextSlot4;
                    boolean firstCallbackChanged = composer3.changedInstance(virtualRecentsActivity);
                    Object nextSlot5 = composer3.nextSlot();
                    if (firstCallbackChanged || nextSlot5 == SnapshotKeys.EMPTY) {
                        nextSlot5 = new ActivityCallback(virtualRecentsActivity, 2);
                        composer3.updateRememberedValue(nextSlot5);
                    }
                    ConditionSupplier conditionSupplier2 = (ConditionSupplier) nextSlot5;
                    boolean secondCallbackChanged = composer3.changedInstance(virtualRecentsActivity);
                    Object nextSlot6 = composer3.nextSlot();
                    if (secondCallbackChanged || nextSlot6 == SnapshotKeys.EMPTY) {
                        nextSlot6 = new ActivityCallback(virtualRecentsActivity, 3);
                        composer3.updateRememberedValue(nextSlot6);
                    }
                    SettingsComposables.screenSettings(viewState, screenWidthDp, screenHeightDp, animationsDisabled, converter2, converter3, conditionSupplier2, (ConditionSupplier) nextSlot6, composer3, 8);
                    return UnitObject.INSTANCE;
                }
                composer3.skipToGroupEnd();
                return UnitObject.INSTANCE;
            case 6:
                SnapshotKey snapshotKey = (SnapshotKey) this.first;
                TaskRouter taskRouter = (TaskRouter) this.second;
                int taskId = ((EventSource) this.third).displayId;
                TaskTransaction taskTransaction = (TaskTransaction) obj;
                TaskQuery taskQuery = (TaskQuery) obj2;
                taskTransaction.getClass();
                taskQuery.getClass();
                // When the key names neither the virtual launcher nor the virtual recents
                // activity, the tasks on the display given by third's displayId are listed; if
                // TaskFinder matches the key among them, taskRouter.route decides the result.
                if (snapshotKey != null) {
                    String className = snapshotKey.className;
                    if (!className.equals("io.github.fenmevan.VirtualLauncherActivity")
                            && !className.equals("io.github.fenmevan.VirtualRecentsActivity")) {
                        taskTransaction.begin();
                        ArrayList listTasks = taskQuery.listTasks(taskId);
                        taskTransaction.begin();
                        if (TaskFinder.find(taskId, listTasks, snapshotKey) != null) {
                            return taskRouter.route(taskTransaction, taskQuery, snapshotKey, listTasks);
                        }
                        // Without a match among the listed tasks, the result is Proceed when
                        // canRoute allows it and Stop otherwise.
                        if (taskRouter.canRoute(taskTransaction, taskQuery)) {
                            return Proceed.INSTANCE;
                        }
                        return Stop.INSTANCE;
                    }
                }
                // A null key, or one of the two excluded activity classes, skips the task lookup
                // and applies the same canRoute test.
                if (taskRouter.canRoute(taskTransaction, taskQuery)) {
                    return Proceed.INSTANCE;
                }
                return Stop.INSTANCE;
            case 7:
                SurfaceContent surfaceContent = (SurfaceContent) this.first;
                String str = (String) this.second;
                ConditionSupplier conditionSupplier3 = (ConditionSupplier) this.third;
                Composer composer4 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    ComposableWrapper titleContent = GraphOwner.rememberLambda(787603624, new TitleContent(str, 4), composer4);
                    ComposableWrapper actionsContent = GraphOwner.rememberLambda(1001220710, new ComposeLambda2(conditionSupplier3, 3), composer4);
                    long contentColor = ColorSpace2.contentColor;
                    long accentColor = AppColors.Red;
                    long containerColor = ColorSpace2.containerColor;
                    ThemeValues themeValues = (ThemeValues) composer4.consume(LocalColorSchemes.localScheme);
                    // The six theme colors are resolved once per ThemeValues and cached on it, so
                    // later compositions reuse colorCache.
                    ColorSet colorSet2 = themeValues.colorCache;
                    if (colorSet2 == null) {
                        colorSet2 = new ColorSet(LocalColorSchemes.resolveColor(themeValues, ArrayUtils.bodyColor), LocalColorSchemes.resolveColor(themeValues, ArrayUtils.headerColor), LocalColorSchemes.resolveColor(themeValues, ArrayUtils.iconColor), LocalColorSchemes.resolveColor(themeValues, ArrayUtils.labelColor), LocalColorSchemes.resolveColor(themeValues, ArrayUtils.accentColor), LocalColorSchemes.resolveColor(themeValues, ArrayUtils.borderColor));
                        themeValues.colorCache = colorSet2;
                    }
                    // 16 marks an unspecified color, so the theme's cached value is used instead
                    long container = contentColor == 16L ? colorSet2.containerColor : contentColor;
                    // Each slot takes its explicit color unless that color equals 16. contentColor
                    // feeds the container, containerColor feeds the scrolled container and the
                    // subtitle, and the red accent feeds the navigation icon, title and action
                    // icon. Those three are therefore red whenever AppColors.Red is not 16.
                    long scrolledContainer = containerColor != 16L ? containerColor : colorSet2.scrolledContainerColor;
                    long navigationIcon = accentColor != 16L ? accentColor : colorSet2.navigationIconColor;
                    long title = accentColor != 16L ? accentColor : colorSet2.titleColor;
                    long actionIcon = accentColor == 16L ? colorSet2.actionIconColor : accentColor;
                    long subtitle = containerColor == 16L ? colorSet2.subtitleColor : containerColor;
                    SurfaceComposables.surface(titleContent, null, actionsContent, surfaceContent, 0.0f, null, new ColorSet(container, scrolledContainer, navigationIcon, title, actionIcon, subtitle), composer4, 390);
                    return UnitObject.INSTANCE;
                }
                composer4.skipToGroupEnd();
                return UnitObject.INSTANCE;
            default:
                ReleaseStep releaseStep = ReleaseStep.RELEASE_ENCODER;
                FenmeVanService fenmeVanService = (FenmeVanService) this.first;
                String label = (String) this.second;
                VideoEncoder videoEncoder = (VideoEncoder) this.third;
                LaunchResult launchResult = (LaunchResult) obj;
                Throwable error = (Throwable) obj2;
                long[] timings = FenmeVanService.timings;
                // The message is the LaunchFailure's own when the result is one and its message is
                // non-null, otherwise a fixed default; the cause likewise prefers the failure's
                // cause and falls back to the error argument.
                if (launchResult instanceof LaunchFailure) {
                    launchFailure = (LaunchFailure) launchResult;
                } else {
                    launchFailure = null;
                }
                String message2 = "虚拟屏创建失败";
                if (!(launchFailure == null || (failureMessage = launchFailure.message) == null)) {
                    message2 = failureMessage;
                }
                if (launchFailure == null || (cause = launchFailure.cause) == null) {
                    cause = error;
                }
                fenmeVanService.getClass();
                // All step objects are built up front, and the two CallbackActions share ref,
                // taking their arguments in opposite order.
                MutableRef ref = new MutableRef();
                ServiceSupplier serviceSupplier = new ServiceSupplier(fenmeVanService, 2);
                CallbackAction callbackAction = new CallbackAction(ref, fenmeVanService);
                CallbackAction callbackAction2 = new CallbackAction(fenmeVanService, ref);
                DispatchCallable dispatchCallable = new DispatchCallable(fenmeVanService, cause, message2, 11);
                ServiceTask serviceTask = new ServiceTask(2, cause, message2);
                AudioStatusCallback audioStatusCallback = new AudioStatusCallback(fenmeVanService, label);
                EncoderRelease encoderRelease = new EncoderRelease(videoEncoder, 1);
                ArrayList arrayList = new ArrayList();
                ErrorHolder errorHolder = new ErrorHolder();
                // The incoming error is replaced by its root cause when one is found, and it seeds
                // errorHolder before any step runs.
                if (error != null) {
                    Throwable rootCause = MiscHelpersKt.findRootCause(error);
                    if (rootCause != null) {
                        error = rootCause;
                    }
                }
                errorHolder.error = error;
                // The steps run in this order, each through runAndCollectFailure under its
                // ReleaseStep label; the encoder release sits in finally, so it runs even when an
                // earlier step throws.
                try {
                    MiscHelpersKt.runAndCollectFailure(errorHolder, arrayList, ReleaseStep.CLEAR_STATE, serviceSupplier);
                    MiscHelpersKt.runAndCollectFailure(errorHolder, arrayList, ReleaseStep.RELEASE_INPUT_METHOD, callbackAction);
                    MiscHelpersKt.runAndCollectFailure(errorHolder, arrayList, ReleaseStep.REPORT_INPUT_METHOD_RESTORE, callbackAction2);
                    MiscHelpersKt.runAndCollectFailure(errorHolder, arrayList, ReleaseStep.REPORT_DISPLAY_FAILURE, dispatchCallable);
                    MiscHelpersKt.runAndCollectFailure(errorHolder, arrayList, ReleaseStep.LOG_DISPLAY_FAILURE, serviceTask);
                    MiscHelpersKt.runAndCollectFailure(errorHolder, arrayList, ReleaseStep.BROADCAST_DISPLAY_FAILURE, audioStatusCallback);
                } finally {
                    MiscHelpersKt.runAndCollectFailure(errorHolder, arrayList, releaseStep, encoderRelease);
                }
                // If errorHolder still holds an error, including the seeded incoming one, it is
                // rethrown unchecked and the collected stage failures are not logged; otherwise
                // each collected StageError is logged as a warning with its stage name.
                Throwable pending = (Throwable) errorHolder.error;
                if (pending != null) {
                    throw sneakyThrow(pending);
                }
                for (Object item : arrayList) {
                    StageError stageError = (StageError) item;
                    Log.w("FenmeVan", "显示创建失败清理步骤失败 stage=" + stageError.name, stageError.error);
                }
                return UnitObject.INSTANCE;
        }
    }

    /**
     * Generic erasure lets any Throwable, checked or not, be thrown without a throws clause; the
     * declared RuntimeException return only lets callers write throw, since the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
