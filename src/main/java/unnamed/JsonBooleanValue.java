/*
 * Immutable boolean value in the remote-edit JSON model; two instances are equal exactly when
 * their booleans match, and the hash comes from Boolean.hashCode, 1231 for true and 1237 for
 * false.
 */
package unnamed;

public final class JsonBooleanValue implements RemoteEditJson {
    public final boolean value;
    public JsonBooleanValue(boolean value) { this.value = value; }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof JsonBooleanValue)) return false;
        return this.value == ((JsonBooleanValue) other).value;
    }
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.value);
    }
    @Override
    public final String toString() {
        return "RemoteEditJsonBoolean(value=" + this.value + ")";
    }
}
