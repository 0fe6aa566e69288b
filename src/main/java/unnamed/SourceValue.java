package unnamed;

/** A value a DelegatingSource hands on. */
public interface SourceValue {
}
