package unnamed;

/** A serializer (lw0, kotlinx KSerializer) that a named loader delegates to. */
public interface LoaderProvider extends lw0 {
}
