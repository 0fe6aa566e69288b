package unnamed;

/** Compose's PathNode: one command of a vector path (MoveTo, LineTo, Close ...). */
public abstract class PathCommand {
}
