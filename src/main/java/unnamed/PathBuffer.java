package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/** Compose's AndroidPath: an android Path plus a scratch rect; op() combines two paths into this one. */
public final class PathBuffer extends PathWrapper {
    public RectF rect;

    public PathBuffer() {
        this(new Path());
    }

    public PathBuffer(Path path) {
        super(path);
    }

    /** this = a op b, with Compose's PathOperation numbers: 0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference. */
    public boolean op(PathBuffer a, PathBuffer b, int operation) {
        Path.Op op;
        switch (operation) {
            case 0: op = Path.Op.DIFFERENCE; break;
            case 1: op = Path.Op.INTERSECT; break;
            case 3: op = Path.Op.XOR; break;
            case 4: op = Path.Op.REVERSE_DIFFERENCE; break;
            default: op = Path.Op.UNION; break;
        }
        return path.op(a.path, b.path, op);
    }

    /** Hands the buffer back to PathPool (it is reset there). */
    public void release() {
        PathPool.recycle(this);
    }
}
