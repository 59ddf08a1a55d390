package com.expansionpanel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.watchface.support.GuideClickListener;

import com.classic.analog.clock.whiteclock.watchface.wear.R;

/**
 * The clickable part of an expansion panel. n is its ExpansionLayout (found by the
 * expansion_layout id among its siblings); l is true when a tap toggles it.
 */
public class ExpansionHeader extends LinearLayout {
    public boolean         l;
    public ExpansionLayout n;
    public final int       layoutId;

    public ExpansionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpansionHeader);
        layoutId = a.getResourceId(R.styleable.ExpansionHeader_expansion_layout, View.NO_ID);
        l = a.getBoolean(R.styleable.ExpansionHeader_expansion_toggleOnClick, true);
        a.recycle();
        setOnClickListener(new GuideClickListener(this, 1));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        n = ((View) getParent()).findViewById(layoutId);
    }
}
