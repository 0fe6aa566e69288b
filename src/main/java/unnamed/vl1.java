package unnamed;

/** Base of the vector path nodes (ul1 is RelativeVerticalTo). */
public abstract class vl1 {
}
