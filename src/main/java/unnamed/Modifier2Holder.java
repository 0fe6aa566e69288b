package unnamed;

/** A measure policy under another caller's name; see MeasurePolicy (instances are xo). */
public interface Modifier2Holder extends MeasurePolicy {
}
