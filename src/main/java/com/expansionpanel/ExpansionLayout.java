/*
 * Tracks an open flag and mirrors it in visibility: the flag starts from expansion_expanded (false
 * by default), collapse hides immediately, and expand shows the panel and can fade it in.
 */
package com.expansionpanel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.classic.analog.clock.whiteclock.watchface.wear.R;

/**
 * The part of an expansion panel that opens and closes. expanded is true while it is open.
 */
public class ExpansionLayout extends FrameLayout {
    public boolean expanded;

    public ExpansionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpansionLayout);
        expanded = a.getBoolean(R.styleable.ExpansionLayout_expansion_expanded, false);
        a.recycle();
        // Applied in the constructor so that a closed panel takes no space from the first layout.
        setVisibility(expanded ? VISIBLE : GONE);
    }

    /**
     * Collapses at once, animated or not.
     */
    public final void collapse(boolean animate) {
        expanded = false;
        setVisibility(GONE);
    }

    /**
     * Expands; animate fades the content in.
     */
    public final void expand(boolean animate) {
        expanded = true;
        // Setting alpha to 1 when not animating also undoes a fade that an earlier collapse left
        // partway.
        setAlpha(animate ? 0f : 1f);
        setVisibility(VISIBLE);
        if (animate) {
            animate().alpha(1f);
        }
    }
}
