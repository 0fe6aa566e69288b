/*
 * Provides 4x4 float matrix helpers over plain 16-element arrays, where index row*4+col holds each
 * entry and points are row vectors multiplied on the left, so row 3 carries translation and column
 * 3 the perspective term. The static methods mutate the array passed in, and each quietly does
 * nothing (or returns the point unchanged) when it holds fewer than 16 values. A Mat4 instance
 * wraps one such array by reference, so static helpers applied to its values change it in place.
 */
package unnamed;

import java.util.Arrays;

public final class Mat4 {
    /**
     * Stored as given by the constructor; hashCode reads its element contents, so mutating it
     * after use as a map key changes the hash.
     */
    public final float[] values;

    /**
     * Returns a new array on every call, so callers may mutate the result in place without
     * affecting anyone else.
     */
    public static float[] identity() {
        return new float[]{1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f};
    }

    /**
     * Replaces m with the product m × other; all 32 inputs are read into locals before any write,
     * so passing the same array as both arguments still yields its square instead of mixing old
     * and new entries.
     */
    public static final void multiply(float[] m, float[] other) {
        if (m.length < 16 || other.length < 16) {
            return;
        }
        float a00 = m[0];
        float a01 = m[1];
        float a02 = m[2];
        float a03 = m[3];
        float a10 = m[4];
        float a11 = m[5];
        float a12 = m[6];
        float a13 = m[7];
        float a20 = m[8];
        float a21 = m[9];
        float a22 = m[10];
        float a23 = m[11];
        float a30 = m[12];
        float a31 = m[13];
        float a32 = m[14];
        float a33 = m[15];
        float b00 = other[0];
        float b01 = other[1];
        float b02 = other[2];
        float b03 = other[3];
        float b10 = other[4];
        float b11 = other[5];
        float b12 = other[6];
        float b13 = other[7];
        float b20 = other[8];
        float b21 = other[9];
        float b22 = other[10];
        float b23 = other[11];
        float b30 = other[12];
        float b31 = other[13];
        float b32 = other[14];
        float b33 = other[15];
        m[0] = (a00 * b00) + (a01 * b10) + (a02 * b20) + (a03 * b30);
        m[1] = (a00 * b01) + (a01 * b11) + (a02 * b21) + (a03 * b31);
        m[2] = (a00 * b02) + (a01 * b12) + (a02 * b22) + (a03 * b32);
        m[3] = (a00 * b03) + (a01 * b13) + (a02 * b23) + (a03 * b33);
        m[4] = (a10 * b00) + (a11 * b10) + (a12 * b20) + (a13 * b30);
        m[5] = (a10 * b01) + (a11 * b11) + (a12 * b21) + (a13 * b31);
        m[6] = (a10 * b02) + (a11 * b12) + (a12 * b22) + (a13 * b32);
        m[7] = (a10 * b03) + (a11 * b13) + (a12 * b23) + (a13 * b33);
        m[8] = (a20 * b00) + (a21 * b10) + (a22 * b20) + (a23 * b30);
        m[9] = (a20 * b01) + (a21 * b11) + (a22 * b21) + (a23 * b31);
        m[10] = (a20 * b02) + (a21 * b12) + (a22 * b22) + (a23 * b32);
        m[11] = (a20 * b03) + (a21 * b13) + (a22 * b23) + (a23 * b33);
        m[12] = (a30 * b00) + (a31 * b10) + (a32 * b20) + (a33 * b30);
        m[13] = (a30 * b01) + (a31 * b11) + (a32 * b21) + (a33 * b31);
        m[14] = (a30 * b02) + (a31 * b12) + (a32 * b22) + (a33 * b32);
        m[15] = (a30 * b03) + (a31 * b13) + (a32 * b23) + (a33 * b33);
    }

    /**
     * Prepends a translation by (dx, dy, 0): row 3 becomes dx·row0 + dy·row1 + row3, and rows 0 to
     * 2 stay untouched. For the identity, translating by (2, 7) sets m[12]=2 and m[13]=7, so
     * transformPoint then maps (3, 5) to (5, 12).
     */
    public static final void translate(float[] m, float dx, float dy) {
        if (m.length < 16) {
            return;
        }
        float m00 = m[0];
        float m01 = m[1];
        float m02 = m[2];
        float m03 = m[3];
        float m10 = m[4];
        float m11 = m[5];
        float m12 = m[6];
        float m13 = m[7];
        float m20 = m[8];
        float m21 = m[9];
        float m22 = m[10];
        float m23 = m[11];
        float m30 = m[12];
        float m31 = m[13];
        float m32 = m[14];
        float m33 = m[15];
        // The zero multiplying the third row is the z offset of the translation.
        m[12] = (m00 * dx) + (m10 * dy) + (m20 * 0.0f) + m30;
        m[13] = (m01 * dx) + (m11 * dy) + (m21 * 0.0f) + m31;
        m[14] = (m02 * dx) + (m12 * dy) + (m22 * 0.0f) + m32;
        m[15] = (m03 * dx) + (m13 * dy) + (m23 * 0.0f) + m33;
    }

