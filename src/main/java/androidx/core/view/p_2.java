package androidx.core.view;

import android.view.WindowInsetsController;

/**
 * Insets-controller calls for API 30 and later.
 */
public final class p_2 {
    /**
     * Dark status and navigation bar icons, readable over the splash's light screen and white
     * navigation bar.
     */
    public static void k(WindowInsetsController controller) {
        int light = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
        controller.setSystemBarsAppearance(light, light);
    }
}
