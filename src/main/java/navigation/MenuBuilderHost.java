/*
 * Base for menu views: menu and presenter are public, start null and are assigned by callers after
 * construction, as CallbacksTest does.
 */
package navigation;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

/**
 * A view that shows the items of a menu; a tap on an item goes to menu through presenter.
 */
public abstract class MenuBuilderHost extends LinearLayout {
    public MenuBuilder   menu;
    public MenuPresenter presenter;

    public MenuBuilderHost(Context context) {
        super(context);
    }
}
