/*
 * Shows a "More Watch Faces" screen that starts in its no-internet state: the content layout is
 * hidden and the no-internet layout shown before anything is loaded. Only when NetworkUtils
 * reports a connection is a CategoriesLoader built with this activity and handed to the shared
 * executor in ExecutorHolder. onCreate itself never switches to the content layout. The b2 button
 * routes back through the dispatcher with a zoom transition.
 */
package com.classic.analog.clock.whiteclock.watchface.wear;

import app.watchface.support.BackPressHandler;
import support.CategoriesLoader;
import app.watchface.support.ExecutorHolder;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.analog.clock.whiteclock.watchface.wear.makeapi.CategoryAdapter;
import com.classic.analog.clock.whiteclock.watchface.wear.makeapi.NetworkUtils;

import java.util.ArrayList;

public class MoreWatchApppsClassicAnalog extends AppCompatActivity implements View.OnClickListener {

    public RecyclerView categoryRecyclerView;

    /**
     * Starts empty and is passed to the CategoryAdapter when it is built.
     */
    public ArrayList categories;
    public CategoryAdapter categoryAdapter;
    public LinearLayout contentLayout, noInternetLayout;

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
        setContentView(R.layout.activity_more_options);
        ImageButton button = findViewById(R.id.b2);
        button.setOnClickListener(this);

        TextView tv = findViewById(R.id.tv);
        tv.setText("More Watch Faces - (Ads)");

        contentLayout = findViewById(R.id.content_layout);
        noInternetLayout = findViewById(R.id.no_internet_layout);
        // Setting both visibilities up front means the offline and error paths need no further
        // layout changes.
        contentLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.VISIBLE);

        categoryRecyclerView = findViewById(R.id.categoryRecyclerView);
        categoryRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        categories = new ArrayList<>();
        categories.clear();
        categoryAdapter = new CategoryAdapter(this, categories);
        // An exception from the connectivity check or from submitting the loader is swallowed,
        // which leaves the no-internet layout showing.
        try {
            if (NetworkUtils.isConnectingToInternet(this)) {

                CategoriesLoader categoriesLoader = new CategoriesLoader(this, 0);
                ExecutorHolder.executor.execute(categoriesLoader);
            } else {
                contentLayout.setVisibility(View.GONE);
                noInternetLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception ignored) {
        }

        // Registered after the loading step, with this activity as lifecycle owner, so it is
        // removed on destroy.
        OnBackPressedCallback callback = new BackPressHandler(this, 5);
        getOnBackPressedDispatcher().addCallback(this, callback);

    }

    @Override
    public final void onDestroy() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }

}
