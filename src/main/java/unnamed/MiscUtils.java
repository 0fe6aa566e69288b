package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A holder of statics: kotlinx's launch as decompiled (launch(scope, context, start, block, mask),
 * mask bit 1 = context absent, bit 2 = start absent) and listOf(one element).
 */
public abstract class MiscUtils {
    private MiscUtils() {
    }

    public static LaunchedJob launch(Object scope, Object context, Object start, Object block, int mask) {
        return CoroutineLaunch.launch(scope, context, start, block, mask);
    }

    public static List listOfSingle(Object element) {
        return Collections.singletonList(element);
    }
}
