package unnamed;

/** A kotlinx StateFlow under its obfuscated name (what qg0.n collects as Compose state). */
@SuppressWarnings("rawtypes")
public interface t92 extends kotlinx.coroutines.flow.StateFlow {
}
