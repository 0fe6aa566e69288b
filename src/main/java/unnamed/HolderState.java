package unnamed;

/** The state StateHolder2 keeps. */
public class HolderState {
}
