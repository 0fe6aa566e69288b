package unnamed;

/** Outcome of a call run under a lock: CallSuccess(value) or CallFailure(error). */
public interface CallResult {
}
