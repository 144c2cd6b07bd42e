/*
 * Allows the app bar to be dragged in every case by answering true to each drag check.
 */
package com.dorvano.food.feature.restaurantmenu

import com.google.android.material.appbar.AppBarLayout

class ScrollEnabledDragCallback : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout) = true
}
