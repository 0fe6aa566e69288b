package unnamed;

/** A URL that can be shown with its user, password, path and query taken out (HttpUrl.redact). */
public interface UrlValue {
    String redact();
}
