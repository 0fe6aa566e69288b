/*
 * Holds a MutableState and a ClientConfig together. The constructor takes the state first.
 */
package unnamed;

public final class TokenPair {
    public final ClientConfig callback;
    public final MutableState scope;

    public TokenPair(MutableState mutableState, ClientConfig clientConfig) {
        this.scope = mutableState;
        this.callback = clientConfig;
    }
}
