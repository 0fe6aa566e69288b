package unnamed;

import java.util.Map;

/** Compose's MeasureResult: the measured size, alignment lines and the block placing the children. */
public interface DisplayDimensions {
    int getWidth();

    int getHeight();

    Map getExtras();

    Converter getCallback();

    void placeChildren();
}
