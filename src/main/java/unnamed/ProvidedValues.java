package unnamed;

/** A row's measure policy under the name the button content uses; the instance is an xo. */
public interface ProvidedValues extends MeasurePolicy {
}
