// Stand-in for the security SDK's handler table (ms.bz.bd.c.Pgl), which no registry here serves.
package ms.bz.bd.c.Pgl;

import android.util.SparseArray;

public class pblz {
    public static final SparseArray<pgla> a = new SparseArray<>();

    public interface pgla {
    }
}
