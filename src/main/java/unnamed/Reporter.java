package unnamed;

import java.util.List;

/** Reports the launcher apps found: how many, and their distinct component names (DispatchTask 9). */
public interface Reporter {
    void report(int count, List componentNames);
}