    /**
     * Takes a point packed as x float bits in the high 32 bits and y in the low 32 bits, treats z
     * as 0 and w as 1, and divides by the resulting perspective term. With the identity, w =
     * 1/(0+0+1) = 1 and (3, 5) comes back unchanged.
     */
    public static final long transformPoint(long point, float[] m) {
        if (m.length < 16) {
            return point;
        }
        float x = Float.intBitsToFloat((int) (point >> 32));
        float y = Float.intBitsToFloat((int) (4294967295L & point));
        float m00 = m[0];
        float m01 = m[1];
        float m03 = m[3];
        float m10 = m[4];
        float m11 = m[5];
        float m13 = m[7];
        float m30 = m[12];
        float m31 = m[13];
        float m33 = m[15];
        // A zero denominator makes this reciprocal infinite, which the check below turns into
        // zero, so a finite point then maps to (0, 0).
        float w = 1.0f / ((m03 * x) + (m13 * y) + m33);
        // an infinite or NaN perspective factor collapses to zero
        if ((Float.floatToRawIntBits(w) & Integer.MAX_VALUE) >= 2139095040) {
            w = 0.0f;
        }
        float rx = ((m00 * x) + (m10 * y) + m30) * w;
        float ry = ((m01 * x) + (m11 * y) + m31) * w;
        int irx = Float.floatToRawIntBits(rx);
        // The y bits are masked to 32 bits before the OR so a negative int does not sign-extend
        // over x in the high half.
        return (Float.floatToRawIntBits(ry) & 4294967295L) | (((long) irx) << 32);
    }

    /**
     * Overwrites every entry of the given array in place; unlike identity() it allocates nothing.
     */
    public static final void setIdentity(float[] m) {
        if (m.length < 16) {
            return;
        }
        m[0] = 1.0f;
        m[1] = 0.0f;
        m[2] = 0.0f;
        m[3] = 0.0f;
        m[4] = 0.0f;
        m[5] = 1.0f;
        m[6] = 0.0f;
        m[7] = 0.0f;
        m[8] = 0.0f;
        m[9] = 0.0f;
        m[10] = 1.0f;
        m[11] = 0.0f;
        m[12] = 0.0f;
        m[13] = 0.0f;
        m[14] = 0.0f;
        m[15] = 1.0f;
    }

    /**
     * Maps all four corners of the rectangle through the same projection as transformPoint and
     * stores the smallest axis-aligned box containing them back into bounds. Taking min and max
     * matters when the matrix flips or rotates: with m[0] = -1 and left 1, right 3, the corners
     * land at x = -1 and -3, so left becomes -3 and right -1.
     */
    public static final void transformBounds(float[] m, MutableBounds bounds) {
        if (m.length < 16) {
            return;
        }
        float m00 = m[0];
        float m01 = m[1];
        float m03 = m[3];
        float m10 = m[4];
        float m11 = m[5];
        float m13 = m[7];
        float m30 = m[12];
        float m31 = m[13];
        float m33 = m[15];
        float a0 = bounds.left;
        float b0 = bounds.top;
        float a1 = bounds.right;
        float b1 = bounds.bottom;
        float w0 = 1.0f / ((m03 * a0) + (m13 * b0) + m33);
        if ((Float.floatToRawIntBits(w0) & Integer.MAX_VALUE) >= 2139095040) {
            w0 = 0.0f;
        }
        float x0 = ((m00 * a0) + (m10 * b0) + m30) * w0;
        float y0 = ((m01 * a0) + (m11 * b0) + m31) * w0;
        float w1 = 1.0f / ((m03 * a1) + (m13 * b0) + m33);
        if ((Float.floatToRawIntBits(w1) & Integer.MAX_VALUE) >= 2139095040) {
            w1 = 0.0f;
        }
        float x1 = ((m00 * a1) + (m10 * b0) + m30) * w1;
        float y1 = ((m01 * a1) + (m11 * b0) + m31) * w1;
        float w2 = 1.0f / ((m03 * a0) + (m13 * b1) + m33);
        if ((Float.floatToRawIntBits(w2) & Integer.MAX_VALUE) >= 2139095040) {
            w2 = 0.0f;
        }
        float x2 = ((m00 * a0) + (m10 * b1) + m30) * w2;
        float y2 = ((m01 * a0) + (m11 * b1) + m31) * w2;
        float w3 = 1.0f / ((m03 * a1) + (m13 * b1) + m33);
        if ((Float.floatToRawIntBits(w3) & Integer.MAX_VALUE) >= 2139095040) {
            w3 = 0.0f;
        }
        float x3 = ((m00 * a1) + (m10 * b1) + m30) * w3;
        float y3 = ((m01 * a1) + (m11 * b1) + m31) * w3;
        bounds.left = Math.min(x0, Math.min(x1, Math.min(x2, x3)));
        bounds.top = Math.min(y0, Math.min(y1, Math.min(y2, y3)));
        bounds.right = Math.max(x0, Math.max(x1, Math.max(x2, x3)));
        bounds.bottom = Math.max(y0, Math.max(y1, Math.max(y2, y3)));
    }

    public Mat4(float[] m) {
        this.values = m;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Mat4) {
            float[] m2 = ((Mat4) other).values;
            if (Equality.areEqual(this.values, m2)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        float[] m = this.values;
        return Arrays.hashCode(m);
    }

    @Override
    public final String toString() {
        // Prints one row per line; trimMargin strips each line's leading whitespace up to and
        // including the first '|' and drops the blank first and last lines, leaving rows such as
        // "1.0 0.0 0.0 0.0|". It indexes without a length check, so fewer than 16 values throws.
        float[] mValues = this.values;
        String text = kotlin.text.StringsKt.trimMargin("\n            |" + mValues[0] + " " + mValues[1] + " " + mValues[2] + " " + mValues[3] + "|\n            |" + mValues[4] + " " + mValues[5] + " " + mValues[6] + " " + mValues[7] + "|\n            |" + mValues[8] + " " + mValues[9] + " " + mValues[10] + " " + mValues[11] + "|\n            |" + mValues[12] + " " + mValues[13] + " " + mValues[14] + " " + mValues[15] + "|\n        ", "|");
        return text;
    }
}
