/*
 * Pairing progress steps in declaration order, with Success and Error as the final two constants.
 */
package unnamed;

public enum PairingStep {
    CodeValidated,
    ClaimSent,
    CandidateReceived,
    ApprovalGranted,
    PeerCreated,
    OfferReceived,
    AnswerSent,
    IceExchange,
    LanValidated,
    GrantSent,
    BrowserPersisted,
    AppPersisted,
    Success,
    Error
}
