/*
 * Runs one of two removal actions, chosen by kind, when invoked. Afterwards it resets the shared
 * targetState and dialogState holders and returns the unit object. Kind 0 passes the browser id
 * held in targetState to BrowserRegistry.remove. Any other kind revokes the credential of every
 * entry in the running service's device list. Both paths report the outcome with a toast on the
 * stored context.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import io.github.fenmevan.FenmeVanService;

import java.util.ArrayList;

public final class BrowserRemovalTask implements ConditionSupplier {
    public final int kind;
    public final Context context;
    public final StateHolder targetState;
    public final StateHolder dialogState;

    public BrowserRemovalTask(Context context, StateHolder targetState, StateHolder dialogState, int kind) {
        this.kind = kind;
        this.context = context;
        this.targetState = targetState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        final UnitObject unitObject = UnitObject.INSTANCE;
        final Context context = this.context;
        final StateHolder targetState = this.targetState;
        final StateHolder dialogState = this.dialogState;
        // Kind 0 is the single-removal path, and every other value, not just one, falls to the
        // default branch.
        switch (this.kind) {
            default: {
                long[] reconnectDelaysMs = FenmeVanService.reconnectDelaysMs;
                final FenmeVanService instance = FenmeVanService.instance;
                // When there is no service instance nothing is revoked, but the holders are still
                // reset and the toast is still shown.
                if (instance != null) {
                    final LanSessionManager runtime = instance.connectionRuntime;
                    // The device list is copied first, so the loops walk a fixed snapshot even if
                    // revokeCredential changes the live value.
                    final ArrayList browsers = new ArrayList((java.util.List) runtime.deviceList.getValue());
                    final ArrayList ids = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(browsers, 10));
                    final int size = browsers.size();
                    int index = 0;
                    while (index < size) {
                        final Object browser = browsers.get(index);
                        index++;
                        ids.add(((BrowserEntry) browser).id);
                    }
                    final int idCount = ids.size();
                    int idIndex = 0;
                    while (idIndex < idCount) {
                        final Object id = ids.get(idIndex);
                        idIndex++;
                        runtime.revokeCredential((String) id);
                    }
                    ids.size();
                }
                targetState.setValue(null);
                // This path sets the dialog holder to false, while the single-removal path sets it
                // to null.
                dialogState.setValue(Boolean.FALSE);
                Toast.makeText(context, "\u5df2\u79fb\u9664\u5168\u90e8\u914d\u5bf9\u6d4f\u89c8\u5668", 0).show();
                return unitObject;
            }
            case 0: {
                final String s = (String) targetState.getValue();
                // A null target id and a false result from BrowserRegistry.remove show the same
                // toast.
                if (s != null) {
                    long[] reconnectDelaysMs = FenmeVanService.reconnectDelaysMs;
                    if (!BrowserRegistry.remove(context, s)) {
                        Toast.makeText(context, "\u79fb\u9664\u5931\u8d25\uff1a\u6d4f\u89c8\u5668\u4e0d\u5b58\u5728", 0).show();
                    }
                }
                else {
                    Toast.makeText(context, "\u79fb\u9664\u5931\u8d25\uff1a\u6d4f\u89c8\u5668\u4e0d\u5b58\u5728", 0).show();
                }
                // Both holders are cleared whether or not the removal succeeded.
                dialogState.setValue(null);
                targetState.setValue(null);
                return unitObject;
            }
        }
    }
}
