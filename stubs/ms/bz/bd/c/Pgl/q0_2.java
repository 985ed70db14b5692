// Stand-in for the security SDK's event listener (ms.bz.bd.c.Pgl), which no registry here serves.
package ms.bz.bd.c.Pgl;

public class q0_2 {
    public interface pgla {
        void a(String name);
    }
}
