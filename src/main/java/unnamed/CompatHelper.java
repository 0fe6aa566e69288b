/*
 * Static one-call wrappers over Android APIs that take newer parameter forms: package lookup with
 * PackageInfoFlags, class-typed Bundle reads, accessibility node queries and back-invocation
 * callbacks. None of the methods checks the SDK level, so the caller decides when each may run.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedDispatcher;

import java.util.ArrayList;

/**
 * 直接调用较新 Android API 的静态包装方法集合。
 */
public abstract class CompatHelper
{
    public static PackageInfo getPackageInfoCompat(final PackageManager pm, final Context context) throws PackageManager.NameNotFoundException
    {
        // Flags of zero ask for the basic PackageInfo of the calling app's own package;
        // NameNotFoundException goes straight to the caller.
        return pm.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    public static Object getParcelableCompat(String key, Bundle bundle)
    {
        // The class token limits the read to ParcelableData, but the result comes back typed only
        // as Object.
        return bundle.getParcelable(key, ParcelableData.class);
    }

    public static ArrayList getParcelableArrayListCompat(Bundle bundle, String key, Class class_)
    {
        return bundle.getParcelableArrayList(key, class_);
    }

    public static String getUniqueId(AccessibilityNodeInfo node)
    {
        return node.getUniqueId();
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo node)
    {
        return node.isTextSelectable();
    }

    /**
     * 以 {@link OnBackInvokedDispatcher#PRIORITY_OVERLAY} 优先级注册返回回调。
     */
    public static final void registerBackCallback(final android.view.View view, final BackCallback callback)
    {
        // A null callback, or a view that yields no dispatcher, makes the call return without
        // doing anything.
        if (callback != null)
        {
            final OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
            if (dispatcher != null)
            {
                dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
            }
        }
    }

    /**
     * 注销先前注册的返回回调。
     */
    public static final void unregisterBackCallback(final android.view.View view, final BackCallback callback)
    {
        // As with registration, a null callback or a missing dispatcher returns quietly.
        if (callback != null)
        {
            final OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
            if (dispatcher != null)
            {
                dispatcher.unregisterOnBackInvokedCallback(callback);
            }
        }
    }
}
