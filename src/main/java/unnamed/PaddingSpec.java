package unnamed;

/**
 * A composable's content padding (Compose's PaddingValues) as the button content casts it: a real
 * PaddingValues, or a ContentLayout, which extends this type.
 */
public interface PaddingSpec {
}
