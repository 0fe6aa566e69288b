/*
 * Immutable pair of a numeric id and a package name with value semantics. Two sessions are equal
 * only when both the id and the package name match.
 */
package unnamed;

public final class RemoteInputSession {
    public final long id;
    public final String packageName;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RemoteInputSession) && this.id == ((RemoteInputSession) obj).id && this.packageName.equals(((RemoteInputSession) obj).packageName);
    }

    @Override
    public final int hashCode() {
        // The id hash is multiplied by 31 before adding the package name hash. equals and hashCode
        // both dereference packageName, so it must be non-null.
        return (Long.hashCode(this.id) * 31) + this.packageName.hashCode();
    }

    @Override
    public final String toString() {
        return "RemoteInputSession(id=" + this.id + ", packageName=" + this.packageName + ')';
    }

    public RemoteInputSession(long id, String packageName) {
        this.id = id;
        this.packageName = packageName;
    }
}
