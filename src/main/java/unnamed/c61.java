package unnamed;

import java.util.Map;

/** Compose's MeasureScope: b0 is its layout(width, height, alignmentLines, placementBlock). */
public interface c61 extends n41 {
    default DisplayDimensions b0(int width, int height, Map alignmentLines, Converter placementBlock) {
        return new MeasuredLayout(width, height, alignmentLines, placementBlock);
    }
}
