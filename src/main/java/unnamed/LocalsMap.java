package unnamed;

/**
 * Compose's persistent composition-local map (PersistentCompositionLocalMap) under its decompiled
 * name: a read-only Map from LocalKey to LocalValue. PersistentHashMap is the one implementation.
 */
public interface LocalsMap extends java.util.Map {
}
