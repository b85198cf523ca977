package com.ixnovik.dtccustomer.utils;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.sothree.slidinguppanel.ScrollableViewHelper;

/**
 * Lets the sliding panel see the scroll position of a NestedScrollView inside it, so the panel
 * only drags down once the content is scrolled to its top.
 */
public class NestedScrollableViewHelper extends ScrollableViewHelper {

    @Override
    public int getScrollableViewScrollPosition(View scrollableView, boolean isSlidingUp) {
        if (scrollableView instanceof NestedScrollView) {
            NestedScrollView nestedScrollView = (NestedScrollView) scrollableView;
            if (isSlidingUp) {
                return nestedScrollView.getScrollY();
            }
            View child = nestedScrollView.getChildAt(0);
            if (child == null) {
                return 0;
            }
            return child.getBottom() - (nestedScrollView.getHeight() + nestedScrollView.getScrollY());
        }
        return super.getScrollableViewScrollPosition(scrollableView, isSlidingUp);
    }
}
