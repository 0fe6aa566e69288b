package unnamed;

import java.util.List;

/** Kotlin's collection helpers under their obfuscated name: k0 is firstOrNull. */
public final class co {
    private co() {
    }

    public static Object k0(List list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
