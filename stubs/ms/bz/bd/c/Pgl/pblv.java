// Stand-in for the security SDK's event settings (ms.bz.bd.c.Pgl), which no registry here serves.
package ms.bz.bd.c.Pgl;

import java.util.HashMap;
import java.util.Map;

public class pblv {
    /** Builds event settings; o holds the flags. */
    public static class pgla<T> {
        protected final Map<String, String> o = new HashMap<>();

        public pgla(String name, int reportOnce) {
        }
    }
}
