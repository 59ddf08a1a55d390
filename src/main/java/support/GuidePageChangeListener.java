/*
 * Updates both guide buttons on each page selection from a single test: whether the selected
 * position is the banner's last real page.
 */
package support;

import android.view.View;

import com.classic.analog.clock.whiteclock.watchface.wear.ClassicAnalogGuide;
import com.youth.banner.listener.OnPageChangeListener;

/**
 * Once the pages turn, the skip button shows; on the last page there is nothing left to skip, so
 * skip hides again and the next button reads Start.
 */
public final class GuidePageChangeListener implements OnPageChangeListener {
    public final int                kind;
    public final ClassicAnalogGuide activity;

    public GuidePageChangeListener(ClassicAnalogGuide activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        // With 5 pages, position 4 is last, so skip hides and the label reads Start; positions 0
        // to 3 give Next.
        boolean last = position == activity.banner.getRealCount() - 1;
        // INVISIBLE rather than GONE keeps skip's space, so the buttons do not shift.
        activity.skipButton.setVisibility(last ? View.INVISIBLE : View.VISIBLE);
        activity.nextButton.setText(last ? "Start" : "Next");
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public final void onPageScrollStateChanged(int state) {}
}
