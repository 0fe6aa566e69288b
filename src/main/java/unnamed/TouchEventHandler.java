package unnamed;

/** A view's onTouchEvent as a function: the motion event in, whether it was handled out. */
public interface TouchEventHandler extends Converter {
}
