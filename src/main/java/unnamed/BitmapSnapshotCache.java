/*
 * Produces downscaled software bitmap snapshots per task and caches them. getBitmap looks a key up
 * in the LRU cache. On a miss it asks the source for a raw snapshot object by task id, converts it
 * with toBitmap and stores the result. toBitmap reads whatever object it gets through reflection:
 * it checks isRealSnapshot, pulls out a Bitmap or a buffer, converts it, copies it to ARGB_8888
 * and scales it. lastRequests keeps the latest key for each task id, so when a different key
 * arrives for that task the older key's bitmap is evicted. Both instance methods lock this object
 * first and then the cache, in that order.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.hardware.HardwareBuffer;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;

public final class BitmapSnapshotCache extends TaskRegistry {
    public final ServiceCommandLambda source;
    public final BitmapLruCache lruCache;
    /**
     * Maps a task id to the last SnapshotKey requested for it.
     */
    public final LinkedHashMap lastRequests;

    public BitmapSnapshotCache(ServiceCommandLambda serviceCommandLambda, BitmapLruCache bitmapLruCache) {
        this.source = serviceCommandLambda;
        this.lruCache = bitmapLruCache;
        this.lastRequests = new LinkedHashMap();
        // The superclass fields are set to these same map and cache objects, so changes made
        // through either side are seen by the other.
        this.tasksById = this.lastRequests;
        this.cache = bitmapLruCache;
    }

    /**
     * Returns null when the object says it is not a real snapshot, when no image can be obtained
     * or converted, or when the copy fails. Otherwise it returns a new ARGB_8888 bitmap whose
     * longer side is at most 960 pixels. Intermediate bitmaps that this method built from buffers
     * are recycled, but a Bitmap passed in or returned by the source's getter is never recycled.
     */
    public static Bitmap toBitmap(Object objectSource) {
        Object isRealResult;
        Bitmap finalBitmap = null;
        Bitmap snapshotBitmap = null;

        Object hardwareBuffer = null;
        ColorSpace colorSpace = null;

        Method[] methods = objectSource.getClass().getMethods();
        methods.getClass();
        int editMethodIndex = 0;
        int methodsArrayLength = methods.length;
        Method isRealMethod = null;
        // Takes the first public method named isRealSnapshot that has no parameters, skipping any
        // overloads that take arguments.
        while (editMethodIndex < methodsArrayLength) {
            Method method = methods[editMethodIndex];
            if (NullSafeEquals.k(method.getName(), "isRealSnapshot")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                parameterTypes.getClass();
                if (!(parameterTypes.length == 0)) {
                    editMethodIndex = editMethodIndex + 1;
                    continue;
                }
                isRealMethod = method;
                break;
            } else {
                editMethodIndex = editMethodIndex + 1;
            }
        }

        // Without an isRealSnapshot() method the snapshot is treated as real
        boolean isReal;
        if (isRealMethod == null) {
            isReal = true;
        } else {
            try {
                // A result that is not a Boolean becomes null, and a thrown exception is wrapped
                // in FailureResult2. Both cases end up as false below, so a check that fails drops
                // the snapshot.
                Object invoked = isRealMethod.invoke(objectSource, null);
                isRealResult = invoked instanceof Boolean ? (Boolean) invoked : null;
            } catch (Throwable th) {
                isRealResult = new FailureResult2(th);
            }
            Boolean isRealResult2 = (Boolean) (isRealResult instanceof FailureResult2 ? null : isRealResult);
            isReal = isRealResult2 != null ? isRealResult2 : false;
        }
        if (!isReal) {
            return null;
        }
        BitmapHolder rawBitmap;
        if (objectSource instanceof Bitmap) {
            // A Bitmap passed in is used directly and marked not owned, so it is copied but never
            // recycled here.
            rawBitmap = new BitmapHolder((Bitmap) objectSource, false);
        } else {
            ColorSpace colorSpace2 = null;
            // The color space is optional. Any result that is not a ColorSpace leaves it null.
            Object invokeGetter = invokeGetter(objectSource, "getColorSpace");
            if (invokeGetter instanceof ColorSpace) {
                colorSpace2 = (ColorSpace) invokeGetter;
            }
            colorSpace = colorSpace2;
            // getHardwareBuffer is tried first and getSnapshot second. If both give null there is
            // nothing to convert.
            Object buffer = invokeGetter(objectSource, "getHardwareBuffer");
            if (buffer == null) {
                hardwareBuffer = invokeGetter(objectSource, "getSnapshot");
                if (hardwareBuffer == null) {
                    return null;
                }
            } else {
                hardwareBuffer = buffer;
            }
            Object rendered = hardwareBuffer;
            if (rendered instanceof Bitmap) {
                snapshotBitmap = (Bitmap) rendered;
            } else if (Build.VERSION.SDK_INT < 30 || !(rendered instanceof HardwareBuffer)) {
                // Fall back to a hidden Bitmap.createHardwareBitmap overload accepting the buffer
                Method[] bitmapSnapshotFetchMethods = Bitmap.class.getDeclaredMethods();
                bitmapSnapshotFetchMethods.getClass();
                int fetchMethodIndex = 0;
                int fetchMethodsLength = bitmapSnapshotFetchMethods.length;
                Method hardwareBufferConversionMethod = null;
                while (fetchMethodIndex < fetchMethodsLength) {
                    Method method2 = bitmapSnapshotFetchMethods[fetchMethodIndex];
                    // Only an overload with exactly one parameter whose type accepts this object
                    // qualifies, and the first match found is used.
                    if (!NullSafeEquals.k(method2.getName(), "createHardwareBitmap") || method2.getParameterTypes().length != 1 || !method2.getParameterTypes()[0].isInstance(rendered)) {
                        fetchMethodIndex = fetchMethodIndex + 1;
                    } else {
                        hardwareBufferConversionMethod = method2;
                        break;
                    }
                }
                if (hardwareBufferConversionMethod == null) {
                    snapshotBitmap = null;
                } else {
                    Object result;
                    try {
                        // setAccessible allows a non-public overload to be called, and the null
                        // receiver is used because the method is static. Any exception or
                        // non-Bitmap result leaves snapshotBitmap null.
                        hardwareBufferConversionMethod.setAccessible(true);
                        Object invoked = hardwareBufferConversionMethod.invoke(null, rendered);
                        result = invoked instanceof Bitmap ? (Bitmap) invoked : null;
                    } catch (Throwable th) {
                        result = new FailureResult2(th);
                    }
                    snapshotBitmap = (Bitmap) (result instanceof FailureResult2 ? null : result);
                }
            } else {
                Object conversionResult;
                try {
                    // On API 30 and above a HardwareBuffer is wrapped directly with the color
                    // space read earlier. A thrown exception gives null.
                    conversionResult = Bitmap.wrapHardwareBuffer((HardwareBuffer) rendered, colorSpace);
                } catch (Throwable th) {
                    conversionResult = new FailureResult2(th);
                }
                snapshotBitmap = (Bitmap) (conversionResult instanceof FailureResult2 ? null : conversionResult);
            }
            if (snapshotBitmap == null) {
                rawBitmap = null;
            } else {
                // A bitmap made from a buffer is owned and recycled after copying. A Bitmap
                // returned by the getter belongs to the source and is left alone.
                rawBitmap = new BitmapHolder(snapshotBitmap, !(rendered instanceof Bitmap));
            }
        }
        BitmapHolder rawBitmap2 = rawBitmap;
        if (rawBitmap2 == null) {
            return null;
        }
        Bitmap bitmap = null;
        try {
            // The copy is a non-mutable ARGB_8888 bitmap. A failed copy is logged and then causes
            // a null return below.
            bitmap = rawBitmap2.bitmap.copy(Bitmap.Config.ARGB_8888, false);
        } catch (Throwable th) {
            Log.w("VirtualTaskSnapshot", "", th);
        }
        // The owned intermediate is recycled whether or not the copy succeeded.
        if (rawBitmap2.owned && !rawBitmap2.bitmap.isRecycled()) {
            rawBitmap2.bitmap.recycle();
        }
        if (bitmap == null) {
            return null;
        }
        Bitmap copiedBitmap = bitmap;
        int width = Math.max(copiedBitmap.getWidth(), copiedBitmap.getHeight());
        if (width <= 960) {
            finalBitmap = copiedBitmap;
        } else {
            // Scale down so the longer side is at most 960 pixels
            float scale = 960.0f / width;
            int width2 = 1;
            // Example: a 1920x1080 copy gives scale 0.5, so the sides are derived from 960 and
            // 540. Each side is clamped to at least 1 so that a very thin image still gives a
            // valid size.
            int scaledWidth = MathUtils.I(copiedBitmap.getWidth() * scale);
            if (scaledWidth < 1) {
                scaledWidth = 1;
            }
            int scaledHeight = MathUtils.I(copiedBitmap.getHeight() * scale);
            if (scaledHeight >= 1) {
                width2 = scaledHeight;
            }
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(copiedBitmap, scaledWidth, width2, true);
            scaledBitmap.getClass();
            finalBitmap = scaledBitmap;
            // createScaledBitmap may return its source when no change is needed, so the copy is
            // recycled only when a distinct scaled bitmap was made.
            if (!(scaledBitmap == copiedBitmap) && !copiedBitmap.isRecycled()) {
                copiedBitmap.recycle();
            }
        }
        return finalBitmap;
    }

    /**
     * Calls the first public no-argument method with the given name and returns its result. It
     * returns null when no such method exists, when the call throws, or when the method itself
     * returns null.
     */
    public static Object invokeGetter(Object objectSource, String getterName) {
        Method[] methods = objectSource.getClass().getMethods();
        methods.getClass();
        int editMethodIndex = 0;
        int methodsArrayLength = methods.length;
        Method getterMethod = null;
        while (editMethodIndex < methodsArrayLength) {
            Method method = methods[editMethodIndex];
            if (!NullSafeEquals.k(method.getName(), getterName)) {
                editMethodIndex = editMethodIndex + 1;
            } else {
                Class<?>[] parameterTypes = method.getParameterTypes();
                parameterTypes.getClass();
                if (!(parameterTypes.length == 0)) {
                    editMethodIndex = editMethodIndex + 1;
                } else {
                    getterMethod = method;
                    break;
                }
            }
        }
        if (getterMethod == null) {
            return null;
        }
        Object getterResult = null;
        Object result;
        try {
            result = getterMethod.invoke(objectSource, null);
        } catch (Throwable th) {
            result = new FailureResult2(th);
        }
        if (!(result instanceof FailureResult2)) {
            getterResult = result;
        }
        return getterResult;
    }

    /**
     * Empties the per-task key map and the bitmap cache together. The cache's values are passed to
     * CollectionsUtil.B0 before its map is cleared. The size counter is reset to zero by hand
     * because the map is cleared directly, not through the cache.
     */
    public final synchronized void clear2() {
        this.lastRequests.clear();
        BitmapLruCache bitmapLruCache = this.lruCache;
        synchronized (bitmapLruCache) {
            CollectionsUtil.B0((Iterable) ((LinkedHashMap) bitmapLruCache.map).values());
            ((LinkedHashMap) bitmapLruCache.map).clear();
            bitmapLruCache.size = 0;
        }
    }

    /**
     * Returns the cached or newly built bitmap for the key. It returns null when the source
     * throws, gives null, or gives an object toBitmap cannot convert. Nothing is cached on
     * failure, so the next call for the key tries again.
     */
    public final synchronized Bitmap getBitmap(SnapshotKey key) {
        key.getClass();
        SnapshotKey lastRequestKey = (SnapshotKey) this.lastRequests.get(key.taskId);
        // If this task's previous key differs from the new one, the old key's bitmap is removed so
        // it does not linger in the cache.
        if (!(lastRequestKey == null || lastRequestKey.equals(key))) {
            this.lruCache.remove(lastRequestKey);
        }
        this.lastRequests.put(key.taskId, key);
        BitmapLruCache bitmapLruCache = this.lruCache;

        Object cached;
        synchronized (bitmapLruCache) {
            cached = ((LinkedHashMap) bitmapLruCache.map).get(key);
        }
        Bitmap cachedBitmap = (Bitmap) cached;
        if (cachedBitmap != null) {
            return cachedBitmap;
        }
        Object sourceResult = null;
        try {
            // The source is called while this object's lock is held, so other requests wait behind
            // it. An exception is logged with the task id and treated as no result.
            sourceResult = this.source.dispatch(key.taskId);
        } catch (Throwable th) {
            StringBuilder sb = new StringBuilder();
            sb.append(key.taskId);
            Log.w("VirtualTaskSnapshot", sb.toString(), th);
        }
        Object result2 = sourceResult;
        if (result2 == null) {
            return null;
        }
        Bitmap converted = toBitmap(result2);
        if (converted == null) {
            return null;
        }
        this.lruCache.put(key, converted);
        return converted;
    }
}
