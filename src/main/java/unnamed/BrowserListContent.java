/*
 * Draws the paired-browser list body in three steps: an optional result message, a count line,
 * then either an empty notice or one card per entry. Cards never act directly. They only write
 * names into the shared draft, rename and remove holders, set removeAllState, or pass the device
 * id to onOpen. Each card's connection count comes from the connections map through
 * ComparatorLambda.count.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The body of "已配对浏览器": the last result line, how many browsers are connected, one card per
 * paired browser (tap: details; 改名 / 移除 open their dialogs) and "移除全部".
 */
@SuppressWarnings("rawtypes")
public final class BrowserListContent implements ComposeLambda, ThreeArgFunction {
    public final StateHolder messageState;
    public final List browsers;
    public final StateHolder removeAllState;
    public final int connectedCount;
    public final Converter onOpen;
    public final StateHolder renameState;
    public final StateHolder draftState;
    public final StateHolder removeState;
    public final StateHolder connections;

    public BrowserListContent(Object messageState, List browsers, Object removeAllState, int connectedCount,
            Converter onOpen, Object renameState, Object draftState, Object removeState, Object connections) {
        this.messageState = (StateHolder) messageState;
        this.browsers = browsers;
        this.removeAllState = (StateHolder) removeAllState;
        this.connectedCount = connectedCount;
        this.onOpen = onOpen;
        this.renameState = (StateHolder) renameState;
        this.draftState = (StateHolder) draftState;
        this.removeState = (StateHolder) removeState;
        this.connections = (StateHolder) connections;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The three-argument form ignores its scope and runs the same body, so this object serves
        // for either lambda shape.
        return invoke(composer, changed);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        xe0 composer = (xe0) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.O(changed & 1, (changed & 3) != 2)) {
            composer.R();
            return UnitObject.INSTANCE;
        }
        Object message = messageState.getValue();
        // The line shows only when the message is a non-empty String; null or "" hides it.
        UiKit.optional(-1417974711, message instanceof String && !((String) message).isEmpty(),
            m -> UiKit.text((String) message, AppColors.Pink, 14, false, m), composer);
        UiKit.text("共 " + browsers.size() + " 台，当前连接 " + connectedCount + " 台", 0L, 13, false, composer);
        UiKit.either(-1417974712, browsers.isEmpty(), e -> UiKit.text("暂无已配对浏览器", 0L, 15, false, e), this::list, composer);
        return UnitObject.INSTANCE;
    }

    private void list(xe0 composer) {
        // A null holder or a value that is not a Map gives a null map, which is passed to the
        // count lookup as is.
        Map counts = connections != null && connections.getValue() instanceof Map ? (Map) connections.getValue() : null;
        for (Object element : browsers) {
            BrowserEntry entry = (BrowserEntry) element;
            int active = ComparatorLambda.count(counts, entry);
            // Keying the movable group by entry.id lets each card's composition state follow its
            // browser when the list reorders. Each start must be matched by the endMovableGroup
            // call in the same iteration.
            composer.real.startMovableGroup(-1417974700, entry.id);
            UiKit.clickableCard(-1417974701, () -> {
                onOpen.invoke(entry.id);
                return kotlin.Unit.INSTANCE;
            }, c -> {
                UiKit.text(entry.name, 0L, 17, true, c);
                // With active 2 this reads "当前连接 2 个" in pink; with 0 it reads "未连接" in the
                // default colour 0L.
                UiKit.text(active > 0 ? "当前连接 " + active + " 个" : "未连接", active > 0 ? AppColors.Pink : 0L, 13, false, c);
                UiKit.row(-1417974705, 8.0f, r -> {
                    UiKit.textButton(-1417974706, "改名", () -> {
                        // Rename seeds the edit field with the current name and records that name
                        // in renameState. Removal below is also keyed by name, not by id.
                        draftState.setValue(entry.name);
                        renameState.setValue(entry.name);
                        return kotlin.Unit.INSTANCE;
                    }, r);
                    UiKit.textButton(-1417974708, "移除", () -> {
                        removeState.setValue(entry.name);
                        return kotlin.Unit.INSTANCE;
                    }, r);
                }, c);
            }, composer);
            composer.real.endMovableGroup();
        }
        // Placed after the loop inside list, so it appears only when there is at least one
        // browser.
        UiKit.button(-1417974710, "移除全部", () -> {
            removeAllState.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        }, true, composer);
    }
}
