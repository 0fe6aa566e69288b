package unnamed;

/** A published state whose producer may be tied to a job (ContinuationWrapper). */
public interface CancellableSource {
}
