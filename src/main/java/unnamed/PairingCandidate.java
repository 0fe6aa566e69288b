/*
 * Identifies a browser asking to pair: the code it presented, its device id, a generated display
 * name and its client metadata. equals, hashCode and toString use only those four fields.
 */
package unnamed;

public final class PairingCandidate {
    public final String code;
    public final String deviceId;
    public final String generatedName;
    public final ClientMetadata metadata;
    /** The name the request sheet reads. */
    public final ClientMetadata browser;

    public PairingCandidate(String code, String deviceId, String generatedName, ClientMetadata metadata) {
        this.code = code;
        this.deviceId = deviceId;
        this.generatedName = generatedName;
        this.metadata = metadata;
        this.browser = metadata;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PairingCandidate) {
                PairingCandidate other = (PairingCandidate) o;
                if (Intrinsics.areEqual(this.code, other.code)) {
                    if (Intrinsics.areEqual(this.deviceId, other.deviceId)) {
                        if (Intrinsics.areEqual(this.generatedName, other.generatedName)) {
                            // metadata is dereferenced directly, so a null metadata throws here
                            // and in hashCode, while the three strings are compared null-safely.
                            if (this.metadata.equals(other.metadata)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.code.hashCode();
        hash = FormatUtils.combineHash(this.deviceId, hash * 31, 31);
        hash = FormatUtils.combineHash(this.generatedName, hash, 31);
        return hash + this.metadata.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = FormatUtils.beginToString("PairingCandidate(code=", this.code,
                ", deviceId=", this.deviceId, ", generatedName=");
        sb.append(this.generatedName);
        sb.append(", metadata=");
        sb.append(this.metadata);
        sb.append(')');
        return sb.toString();
    }
}
