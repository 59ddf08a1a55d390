/*
 * Hands inset handling to the content by turning off decor fitting; needs API 30.
 */
package support;

import android.view.Window;

public abstract class WindowHelper {
    /**
     * Lets the content draw behind the status and navigation bars (API 30 and later).
     */
    public static void setEdgeToEdge(Window window) {
        window.setDecorFitsSystemWindows(false);
    }
}
