package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The arguments of an entry by name; snapshot() is a copy that later changes don't reach. */
public final class ParamMapper {
    public final Map<String, Object> arguments = new LinkedHashMap<>();

    public Map<String, Object> snapshot() {
        return new LinkedHashMap<>(arguments);
    }
}
