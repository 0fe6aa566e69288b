package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupProperties;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import io.github.fenmevan.VirtualLauncherActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The app's own screens that had no screen function of their own, and the small building blocks
 * the decompiled screens call: the permissions page ("权限设置"), the "更多" page, one launcher
 * app's run orientation, permission rows, the Shizuku help dialog, and composer/permission helpers;
 * also the text cursor handle's popup (show).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class CardScaffold {
    public static final String VERSION = "0.1.4-dev.11";

    private static final MethodHandle BORDER;

    static {
        try {
            BORDER = MethodHandles.publicLookup().findStatic(androidx.compose.foundation.BorderStrokeKt.class,
                "BorderStroke-cXLIe8U", MethodType.methodType(BorderStroke.class, float.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- composer and platform helpers ----

    public static int currentCompositeKeyHash(xe0 composer) {
        return cj2.B(composer);
    }

    public static int currentKeyHash(xe0 composer) {
        return cj2.B(composer);
    }

    /** Kotlin's check that a lambda takes arity arguments before it is cast to that FunctionN. */
    public static void ensureArity(int arity, Object lambda) {
        kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(lambda, arity);
    }

    /** ContextCompat.checkSelfPermission: 0 when granted. */
    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    /** BorderStroke(width dp, color). */
    public static BorderStroke border(float width, long color) {
        try {
            return (BorderStroke) BORDER.invokeExact(width, color);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** The content of the retry card of the browser details. */
    public static final ComposableAdapter retryContent = xe0.content(-1327413958, new TitleContent("刷新", 1));

    /** The content of a section's compact action button. */
    public static final ComposableAdapter actionContent = xe0.content(1140932451, new TitleContent("打开", 1));

    /** Refreshes the permission states (as the permissions page does on resume). */
    public static void showPairing(Context context, StateHolder notificationState, StateHolder mediaState, StateHolder accessibilityState,
            Object batteryState) {
        notificationState.setValue(PairingLifecycleObserver.notificationsAllowed(context));
        mediaState.setValue(AndroidUtils.isNotificationListenerEnabled(context));
        accessibilityState.setValue(PairingLifecycleObserver.accessibilityEnabled(context));
        if (batteryState instanceof StateHolder) {
            ((StateHolder) batteryState).setValue(PairingLifecycleObserver.batteryUnrestricted(context));
        }
    }

    // ---- rows ----

    /** One permission: name, coloured state, what it is for; tapping opens where to grant it. */
    public static void permissionItem(String title, String status, long color, String description, Object onClick, xe0 composer,
            int changed, int defaults) {
        UiKit.Body body = c -> {
            UiKit.row(-1553061151, 12.0f, r -> {
                UiKit.text(title, 0L, 16, true, r);
                UiKit.text(status, color, 14, false, r);
            }, c);
            UiKit.text(description, 0L, 12, false, c);
        };
        UiKit.either(-2087651100, onClick != null,
            c -> UiKit.clickableCard(-2087651101, (kotlin.jvm.functions.Function0) onClick, body, c),
            c -> UiKit.column(-2087651099, 4.0f, 4.0f, false, body, c), composer);
    }

    /** A card of one connection: title, subtitle, when, detail; tappable when onClick is given. */
    public static void connectionCard(String title, String subtitle, long timeMillis, String detail, ConditionSupplier onClick,
            Object composer, int changed, int defaults) {
        xe0 c = (xe0) composer;
        UiKit.Body body = b -> {
            UiKit.text(title, 0L, 16, true, b);
            UiKit.text(subtitle, 0L, 13, false, b);
            UiKit.optional(-370937230, timeMillis > 0, t -> UiKit.text(AndroidUtils.formatTimestamp(timeMillis), 0L, 12, false, t), b);
            UiKit.optional(-370937229, detail != null && !detail.isEmpty(), t -> UiKit.text(detail, 0L, 12, false, t), b);
        };
        UiKit.either(-370937235, onClick != null,
            x -> UiKit.clickableCard(-370937236, (kotlin.jvm.functions.Function0) onClick, body, x),
            x -> UiKit.card(-370937234, body, x), c);
    }

    /** A titled card around content (the sections of the browser details). */
    public static void section(String title, Object content, xe0 composer) {
        UiKit.card(-1745208013, c -> {
            UiKit.text(title, 0L, 17, true, c);
            xe0.invokeLambda(content, c, 0);
        }, composer);
    }

    public static void Message(String text, xe0 composer) {
        UiKit.text(text, 0L, 15, false, composer);
    }

    // ---- the permissions page ----

    /** "权限设置": the six permissions, re-read whenever the page resumes. */
    public static void Screen(ConditionSupplier onBack, xe0 composer, int changed) {
        Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
        ObservableState notification = remembered(composer, () -> new ObservableState(PairingLifecycleObserver.notificationsAllowed(context)));
        ObservableState media = remembered(composer, () -> new ObservableState(AndroidUtils.isNotificationListenerEnabled(context)));
        ObservableState accessibility = remembered(composer, () -> new ObservableState(PairingLifecycleObserver.accessibilityEnabled(context)));
        ObservableState battery = remembered(composer, () -> new ObservableState(PairingLifecycleObserver.batteryUnrestricted(context)));
        ObservableState showShizuku = remembered(composer, () -> new ObservableState(Boolean.FALSE));
        ObservableState shizukuMessage = remembered(composer, () -> new ObservableState(""));
        ObservableState shizukuStatus = qg0.n(ExceptionPolicy.statusState.getValue(), composer);
        Runnable refresh = () -> showPairing(context, notification, media, accessibility, battery);
        b51 notifyLauncher = b51.remember(new ActivityResultContracts.RequestPermission(),
            (kotlin.jvm.functions.Function1) granted -> { refresh.run(); return kotlin.Unit.INSTANCE; }, composer);
        b51 batteryLauncher = b51.remember(new ActivityResultContracts.StartActivityForResult(),
            (kotlin.jvm.functions.Function1) result -> { refresh.run(); return kotlin.Unit.INSTANCE; }, composer);
        onResume(composer, refresh);
        UiKit.screen(-1216154723, "权限设置", (kotlin.jvm.functions.Function0) onBack, c -> {
            UiKit.text("授权后可在网页端使用通知审批、媒体控制、远程操作与 Toast 同步。", 0L, 13, false, c);
            UiKit.card(-1216154720, b -> new PermissionsPageContent(notifyLauncher, context, showShizuku,
                (Boolean) battery.getValue(), batteryLauncher, notification, media, shizukuStatus, accessibility).f(b, 0), c);
        }, composer);
        UiKit.optional(-1216154710, (Boolean) showShizuku.getValue(), c -> ShizukuDialog((ServiceStatus) shizukuStatus.getValue(),
            new ScreenSettingToggle(showShizuku, 1), shizukuMessage, context, c), composer);
    }

    /** Help for a Shizuku that is not ready: install it, start it, or grant FenmeVan its permission. */
    public static void ShizukuDialog(ServiceStatus status, ConditionSupplier onDismiss, ObservableState message, Context context, xe0 composer) {
        String text;
        String action;
        Object onAction;
        switch (status) {
            case NotInstalled:
                text = "未安装 Shizuku。启动应用、远程操作和捕获设备音频需要 Shizuku。";
                action = "下载 Shizuku";
                onAction = new ShizukuLauncher(context, message, 2);
                break;
            case NotRunning:
                text = "Shizuku 未运行，请在 Shizuku 中启动服务。";
                action = "打开 Shizuku";
                onAction = new ShizukuLauncher(context, message, 3);
                break;
            case Unauthorized:
                text = "FenmeVan 尚未获得 Shizuku 授权。";
                action = "请求授权";
                onAction = new ScreenSettingToggle(message, 19);
                break;
            default:
                text = "Shizuku 已就绪。";
                action = "好";
                onAction = onDismiss;
                break;
        }
        String detail = (String) message.getValue();
        Dialogs.AlertDialog(onDismiss,
            UiKit.content(-1390118010, c -> UiKit.textButton(-1390118011, action, (kotlin.jvm.functions.Function0) onAction, c), composer),
            null,
            UiKit.content(-1390118012, c -> UiKit.textButton(-1390118013, "关闭", (kotlin.jvm.functions.Function0) onDismiss, c), composer),
            UiKit.content(-1390118014, c -> UiKit.text("Shizuku 状态异常", 0L, 20, true, c), composer),
            UiKit.content(-1390118015, c -> UiKit.text(detail.isEmpty() ? text : text + "\n" + detail, 0L, 15, false, c), composer),
            null, 16L, 16L, 16L, 16L, null, composer, 0, 0, (1 << 2) | (1 << 7) | (0xF << 8) | (1 << 13));
    }

    // ---- the "更多" page ----

    /** "更多": settings rows (permissions, Extinguish, diagnostics, version, about) and the build info. */
    public static void MoreScreen(ConditionSupplier onBack, ConditionSupplier onPermissions, xe0 composer, int changed) {
        Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
        ObservableState showBuildInfo = remembered(composer, () -> new ObservableState(Boolean.FALSE));
        // The page body is a column item: a card of the settings rows (SettingsScreenLambda kind 1).
        UiKit.screen(1937403880, "更多", (kotlin.jvm.functions.Function0) onBack,
            c -> new ContextualComposable(onPermissions, context, showBuildInfo).invoke(new ComposeScope(ColumnScopeInstance.INSTANCE), c, 0), composer);
        UiKit.optional(1937403885, (Boolean) showBuildInfo.getValue(), composer2 -> {
            String info = buildInfo(context);
            ConditionSupplier close = new ScreenSettingToggle(showBuildInfo, 9);
            Dialogs.AlertDialog(close,
                UiKit.content(1937403890, c -> UiKit.textButton(1937403891, "复制", () -> {
                    new LauncherActionFunction(2, context).invoke(info);
                    close.invoke();
                    return kotlin.Unit.INSTANCE;
                }, c), composer2),
                null,
                UiKit.content(1937403892, c -> UiKit.textButton(1937403893, "关闭", (kotlin.jvm.functions.Function0) close, c), composer2),
                UiKit.content(1937403894, c -> UiKit.text("构建信息", 0L, 20, true, c), composer2),
                UiKit.content(1937403895, c -> UiKit.text(info, 0L, 14, false, c), composer2),
                null, 16L, 16L, 16L, 16L, null, composer2, 0, 0, (1 << 2) | (1 << 7) | (0xF << 8) | (1 << 13));
        }, composer);
    }

    /** What "复制构建信息" copies: app version and the device it runs on. */
    public static String buildInfo(Context context) {
        return "FenmeVan " + VERSION + "\n"
            + "Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")\n"
            + "设备 " + Build.MANUFACTURER + " " + Build.MODEL + "\n"
            + "包名 " + context.getPackageName();
    }

    // ---- one launcher app's run orientation ----

    /** The run orientation of one launcher app ("component/{componentId}", componentId "package/activity"). */
    public static void ComponentScreen(String componentId, ConditionSupplier onBack, xe0 composer, int changed) {
        Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
        int slash = componentId.indexOf('/');
        String appId = slash > 0 ? componentId.substring(0, slash) : componentId;
        // The run modes of all apps are one JSON text in the settings preferences, read and written through RunModeStore.
        RunModeStore store = remembered(composer, () -> new RunModeStore(context.getSharedPreferences("fenmevan_settings", 0)));
        SaveOperation saveOperation = remembered(composer, () -> new SaveOperation("app_orientation_modes", store, store));
        ObservableState state = remembered(composer, () -> new ObservableState(SettingsState.of(appId, savedOrientation(store.load("app_orientation_modes"), appId))));
        kotlinx.coroutines.CoroutineScope realScope = androidx.compose.runtime.EffectsKt.rememberCoroutineScope(null, composer.real, 0, 1);
        CoroutineScope appScope = CoroutineBridge.scope(realScope);
        String label = appLabel(context, appId);
        UiKit.screen(-812284517, label, (kotlin.jvm.functions.Function0) onBack, c -> {
            UiKit.text(componentId, 0L, 12, false, c);
            UiKit.card(-812284515, b -> new SettingsScreenLambda(state, appScope, saveOperation, 0).invoke(b, 0), c);
        }, composer);
    }

    static OrientationMode savedOrientation(String json, String appId) {
        if (json == null || json.isEmpty()) {
            return OrientationMode.APP_DEFAULT;
        }
        try {
            String name = new JSONObject(json).optString(appId, "");
            return name.isEmpty() ? OrientationMode.APP_DEFAULT : OrientationMode.valueOf(name);
        } catch (JSONException | IllegalArgumentException e) {
            return OrientationMode.APP_DEFAULT;
        }
    }

    static String appLabel(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            CharSequence label = packageManager.getApplicationInfo(packageName, 0).loadLabel(packageManager);
            return label != null ? label.toString() : packageName;
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }

    // ---- composition helpers ----

    /** remember { factory() } at this call site. */
    static <T> T remembered(xe0 composer, java.util.function.Supplier<T> factory) {
        Object value = composer.L();
        if (value == SnapshotKeys.EMPTY_KEY) {
            value = factory.get();
            composer.g0(value);
        }
        return (T) value;
    }

    /** Runs refresh on every ON_RESUME of the screen's lifecycle owner while it is shown. */
    static void onResume(xe0 composer, Runnable refresh) {
        LifecycleOwner owner = (LifecycleOwner) composer.j(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
        androidx.compose.runtime.EffectsKt.DisposableEffect(owner, (kotlin.jvm.functions.Function1) effectScope -> {
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    refresh.run();
                }
            };
            owner.getLifecycle().addObserver(observer);
            return (DisposableEffectResult) () -> owner.getLifecycle().removeObserver(observer);
        }, composer.real, 0);
    }

    /**
     * The cursor handle's popup (foundation's HandlePopup): content in a Popup whose alignment point
     * sits on the handle position; not clipped to the window, so the handle can reach its edges.
     */
    public static void show(ShadowSpec handle, Alignment alignment, ComposableAdapter content, xe0 composer, int changed) {
        AndroidPopup_androidKt.Popup(new HandlePositionProvider(handle, alignment), null,
                new PopupProperties(false, true, true, false), (kotlin.jvm.functions.Function2) content.real, composer.real, 0, 2);
    }

    /** The marker of a shared-flow buffer cell whose emitter went away. */
    public static final Object EMPTY_SLOT = new Object();

    /** Stores value in the cell of a power-of-two ring buffer that index maps to. */
    public static void setSlot(Object[] buffer, long index, Object value) {
        buffer[(int) index & (buffer.length - 1)] = value;
    }
}
