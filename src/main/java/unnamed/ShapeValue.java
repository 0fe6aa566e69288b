package unnamed;

/** The shape part of a ShapeListKey (compared by equals). */
public interface ShapeValue {
}
