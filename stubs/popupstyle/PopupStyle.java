// Stand-in for XPopup's style settings (XPopup, not served here), under the name its callers import.
package popupstyle;

public class PopupStyle {
    /** The popups' accent colour. */
    public static int primaryColor = 0xFF121212;
}
