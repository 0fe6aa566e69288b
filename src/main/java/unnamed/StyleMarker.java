package unnamed;

/** Marker of the annotations of annotated text (UrlAnnotation, ParagraphStyleConfig). */
public interface StyleMarker {
}
