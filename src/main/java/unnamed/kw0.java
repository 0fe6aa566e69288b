package unnamed;

/**
 * Kotlin's KProperty of a delegated semantics property, as the semantics setters pass it: its name.
 * It is the property reference Kotlin's $$delegatedProperties arrays hold (a top-level property of
 * Compose's SemanticsPropertiesKt, on the semantics receiver), so it is also a ValueKey.
 */
public final class kw0 extends kotlin.jvm.internal.PropertyReference1Impl implements ValueKey {
    public final String name;

    public kw0(String name) {
        super(androidx.compose.ui.semantics.SemanticsPropertiesKt.class, name, "get" + Character.toUpperCase(name.charAt(0)) + name.substring(1)
                + "(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Ljava/lang/Object;", 1);
        this.name = name;
    }
}
