/*
 * Mutable box for one int whose equals and hashCode depend only on count, so two boxes with the
 * same count are equal, and changing count alters the hash of a box already stored in a hash-based
 * collection.
 */
package unnamed;

public final class DeltaCounter
{
    public int count;

    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof DeltaCounter))
        {
            return false;
        }
        return this.count == ((DeltaCounter) other).count;
    }

    @Override
    public final int hashCode()
    {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("DeltaCounter(count=");
        sb.append(this.count);
        sb.append(')');
        return sb.toString();
    }
}
