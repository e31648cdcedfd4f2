/*
 * Links a side-bar letter index to the brand list. Each letter update scans the shared items list
 * in order and smooth-scrolls the fragment's recycler view to the first matching brand.
 */
package com.zalveria.ykqzk.module.home_page.selector;

import com.lzj.sidebar.SideBarLayout;
import com.zalveria.ykqzk.data.bean.BrandBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

public final class SelectorSideBarListener implements SideBarLayout.OnSideBarLayoutListener {
    public final List<BrandBean> items;
    public final SelectorFragment fragment;

    public SelectorSideBarListener(SelectorFragment fragment, ArrayList items) {
        super();
        this.items = items;
        this.fragment = fragment;
    }

    // Scrolls the list to the first brand whose index word matches the selected letter
    @Override
    public final void onSideBarScrollUpdateItem(@Nullable String letter) {
        int index = 0;

        for (BrandBean item : this.items) {
            // The post-increment gives i the current position, so the first item is 0.
            int i = index++;

            // The index goes negative only after passing Int.MAX_VALUE; this check then throws
            // rather than scrolling to a wrong position.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            // The match is case-sensitive, and a null letter matches only a null name word. When
            // nothing matches, no scroll happens.
            if (StringsKt.equals(item.getNameWord(), letter, false)) {
                this.fragment.getBinding().recyclerView.smoothScrollToPosition(i);
                return;
            }
        }
    }
}
