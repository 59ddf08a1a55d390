/*
 * Drives the category RecyclerView: the count comes from the categories list, rows inflate
 * item_category, and each bind sets the name and a tap that starts MoreOptions with categoryName
 * and categoryItems extras. The list is held by reference, not copied.
 */
package com.classic.analog.clock.whiteclock.watchface.wear.makeapi;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.classic.analog.clock.whiteclock.watchface.wear.MoreOptions;
import com.classic.analog.clock.whiteclock.watchface.wear.R;

import java.util.List;

/**
 * Lists the categories by name. A tap opens MoreOptions with the category's name and watch faces.
 */
public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.Holder> {
    public final Activity activity;
    /**
     * Raw list: every element must be a Category, or the cast in onBindViewHolder throws
     * ClassCastException.
     */
    public final List     categories;

    public CategoryAdapter(Activity activity, List categories) {
        this.activity = activity;
        this.categories = categories;
    }

    @Override
    public final int getItemCount() {
        return categories.size();
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        Category category = (Category) categories.get(position);
        holder.name.setText(category.name);
        // A new listener is set on each bind and captures this row's category, so a recycled
        // holder never opens its previous row.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, MoreOptions.class);
            intent.putExtra("categoryName", category.name);
            intent.putParcelableArrayListExtra("categoryItems", category.items);
            activity.startActivity(intent);
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;

        public Holder(View view) {
            super(view);
            name = view.findViewById(R.id.categoryName);
        }
    }
}
