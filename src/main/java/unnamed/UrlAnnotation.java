/*
 * Style marker that carries a link url, with equality, hash and string form based only on that
 * url.
 */
package unnamed;

public final class UrlAnnotation implements StyleMarker {
    /**
     * The link url
     */
    public final String url;

    public UrlAnnotation(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UrlAnnotation)) {
            return false;
        }
        String str = ((UrlAnnotation) other).url;
        String str2 = this.url;
        // Compares the two url strings by content, so separate annotations with the same url are
        // equal and hash the same.
        return str2.equals(str);
    }

    @Override
    public final int hashCode() {
        String str = this.url;
        return str.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UrlAnnotation(url=");
        sb.append(this.url).append(')');
        return sb.toString();
    }
}
