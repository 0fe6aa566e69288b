package unnamed;

/** Something a config key is written to (ConfigAction mode 0). */
public interface ConfigTarget {
    void write(String key);
}
