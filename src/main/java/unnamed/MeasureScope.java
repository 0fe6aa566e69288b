package unnamed;

import java.util.Map;

/** Compose's MeasureScope: layout() makes the measure result of a size, its alignment lines and its placement block. */
public interface MeasureScope extends IntrinsicScope {
    DisplayDimensions layout(int width, int height, Map alignmentLines, Converter placementBlock);
}
