/*
 * Handles clicks for three kinds of target, chosen by kind. Kind 0 leaves the first guide for the
 * home screen, and kind 1 toggles an expansion header's layout. Any other kind treats the target
 * as a menu bar and the clicked view as one of its items. Only the menu path reads the clicked
 * view.
 */
package app.watchface.support;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import com.classic.analog.clock.whiteclock.watchface.wear.ClassicAnalogFirstGuide;
import com.classic.analog.clock.whiteclock.watchface.wear.ClassicAnalogHomeApp;
import com.expansionpanel.ExpansionHeader;
import com.expansionpanel.ExpansionLayout;

import navigation.MenuBuilderHost;
import navigation.MenuItemView;
import navmenu.BarMenuView;

public final class GuideClickListener implements View.OnClickListener {
    public final int             kind;
    public final KeyEvent.Callback target;

    public GuideClickListener(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.target = callback;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 1 return inside their cases, so only other kinds reach the menu code below.
        switch (kind) {
            case 0:
                ClassicAnalogFirstGuide classicAnalogFirstGuide = (ClassicAnalogFirstGuide) target;
                classicAnalogFirstGuide.startActivity(new Intent(classicAnalogFirstGuide, ClassicAnalogHomeApp.class));
                // Finishing after starting the home activity removes the guide from the back
                // stack, and the transition is set after finish so it applies to this exit.
                classicAnalogFirstGuide.finish();
                classicAnalogFirstGuide.overridePendingTransition(2130772016, 2130772017);
                return;
            case 1:
                ExpansionHeader expansionHeader = (ExpansionHeader) target;
                // Nothing happens unless the header's toggleOnClick is true. Then the layout's
                // expanded picks collapse(true) or expand(true).
                if (expansionHeader.toggleOnClick) {
                    ExpansionLayout expansionLayout = expansionHeader.expansionLayout;
                    if (!expansionLayout.expanded) {
                        expansionLayout.expand(true);
                        return;
                    } else {
                        expansionLayout.collapse(true);
                        return;
                    }
                } else {
                    return;
                }
            default:
        }

        // The clicked view must be a MenuItemView and the target a BarMenuView, or the casts
        // throw.
        MenuItem menuItemData = ((MenuItemView) view).getItemData();
        final MenuBuilderHost menuBuilderHost = (BarMenuView) target;
        // When performItemAction returns false, the clicked item is marked checked.
        if (!menuBuilderHost.menu.performItemAction(menuItemData, menuBuilderHost.presenter, 0)) {
            menuItemData.setChecked(true);
        }
    }
}
