/*
 * Wraps an inflated row view as a RecyclerView holder, adding no fields.
 */
package app.watchface.support;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GuideViewHolder extends RecyclerView.ViewHolder {
    public GuideViewHolder(View view) {
        super(view);
    }
}
