package com.expansionpanel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.classic.analog.clock.whiteclock.watchface.wear.R;

/**
 * The part of an expansion panel that opens and closes. l is true while it is open.
 */
public class ExpansionLayout extends FrameLayout {
    public boolean l;

    public ExpansionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpansionLayout);
        l = a.getBoolean(R.styleable.ExpansionLayout_expansion_expanded, false);
        a.recycle();
        setVisibility(l ? VISIBLE : GONE);
    }

    /**
     * Collapses at once, animated or not.
     */
    public final void b(boolean animate) {
        l = false;
        setVisibility(GONE);
    }

    /**
     * Expands; animate fades the content in.
     */
    public final void c(boolean animate) {
        l = true;
        setAlpha(animate ? 0f : 1f);
        setVisibility(VISIBLE);
        if (animate) {
            animate().alpha(1f);
        }
    }
}
