package unnamed;

import android.content.Context;

/**
 * A section body of the connect-new-browser dialog (kind 8): the web-client address the browser
 * opens, with "打开" (open it here) and "复制" (copy it) through OpenOrCopyUrlTask.
 */
public final class ParameterizedLambda implements fe0 {
    public final int kind;
    public final String url;
    public final Context context;

    public ParameterizedLambda(int kind, String url, Context context) {
        this.kind = kind;
        this.url = url;
        this.context = context;
    }

    @Override
    public Object f(Object composerArg, Object changedArg) {
        xe0 composer = (xe0) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.O(changed & 1, (changed & 3) != 2)) {
            composer.R();
            return tk2.a;
        }
        if (kind != 8) {
            throw new IllegalStateException("no section body for kind " + kind);
        }
        UiKit.text(url, 0L, 15, false, composer);
        UiKit.row(0x70610801, 8.0f, row -> {
            UiKit.textButton(0x70610802, "打开", new OpenOrCopyUrlTask(context, url, 0), row);
            UiKit.textButton(0x70610803, "复制", new OpenOrCopyUrlTask(context, url, 1), row);
        }, composer);
        return tk2.a;
    }
}
