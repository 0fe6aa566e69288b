/*
 * Immutable record of WebSocket permessage-deflate parameters: whether the extension is on, the
 * optional client and server window bits, the two no-context-takeover flags and a flag for
 * unrecognised values. Equality covers all six fields with null-safe checks on the window bits,
 * and the hash and text form follow the same field order.
 */
package unnamed;

public final class WebSocketExtensions {

    public final boolean perMessageDeflate;
    /**
     * Null when the parameter is absent; a present value is kept as given, with no range check
     * here.
     */
    public final Integer clientMaxWindowBits;
    public final boolean clientNoContextTakeover;
    public final Integer serverMaxWindowBits;
    public final boolean serverNoContextTakeover;
    public final boolean unknownValues;

    public WebSocketExtensions(boolean perMessageDeflate, Integer clientMaxWindowBits,
                               boolean clientNoContextTakeover, Integer serverMaxWindowBits,
                               boolean serverNoContextTakeover, boolean unknownValues) {
        this.perMessageDeflate = perMessageDeflate;
        this.clientMaxWindowBits = clientMaxWindowBits;
        this.clientNoContextTakeover = clientNoContextTakeover;
        this.serverMaxWindowBits = serverMaxWindowBits;
        this.serverNoContextTakeover = serverNoContextTakeover;
        this.unknownValues = unknownValues;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebSocketExtensions)) {
            return false;
        }
        WebSocketExtensions that = (WebSocketExtensions) other;
        // A null window bits value equals only another null, so an absent parameter differs from
        // any given number.
        return this.perMessageDeflate == that.perMessageDeflate
                && NullSafeEquals.areEqual(this.clientMaxWindowBits, that.clientMaxWindowBits)
                && this.clientNoContextTakeover == that.clientNoContextTakeover
                && NullSafeEquals.areEqual(this.serverMaxWindowBits, that.serverMaxWindowBits)
                && this.serverNoContextTakeover == that.serverNoContextTakeover
                && this.unknownValues == that.unknownValues;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.perMessageDeflate);
        int hashCode = this.clientMaxWindowBits == null ? 0 : this.clientMaxWindowBits.hashCode();
        // Multiplies the running total by 31 before adding each next field in declaration order, a
        // null window bits value adding 0; e.g. with every flag false and both bits null, the
        // first step is 0 + 1237 * 31 = 38347.
        return Boolean.hashCode(this.unknownValues) + ((((hashCode + (result * 31)) * 31 + Boolean.hashCode(this.clientNoContextTakeover)) * 31 + (this.serverMaxWindowBits != null ? this.serverMaxWindowBits.hashCode() : 0)) * 31 + Boolean.hashCode(this.serverNoContextTakeover)) * 31;
    }

    /**
     * Lists every field in declaration order; absent window bits print as null.
     */
    public final String toString() {
        return "WebSocketExtensions(perMessageDeflate=" + this.perMessageDeflate + ", clientMaxWindowBits=" + this.clientMaxWindowBits + ", clientNoContextTakeover=" + this.clientNoContextTakeover + ", serverMaxWindowBits=" + this.serverMaxWindowBits + ", serverNoContextTakeover=" + this.serverNoContextTakeover + ", unknownValues=" + this.unknownValues + ")";
    }
}
