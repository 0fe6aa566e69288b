package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Check helpers: Kotlin's failed check(), the suspend blocks' throwOnFailure, and the view-model
 * lookup of lifecycle-viewmodel-compose (viewModel(key, owner, factory, extras)).
 */
public abstract class Checks {

    /** check(false): IllegalStateException("Check failed."). */
    public static void fail() {
        throw new IllegalStateException("Check failed.");
    }

    public static void throwOnFailure(Object result) {
        CoroutineBridge.throwOnFailure(result);
    }

    /**
     * The owner's view model of that class, created by the factory with the extras on first
     * request and kept in the owner's ViewModelStore. The owner must be an androidx
     * ViewModelStoreOwner.
     */
    public static Object getViewModel(kotlin.reflect.KClass modelClass, Object owner, ViewModelProvider.Factory factory, CreationExtras extras, Object composer) {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner;
        return new ViewModelProvider(storeOwner.getViewModelStore(), factory, extras).get(modelClass);
    }

    /** kotlin's Continuation.intercepted(): frame as its dispatcher resumes it. */
    public static kotlin.coroutines.Continuation<Object> intercepted(Object frame) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(CoroutineBridge.kotlin(frame));
    }
}
