/*
 * Handles tab bar clicks for the home fragment. When the clicked index equals the tab host's
 * current tab, it posts a TabDoubleClickEvent on the default EventBus.
 */
package com.zalveria.ykqzk.module.home;

import com.zalveria.ykqzk.data.event.TabDoubleClickEvent;

import org.greenrobot.eventbus.EventBus;
import tabbar.TabBarController;

public final class HomeTabClickListener implements TabBarController.OnTabClickListener {
    public final HomeTabFragment fragment;

    public HomeTabClickListener(HomeTabFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onTabSelected(int tabIndex) {
        HomeTabFragment f = this.fragment;
        // Clicking the tab that is already shown counts as a double click
        if (f.getBinding().tabhost.getCurrentTab() == tabIndex) {
            EventBus.getDefault().post(new TabDoubleClickEvent(tabIndex));
        }
        // This runs on every click, repeat or not, after any post call has returned.
        f.onTabClicked();
    }
}
