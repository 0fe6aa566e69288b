package unnamed;

/** Looks up what a status code stands for (SwitchingFunction 9). */
public interface StatusLookup {
    Object lookup(Integer code);
}
