/*
 * Wraps one MenuItem in a view so a click handler can get the item back through getItemData.
 */
package navigation;

import android.content.Context;
import android.view.MenuItem;
import android.widget.FrameLayout;

/**
 * One item of a MenuBuilderHost.
 */
public final class MenuItemView extends FrameLayout {
    public final MenuItem itemData;

    public MenuItemView(Context context, MenuItem itemData) {
        super(context);
        this.itemData = itemData;
    }

    public final MenuItem getItemData() {
        return itemData;
    }
}
