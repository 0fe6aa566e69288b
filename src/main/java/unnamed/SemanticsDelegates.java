package unnamed;

/** The delegated semantics properties ($$delegatedProperties), under the name the click node reads them. */
public abstract class SemanticsDelegates {
    public static final PropertyRef[] properties = PropertyHelpers.properties;
}
