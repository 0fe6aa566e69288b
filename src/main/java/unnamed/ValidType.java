/*
 * Wraps a type string as a value object. Equality, hash and text form all come from that string
 * alone, and the text is "Valid(type=", the type and ")".
 */
package unnamed;

public final class ValidType {

    public final String type;

    public ValidType(final String type) {
        super();
        this.type = type;
    }

    @Override
    public final boolean equals(final Object any) {
        if (this != any) {
            if (any instanceof ValidType) {
                if (this.type.equals(((ValidType) any).type)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return RenderUtils.join("Valid(type=", this.type, ")");
    }
}
