package unnamed;

public abstract class Defaults2 {
	/**
	 * NONE is set in the static block, not as a compile-time constant. So reading it runs that
	 * block, including the SharedConstants read.
	 */
	public static final int NONE;

	static {
		NONE = 0;
		// reading the field forces SharedConstants to initialize
		int i = SharedConstants.baseValue;
	}
}
