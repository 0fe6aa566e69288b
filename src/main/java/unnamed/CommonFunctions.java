package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A holder of statics: kotlinx's launch as decompiled (see MiscUtils.launch), listOf(one element)
 * and EMPTY, the shared empty serializer array of a descriptor without type parameters.
 */
public abstract class CommonFunctions {
    public static final kotlinx.serialization.KSerializer[] EMPTY = new kotlinx.serialization.KSerializer[0];

    private CommonFunctions() {
    }

    public static LaunchedJob launch(Object scope, Object context, Object start, Object block, int mask) {
        return CoroutineLaunch.launch(scope, context, start, block, mask);
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
