/*
 * Handles the guide's next and skip taps against the activity's banner: next advances one item
 * while a later real page exists, and every other case starts ClassicAnalogFirstGuide and finishes
 * the guide.
 */
package support;

import android.content.Intent;
import android.view.View;

import com.classic.analog.clock.whiteclock.watchface.wear.ClassicAnalogFirstGuide;
import com.classic.analog.clock.whiteclock.watchface.wear.ClassicAnalogGuide;
import com.youth.banner.Banner;
import com.youth.banner.util.BannerUtils;

/**
 * kind 0 is next: the next page, or the first guide from the last page. Kind 1 is skip: the first
 * guide at once.
 */
public final class GuideButtonListener implements View.OnClickListener {
    public final int                kind;
    public final ClassicAnalogGuide activity;

    public GuideButtonListener(ClassicAnalogGuide activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Banner banner = activity.banner;
        // getRealPosition maps the looping adapter index to 0..realCount-1; with 5 pages, real
        // index 3 advances while real index 4 falls through.
        if (kind == 0 && BannerUtils.getRealPosition(banner.isInfiniteLoop(), banner.getCurrentItem(), banner.getRealCount()) < banner.getRealCount() - 1) {
            banner.setCurrentItem(banner.getCurrentItem() + 1);
            return;
        }
        activity.startActivity(new Intent(activity, ClassicAnalogFirstGuide.class));
        // Finishing keeps back from returning to the guide.
        activity.finish();
    }
}
