/*
 * Runs one of two actions on a URL when run is called. Action 0 opens the URL with an ACTION_VIEW
 * intent and shows a message if that fails; every other action copies it to the clipboard as plain
 * text and shows a short toast. Both paths return UnitObject.INSTANCE.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import io.github.fenmevan.FenmeVanService;

public final class OpenOrCopyUrlTask implements ConditionSupplier {
    public final int action;
    public final Context context;
    public final String url;

    public OpenOrCopyUrlTask(Context context, String str, int i) {
        this.action = i;
        this.context = context;
        this.url = str;
    }

    @Override // unnamed.ConditionSupplier
    public final Object run() {
        int i = this.action;
        final Context context = this.context;
        final String str = this.url;
        switch (i) {
            case 0:
                Object result;
                // Any Throwable from Uri.parse or startActivity, for example when no app handles
                // the URI, is caught as a FailureResult2 rather than thrown.
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                    result = UnitObject.INSTANCE;
                } catch (Throwable th) {
                    result = new FailureResult2(th);
                }
                // On failure the user sees a message, but the task itself still returns normally.
                if (ResultChecker.exceptionOrNull(result) != null) {
                    long[] serviceValues = FenmeVanService.LONG_VALUES;
                    UserMessages.show(context, "无法打开网页");
                }
                return UnitObject.INSTANCE;
            default:
                // The clipboard service is looked up by name and cast. The clip gets a fixed
                // label, and its text is the raw url.
                Object systemService = context.getSystemService("clipboard");
                ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("FenmeVan 网页地址", str));
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, "已复制网页地址", 0).show();
                return UnitObject.INSTANCE;
        }
    }
}
