package unnamed;

/** Base of the vector path/group keys (ShapeListKey). */
public abstract class PathData {
}
