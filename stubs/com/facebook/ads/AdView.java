// Stand-in for the ad SDK's AdView (com.facebook.ads, not served): a banner ad. There is no ad
// network here, so a load fills nothing and the view stays empty, taking no room.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public final class AdView extends View {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    public void loadAd() {
        Log.d("AdView", "no fill for " + placementId);
    }

    public void destroy() {
        Log.d("AdView", "destroyed " + placementId);
    }
}
