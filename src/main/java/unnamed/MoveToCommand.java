/*
 * A fixed move-to path command at (20.0, 11.0): every instance equals every other, and they all
 * share one hash code.
 */
package unnamed;

public final class MoveToCommand extends PathCommand {
	public final boolean equals(Object obj) {
		return this == obj || obj instanceof MoveToCommand && Float.compare(20.0f, 20.0f) == 0 && Float.compare(11.0f, 11.0f) == 0;
	}

	public final int hashCode() {
		return Float.hashCode(11.0f) + Float.hashCode(20.0f) * 31;
	}

	public final String toString() {
		return "MoveTo(x=20.0, y=11.0)";
	}
}
