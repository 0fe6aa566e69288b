package unnamed;

/** Something (an activity) whose requested orientation a controller follows; held weakly. */
public interface RotationOwner {
}
