package unnamed;

/** Base of the marker values a ValueWrapper prints as themselves (closed/failed states). */
public abstract class SpecialValue {
}
