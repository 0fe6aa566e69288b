package unnamed;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The scope a state observer is recording reads for (Compose's ObservedScopeMap): the scope,
 * the read token, the set of values it read, the sets by scope, and for each value the scopes
 * that read it.
 */
public final class ScopeDescriptor {
    public Object scope;
    public int token;
    public DependencySet dependencies;
    public final Map<Object, DependencySet> scopeMap = new HashMap<>();
    public final Map<Object, Set<Object>> valueScopes = new HashMap<>();

    /** Records that scope read value: value joins the scope's set, scope the value's readers. */
    public void record(Object value, int token, Object scope, DependencySet recorded) {
        recorded.add(value);
        valueScopes.computeIfAbsent(value, key -> new LinkedHashSet<>()).add(scope);
    }
}
