package unnamed;

import java.util.LinkedHashMap;

/** Saved values by key (a saveable-state registry's holder). */
public final class StateContainer {
    public final LinkedHashMap<String, Object> values = new LinkedHashMap<>();
}
