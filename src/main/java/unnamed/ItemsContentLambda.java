/*
 * Reads the selected component strings from state once, then emits the select-all button and one
 * card per app in apps order. selectAll receives the whole apps list. A card tap goes to
 * actions.toggle, and the row's own button goes to navigator.open, each keyed by the app's
 * componentName().
 */
package unnamed;

import java.util.List;

/**
 * The launcher-apps list: one row per app (icon, label, whether the web launcher shows it); a tap
 * ticks or unticks it, "方向" opens its run orientation; "全选" ticks every app.
 */
public final class ItemsContentLambda implements ComposeLambda, ThreeArgFunction {
    public final Navigator navigator;
    public final List apps;
    public final MutableState2 state;
    public final ItemActions actions;
    public final Converter selectAll;

    public ItemsContentLambda(Navigator navigator, List apps, MutableState2 state, ItemActions actions, Converter selectAll) {
        this.navigator = navigator;
        this.apps = apps;
        this.state = state;
        this.actions = actions;
        this.selectAll = selectAll;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The scope argument is ignored, so both entry points compose the same content.
        return invoke(composer, changed);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        xe0 composer = (xe0) composerArg;
        int changed = ((Number) changedArg).intValue();
        // If composer.O turns down the changed bits, R is called instead and nothing below is
        // emitted.
        if (!composer.O(changed & 1, (changed & 3) != 2)) {
            composer.R();
            return UnitObject.INSTANCE;
        }
        List selected = ((ListUiState) state.getValue()).items;
        UiKit.textButton(-1285304440, "全选", () -> {
            selectAll.invoke(apps);
            return kotlin.Unit.INSTANCE;
        }, composer);
        for (Object item : apps) {
            HostLauncherApp app = (HostLauncherApp) item;
            String component = app.info.componentName();
            // A row shows ☑ when the selected list holds its exact component string. For example,
            // if selected is ["a/b"], only the app whose componentName() is "a/b" is ticked.
            boolean on = selected.contains(component);
            // The movable group is keyed by the component string, so each card's state follows its
            // app when the list order changes. The group must be closed by endMovableGroup before
            // the next app starts.
            composer.real.startMovableGroup(-1285304441, component);
            UiKit.clickableCard(-1285304442, () -> {
                actions.toggle(component);
                return kotlin.Unit.INSTANCE;
            }, c -> UiKit.row(-1285304444, 8.0f, r -> {
                UiKit.text(on ? "☑" : "☐", 0L, 18, false, r);
                // The icon image is emitted only when the app has a drawable; a null icon leaves
                // just the mark and the label.
                UiKit.optional(-1285304445, app.icon != null, i -> Widgets.drawableImage(app.icon, 32.0f, app.info.label, i, 0), r);
                UiKit.text(app.info.label, 0L, 16, true, r);
                UiKit.textButton(-1285304446, "方向", () -> {
                    navigator.open(component);
                    return kotlin.Unit.INSTANCE;
                }, r);
            }, c), composer);
            composer.real.endMovableGroup();
        }
        return UnitObject.INSTANCE;
    }
}
