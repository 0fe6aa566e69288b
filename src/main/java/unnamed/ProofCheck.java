package unnamed;

/** Verdict on a reconnect proof. */
public enum ProofCheck {
    Valid,
    Replayed,
    Expired,
    Invalid
}
