/*
 * Builds the details page of one paired browser. It finds the browser by id in the service's live
 * record list and looks up its connection count. It offers rename and remove actions, each through
 * a confirm dialog whose visibility lives in remembered state. When the browser is not in the
 * list, a notice replaces the content and neither dialog opens.
 */
package unnamed;

import io.github.fenmevan.FenmeVanService;

import java.util.List;
import java.util.Map;

/**
 * The details page of one paired browser ("device/{deviceId}"), read live from the service's
 * paired-device list; a browser removed meanwhile shows a notice.
 */
public abstract class DeviceScreen {
    public static void Content(String deviceId, ConditionSupplier onBack, Object composerArg, int changed) {
        xe0 composer = (xe0) composerArg;
        ObservableState records = qg0.n(FenmeVanService.relayStateFlow, composer);
        ObservableState connections = qg0.n(FenmeVanService.powerStateFlow, composer);
        ObservableState refresh = CardScaffold.remembered(composer, () -> new ObservableState(Boolean.FALSE));
        if ((Boolean) refresh.getValue()) {
            // The list is live; a refresh only asks for a new reading of it.
            refresh.setValue(Boolean.FALSE);
        }
        // A linear search that stops at the first record whose id matches. A missing or non-list
        // value leaves entry null.
        BrowserEntry entry = null;
        Object list = records.getValue();
        if (list instanceof List) {
            for (Object element : (List) list) {
                if (element instanceof BrowserEntry && deviceId.equals(((BrowserEntry) element).id)) {
                    entry = (BrowserEntry) element;
                    break;
                }
            }
        }
        // Copied into a local that is never reassigned, because the lambdas below capture it and
        // Java requires captured locals to be effectively final.
        BrowserEntry found = entry;
        int active = 0;
        Object counts = connections.getValue();
        if (found != null && counts instanceof Map) {
            Object byId = ((Map) counts).get(found.id);
            Object byName = ((Map) counts).get(found.name);
            // The count is looked up by id first, then by name, and otherwise is 0. For example,
            // with counts {"Laptop": 2} and no entry for the id, a browser named Laptop gets 2.
            active = byId instanceof Number ? ((Number) byId).intValue() : byName instanceof Number ? ((Number) byName).intValue() : 0;
        }
        // A never-reassigned copy for the same reason as found.
        int activeConnections = active;
        android.content.Context context = (android.content.Context) composer.j(
            androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        // The dialog flags and the edited name are remembered, so they survive recomposition.
        ObservableState renameVisible = CardScaffold.remembered(composer, () -> new ObservableState(Boolean.FALSE));
        ObservableState removeVisible = CardScaffold.remembered(composer, () -> new ObservableState(Boolean.FALSE));
        ObservableState newName = CardScaffold.remembered(composer, () -> new ObservableState(""));
        UiKit.screen(-1043260126, found != null ? found.name : "浏览器详情", (kotlin.jvm.functions.Function0) onBack, c -> {
            // The notice shows when found is null. The other branch dereferences found, so it must
            // only run when found is non-null.
            UiKit.either(-1043260125, found == null, x -> UiKit.text("该浏览器不存在或已被移除", 0L, 15, false, x), x -> {
                UiKit.row(-1043260120, 8.0f, r -> {
                    UiKit.button(-1043260118, "改名", () -> {
                        // The field is pre-filled with the current name before the rename dialog
                        // opens.
                        newName.setValue(found.name);
                        renameVisible.setValue(Boolean.TRUE);
                        return kotlin.Unit.INSTANCE;
                    }, true, r);
                    UiKit.button(-1043260116, "移除", () -> {
                        removeVisible.setValue(Boolean.TRUE);
                        return kotlin.Unit.INSTANCE;
                    }, true, r);
                }, x);
                // The content is a column's body: it takes the screen column's scope first.
                new DeviceInfoContent(DeviceInfoState.of(found), refresh, activeConnections)
                    .invoke(new ComposeScope(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE), x, 0);
            }, c);
        }, composer);
        // Requiring found != null keeps found.id safe inside the dialog, even if the browser is
        // removed while the flag is set.
        UiKit.optional(-1043260111, found != null && (Boolean) renameVisible.getValue(), composer2 -> {
            ConditionSupplier close = new ScreenSettingToggle(renameVisible, 9);
            Dialogs.AlertDialog(close,
                UiKit.content(-1043260110, c -> UiKit.textButton(-1043260109, "保存", () -> {
                    // The task gets the name state and the dialog flag, not a copied string, so it
                    // reads whatever was typed last.
                    new DeviceOperationTask(context, found.id, newName, renameVisible).execute();
                    return kotlin.Unit.INSTANCE;
                }, c), composer),
                null,
                UiKit.content(-1043260108, c -> UiKit.textButton(-1043260107, "取消", (kotlin.jvm.functions.Function0) close, c), composer),
                CloseUtils.BROWSER_DIALOG_TITLE,
                UiKit.content(-1043260106, c -> UiKit.textField((String) newName.getValue(), value -> {
                    newName.setValue(value);
                    return kotlin.Unit.INSTANCE;
                }, "名称", c), composer),
                null, 16L, 16L, 16L, 16L, null, composer2, 0, 0, (1 << 2) | (1 << 7) | (0xF << 8) | (1 << 13));
        }, composer);
        // The same found guard as the rename dialog, since found.id is read on confirm.
        UiKit.optional(-1043260101, found != null && (Boolean) removeVisible.getValue(), composer2 -> {
            ConditionSupplier close = new ScreenSettingToggle(removeVisible, 9);
            Dialogs.AlertDialog(close,
                UiKit.content(-1043260100, c -> UiKit.textButton(-1043260099, "移除", () -> {
                    // Unlike rename, the removal task also gets onBack, which it is handed for
                    // leaving the page of a browser that no longer exists.
                    new DeviceOperationTask(onBack, context, found.id, removeVisible).execute();
                    return kotlin.Unit.INSTANCE;
                }, c), composer),
                null,
                UiKit.content(-1043260098, c -> UiKit.textButton(-1043260097, "取消", (kotlin.jvm.functions.Function0) close, c), composer),
                CloseUtils.LAST_BROWSER_DIALOG_TITLE, CloseUtils.LAST_BROWSER_DIALOG_TEXT,
                null, 16L, 16L, 16L, 16L, null, composer2, 0, 0, (1 << 2) | (1 << 7) | (0xF << 8) | (1 << 13));
        }, composer);
    }
}
