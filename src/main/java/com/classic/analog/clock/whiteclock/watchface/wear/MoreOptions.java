/*
 * Lists the watch faces of one category in a three-column grid, taking the category name and items
 * from the launching Intent. If the item list is missing or empty, the activity finishes at once
 * instead of showing an empty grid. The b2 button sends a back request through the dispatcher with
 * a zoom transition.
 */
package com.classic.analog.clock.whiteclock.watchface.wear;

import app.watchface.support.BackPressHandler;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.analog.clock.whiteclock.watchface.wear.makeapi.ItemAdapter;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class MoreOptions extends AppCompatActivity implements View.OnClickListener {

    public TextView titleView;
    public RecyclerView recyclerView;
    public ItemAdapter itemAdapter;
    public ArrayList items;
    public String categoryName;

    public MoreOptions() {
        new AtomicBoolean(false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.b2) {
            getOnBackPressedDispatcher().onBackPressed();
            overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_itemlist);
        ImageButton button = findViewById(R.id.b2);
        button.setOnClickListener(this);

        titleView = findViewById(R.id.tv);
        recyclerView = findViewById(R.id.watch_list);
        Intent intent = getIntent();
        categoryName = intent.getStringExtra("categoryName");
        // getParcelableArrayListExtra returns null when the extra is absent, which the check below
        // treats the same as an empty list.
        items = getIntent().getParcelableArrayListExtra("categoryItems");
        // A missing categoryName is concatenated as the text "null".
        titleView.setText(categoryName + " Watch Faces");
        if (items != null && !items.isEmpty()) {
            itemAdapter = new ItemAdapter(this, items);
            // Three columns per row: seven items, for example, fill rows of 3, 3 and 1.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            recyclerView.setAdapter(itemAdapter);
        } else {
            // finish() does not return early, so the back callback below is still registered on
            // this path.
            finish();
        }

        OnBackPressedCallback callback = new BackPressHandler(this, 4);
        getOnBackPressedDispatcher().addCallback(this, callback);

    }

    @Override
    public final void onDestroy() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }
}
