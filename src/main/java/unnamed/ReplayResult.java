package unnamed;

/** Result of replaying an orientation mode onto a display (ReplaySucceeded, ReplayFailure, ReplaySkipped, NoDisplayResult). */
public interface ReplayResult {
}
