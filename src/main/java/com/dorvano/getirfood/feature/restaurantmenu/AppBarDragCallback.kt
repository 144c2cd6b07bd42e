/*
 * Lets an AppBarLayout be dragged by touch in every case.
 */
package com.dorvano.getirfood.feature.restaurantmenu

import com.google.android.material.appbar.AppBarLayout

class AppBarDragCallback : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        return true
    }
}
