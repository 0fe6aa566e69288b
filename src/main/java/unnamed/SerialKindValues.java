package unnamed;

/** The serial kinds of SerialKind under the name the JsonNames map reads them by. */
public abstract class SerialKindValues extends SerialKind {
}
