// Stand-in for XPopup's style settings (com.lxj.xpopup), which no registry here serves.
package com.lxj.xpopup;

public class XPopup {
    /** The popups' accent colour. */
    private static int primaryColor = 0xFF121212;

    public static int getPrimaryColor() {
        return primaryColor;
    }
}
