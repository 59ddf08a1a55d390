/*
 * Configures a panel header from XML: the id of the layout it controls and whether taps toggle it,
 * defaulting to true. Clicks go to GuideClickListener with kind 1.
 */
package com.expansionpanel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.watchface.support.GuideClickListener;

import com.classic.analog.clock.whiteclock.watchface.wear.R;

/**
 * The clickable part of an expansion panel. expansionLayout is found by the expansion_layout id
 * among its siblings; toggleOnClick is true when a tap toggles it.
 */
public class ExpansionHeader extends LinearLayout {
    public boolean         toggleOnClick;
    public ExpansionLayout expansionLayout;
    public final int       layoutId;

    public ExpansionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpansionHeader);
        // NO_ID when the attribute is missing; findViewById then returns null and expansionLayout
        // stays null.
        layoutId = a.getResourceId(R.styleable.ExpansionHeader_expansion_layout, View.NO_ID);
        toggleOnClick = a.getBoolean(R.styleable.ExpansionHeader_expansion_toggleOnClick, true);
        a.recycle();
        setOnClickListener(new GuideClickListener(this, 1));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resolved on attach rather than in the constructor, because the parent is not known until
        // then; the layout must sit under the same parent.
        expansionLayout = ((View) getParent()).findViewById(layoutId);
    }
}
