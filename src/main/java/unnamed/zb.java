package unnamed;

/** An animation vector (the value type of the vectorized animation specs, wl2). */
public interface zb {
}
