package unnamed;

import java.util.List;

/** Candidate types a LAN session accepts for its selected pair. */
public abstract class IceStateLists {
    public static final List<String> states = List.of("host", "prflx");
}
