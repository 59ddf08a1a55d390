/*
 * Logs carousel page selections under the tag Banner; the scroll callbacks are required by the
 * interface and stay empty.
 */
package listeners;

import android.util.Log;

import com.youth.banner.listener.OnPageChangeListener;

/**
 * Logs the page a carousel shows; kind names the carousel in the log.
 */
public final class BannerPageListener implements OnPageChangeListener {
    public final int kind;

    public BannerPageListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onPageSelected(int position) {
        // Example: kind 2 on page 0 logs 'Carousel 2 shows page 0'.
        Log.d("Banner", "Carousel " + kind + " shows page " + position);
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public final void onPageScrollStateChanged(int state) {}
}
