/*
 * Shows a list of layout resource ids in a RecyclerView, one row per entry, inflating each entry's
 * layout and binding nothing into it.
 */
package app.watchface.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class GuideAdapter extends RecyclerView.Adapter {
    public final List items;

    public GuideAdapter(List items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Using the position as the view type lets onCreateViewHolder look up the matching layout;
        // position 2 inflates the layout at items.get(2).
        return position;
    }

    /**
     * This is empty, so rows show their layouts unchanged.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type is a position; the list holds the layout resource for it.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(((Integer) items.get(viewType)).intValue(), parent, false);
        return new GuideViewHolder(inflate);
    }
}
