/*
 * Pairs a Chunk of text with the IntCodec offsetMapping; two pairs are equal only when both parts
 * are equal, and the pair prints under the name TransformedText.
 */
package unnamed;

public final class TransformedTextPair {
    public final Chunk text;
    public final IntCodec offsetMapping;

    public TransformedTextPair(Chunk chunk, IntCodec intCodec) {
        this.text = chunk;
        this.offsetMapping = intCodec;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // text is compared through NullSafeEquals, while offsetMapping uses its own equals.
            return (obj instanceof TransformedTextPair) && NullSafeEquals.areEqual(this.text, ((TransformedTextPair) obj).text) && this.offsetMapping.equals(((TransformedTextPair) obj).offsetMapping);
        }
        return true;
    }

    public final int hashCode() {
        // Takes the text's hash times 31 and adds the offsetMapping's hash.
        return this.offsetMapping.hashCode() + (this.text.hashCode() * 31);
    }

    public final String toString() {
        return "TransformedText(text=" + ((Object) this.text) + ", offsetMapping=" + this.offsetMapping + ')';
    }
}
