package unnamed;

/** Receives a float (a Compose float-producing lambda's consumer). */
public interface FloatSink {
    void accept(float value);
}
