package unnamed;

import java.util.Map;

/** The node an entry is an instance of; withArgs gives the arguments it is instantiated with. */
public interface ParentNode {
    Object withArgs(Map<String, Object> arguments);
}
