package unnamed;

import android.content.Context;

/**
 * The permissions screen's body: the intro line and the permissions card (PermissionsPageContent
 * with the same nine values).
 */
public final class ScreenContentBody implements fe0 {
    public final Object notifyLauncher;
    public final Context context;
    public final Object shizukuDialog;
    public final boolean batteryUnrestricted;
    public final Object batteryLauncher;
    public final Object notification;
    public final Object media;
    public final Object shizukuStatus;
    public final Object accessibility;

    public ScreenContentBody(Object notifyLauncher, Context context, Object shizukuDialog, boolean batteryUnrestricted,
            Object batteryLauncher, Object notification, Object media, Object shizukuStatus, Object accessibility) {
        this.notifyLauncher = notifyLauncher;
        this.context = context;
        this.shizukuDialog = shizukuDialog;
        this.batteryUnrestricted = batteryUnrestricted;
        this.batteryLauncher = batteryLauncher;
        this.notification = notification;
        this.media = media;
        this.shizukuStatus = shizukuStatus;
        this.accessibility = accessibility;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        xe0 composer = (xe0) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.O(changed & 1, (changed & 3) != 2)) {
            composer.R();
            return UnitObject.INSTANCE;
        }
        UiKit.text("授权后可在网页端使用通知审批、媒体控制、远程操作与 Toast 同步。", 0L, 13, false, composer);
        UiKit.card(-1472336630, c -> new PermissionsPageContent((b51) notifyLauncher, context, (aa1) shizukuDialog, batteryUnrestricted,
            (b51) batteryLauncher, (aa1) notification, (aa1) media, (q92) shizukuStatus, (aa1) accessibility).f(c, 0), composer);
        return UnitObject.INSTANCE;
    }
}
