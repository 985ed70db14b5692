// Stand-in for the security SDK's entry point (com.volcengine.mobsecBiz), which no registry here
// serves: nothing is reported.
package com.volcengine.mobsecBiz.matrix;

public class pgla {
    public static Object a(int code, int flags, long id, String name, Object arg) {
        return null;
    }
}
