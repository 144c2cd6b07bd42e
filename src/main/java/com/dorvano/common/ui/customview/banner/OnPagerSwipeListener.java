/*
 * Callback for pager swipe events that takes one boolean flag.
 */
package com.dorvano.common.ui.customview.banner;

public interface OnPagerSwipeListener {

    void onPagerSwiped(boolean disabled);
}
