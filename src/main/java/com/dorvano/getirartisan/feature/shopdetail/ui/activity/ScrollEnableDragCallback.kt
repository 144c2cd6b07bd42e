/*
 * Makes the app bar always draggable, so touch drags can scroll it.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.activity

import com.google.android.material.appbar.AppBarLayout

class ScrollEnableDragCallback : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean = true
}
