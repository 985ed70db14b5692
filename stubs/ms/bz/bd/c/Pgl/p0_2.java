// Stand-in for the security SDK's reporter settings (ms.bz.bd.c.Pgl), which no registry here serves.
package ms.bz.bd.c.Pgl;

import android.content.Context;

public class p0_2 {
    /** The event id; -1 reports nothing. */
    public long a = -1;
    public Context b;
}
