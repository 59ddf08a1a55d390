/*
 * Drives the watch-face RecyclerView: rows inflate item_watch, each bind sets the WatchItem's name
 * and has Glide load its image URL, and a tap sends ACTION_VIEW for its link. Glide is bound to
 * the activity's lifecycle, so loads stop when the activity is destroyed.
 */
package com.classic.analog.clock.whiteclock.watchface.wear.makeapi;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.classic.analog.clock.whiteclock.watchface.wear.R;

import java.util.List;

/**
 * Shows each watch face with its image; a tap opens its store page.
 */
public final class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.Holder> {
    public final Activity activity;
    /**
     * Raw list: elements must be WatchItem for the cast in onBindViewHolder to succeed.
     */
    public final List     items;

    public ItemAdapter(Activity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_watch, parent, false));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        WatchItem item = (WatchItem) items.get(position);
        holder.name.setText(item.name);
        // Glide replaces any earlier request on this reused ImageView, so a fast scroll cannot
        // leave another row's image in place.
        Glide.with(activity).load(item.image).into(holder.image);
        holder.itemView.setOnClickListener(v -> {
            // Failures such as no app to open the link are dropped; the tap then does nothing.
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.link)));
            } catch (Exception ignored) {}
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView  name;

        public Holder(View view) {
            super(view);
            image = view.findViewById(R.id.watchImage);
            name = view.findViewById(R.id.watchName);
        }
    }
}
