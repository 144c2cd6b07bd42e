package com.dorvano.getirartisan.feature.shopmenu

import com.google.android.material.appbar.AppBarLayout

// Always lets the AppBarLayout be dragged
class ShopMenuDragCallback internal constructor() : AppBarLayout.Behavior.DragCallback() {
    /**
     * Replaces the behavior's default scroll-position check, so a drag on the bar is never
     * refused.
     */
    override fun canDrag(appBarLayout: AppBarLayout): Boolean = true
}
