/*
 * A callback with two modes, fixed by which constructor is used. Mode 0 places a Placeable centred
 * in a box offsetA wide and offsetB high. Mode 1 adds the text selection outline between two
 * offsets of one paragraph to a shared path. convert casts its argument to the scope or layout
 * info that the mode needs, and both branches return the Unit object.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import androidx.compose.ui.layout.Placeable;

public final class PathDrawer
implements Converter {
    /**
     * The Placeable constructor sets 0 and the PathWrapper constructor sets 1. convert treats any
     * non-zero value as mode 1.
     */
    public final int mode;
    public final int offsetA;
    public final Object target;
    public final int offsetB;

    public PathDrawer(int n, Placeable placeable, int n2) {
        this.mode = 0;
        this.offsetA = n;
        this.target = placeable;
        this.offsetB = n2;
    }

    public PathDrawer(PathWrapper pathWrapper, int n, int n2) {
        this.mode = 1;
        this.target = pathWrapper;
        this.offsetA = n;
        this.offsetB = n2;
    }

    @Override
    public final Object convert(Object object) {
        int mode = this.mode;
        UnitObject unitObject = UnitObject.INSTANCE;
        int offsetB = this.offsetB;
        int offsetA = this.offsetA;
        Object target = this.target;
        switch (mode) {
            case 0:
                {
                    Placeable placeable = (Placeable) target;
                    // Centering example: a placeable 60 wide in a box 100 wide goes to x = (100 -
                    // 60) / 2 = 20. A placeable wider than the box gets a negative offset.
                    PlacementScope.place((PlacementScope) object, placeable, MathUtils.roundToInt((offsetA - placeable.getWidth()) / 2.0F), MathUtils.roundToInt((offsetB - placeable.getHeight()) / 2.0F));
                    return unitObject;
                }
            default:
                {
                    PathWrapper pathWrapper = (PathWrapper) target;
                    LayoutInfo layoutInfo = (LayoutInfo) object;
                    TextParagraph paragraph = layoutInfo.paragraph;
                    // offsetA and offsetB are converted to indices inside this paragraph before
                    // the range check.
                    int start = layoutInfo.toLocalIndex(offsetA);
                    int end = layoutInfo.toLocalIndex(offsetB);
                    CharSequence text = paragraph.text;
                    // The indices must satisfy 0 <= start <= end <= text length. For text of
                    // length 5, start 2 with end 7 fails the check.
                    if (start < 0 || start > end || end > text.length()) {
                        Assert.fail(StringBuilders.of("start(", start, ") or end(", end, ") is out of range [0..").append(text.length())
                                .append("], or start > end!").toString());
                    }
                    Path path = new Path();
                    TextLayoutHolder textLayout = paragraph.textLayout;
                    textLayout.textLayout.getSelectionPath(start, end, path);
                    int verticalOffset = textLayout.verticalOffset;
                    // The layout's vertical offset is applied only when it is nonzero and the path
                    // has something to move.
                    if (verticalOffset != 0 && !path.isEmpty()) {
                        path.offset(0.0F, verticalOffset);
                    }
                    float offsetY = layoutInfo.offsetY;
                    // x = 0 in the high 32 bits, y = offsetY in the low 32 bits
                    long packed = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(offsetY) & 0xffffffffL;
                    Matrix matrix = new Matrix();
                    matrix.setTranslate(Float.intBitsToFloat((int) (packed >> 32)),
                            Float.intBitsToFloat((int) (packed & 0xffffffffL)));
                    path.transform(matrix);
                    // The paragraph's y offset is already in the path through the matrix, so the
                    // path is added at 0,0.
                    pathWrapper.path.addPath(path, Float.intBitsToFloat(0), Float.intBitsToFloat(0));
                    return unitObject;
                }
        }
    }
}
