package unnamed;

/**
 * Fixed titles and texts of the paired-browsers dialogs, as composable lambdas.
 */
public abstract class CloseUtils {
    /** Renaming one browser. */
    public static final ComposableAdapter BROWSER_DIALOG_TITLE = xe0.content(-604154170, new TitleContent("重命名浏览器", 0));
    /** Removing one browser. */
    public static final ComposableAdapter LAST_BROWSER_DIALOG_TITLE = xe0.content(1402547305, new TitleContent("移除浏览器", 0));
    public static final ComposableAdapter LAST_BROWSER_DIALOG_TEXT =
        xe0.content(-1035004502, new TitleContent("移除后，该浏览器需要重新输入连接码配对。", 1));
    /** Removing every paired browser. */
    public static final ComposableAdapter PAIRING_FAILED_DIALOG_TITLE = xe0.content(2098426233, new TitleContent("移除全部配对浏览器", 0));
    public static final ComposableAdapter PAIRING_FAILED_DIALOG_TEXT =
        xe0.content(-500083206, new TitleContent("所有已配对浏览器都将断开，并需要重新配对。", 1));
}
