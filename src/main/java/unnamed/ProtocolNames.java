package unnamed;

import java.util.ArrayList;
import java.util.List;
import okhttp3.Protocol;

/** OkHttp's ALPN protocol names: every protocol but HTTP/1.0, by its wire name. */
public abstract class ProtocolNames {
    public static List<String> alpnNames(List protocols) {
        ArrayList<String> names = new ArrayList<>();
        for (Object protocol : protocols) {
            if (protocol != Protocol.HTTP_1_0) {
                names.add(protocol.toString());
            }
        }
        return names;
    }
}
