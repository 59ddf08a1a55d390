/*
 * Concrete MenuBuilderHost with no behavior of its own; the constructor only passes the context
 * up.
 */
package navmenu;

import android.content.Context;

import navigation.MenuBuilderHost;

/**
 * A bar of menu items; GuideClickListener handles the taps on its items.
 */
public final class BarMenuView extends MenuBuilderHost {
    public BarMenuView(Context context) {
        super(context);
    }
}
