package unnamed;

/** The progress state a ProgressSource exposes. */
public interface ProgressFlow {
}
