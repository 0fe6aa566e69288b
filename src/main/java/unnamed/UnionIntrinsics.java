/*
 * Combines two sinks so each of the four read and measure calls asks both with the same arguments
 * and reports the larger answer, as for a union of two shapes.
 */
package unnamed;

public final class UnionIntrinsics implements ResponseFrameSink {
	public final ResponseFrameSink left;
	public final ResponseFrameSink right;

	public UnionIntrinsics(ResponseFrameSink left, ResponseFrameSink right) {
		this.left = left;
		this.right = right;
	}

	@Override
	public final int readFirst(Density density) {
		// With left 10 and right 24 the result is 24; both sides are always queried.
		return Math.max(this.left.readFirst(density), this.right.readFirst(density));
	}

	@Override
	public final int readSecond(Density density) {
		return Math.max(this.left.readSecond(density), this.right.readSecond(density));
	}

	@Override
	public final int measureFirst(Density density, LayoutDirection constraint) {
		return Math.max(this.left.measureFirst(density, constraint), this.right.measureFirst(density, constraint));
	}

	@Override
	public final int measureSecond(Density density, LayoutDirection constraint) {
		return Math.max(this.left.measureSecond(density, constraint), this.right.measureSecond(density, constraint));
	}

	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof UnionIntrinsics)) return false;
		UnionIntrinsics other = (UnionIntrinsics) obj;
		return NullSafeEquals.areEqual(other.left, this.left) && NullSafeEquals.areEqual(other.right, this.right);
	}

	public final int hashCode() {
		// Order matters: swapping left and right gives an object that is not equal and usually
		// hashes differently.
		return this.right.hashCode() * 31 + this.left.hashCode();
	}

	public final String toString() {
		return "(" + this.left + " \u222a " + this.right + ")";
	}
}
