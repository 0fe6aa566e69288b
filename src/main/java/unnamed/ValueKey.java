package unnamed;

/** A delegated property's reflection handle (Kotlin's KProperty; `$$delegatedProperties` arrays hold them). */
@SuppressWarnings("rawtypes")
public interface ValueKey extends kotlin.reflect.KProperty {
}
