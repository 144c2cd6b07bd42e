@file:JvmName("HomeFragmentKt")

package com.dorvano.table.home

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

// MARK: - FileName: com.dorvano.table.home.HomeFragmentKt.kt

// Adapter position of the view this helper currently snaps to, or NO_POSITION if there is none.
fun SnapHelper.findSnapPosition(recyclerView: RecyclerView): Int {
    // With no layout manager or no snap view, no position can be reported.
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    // Maps the snapped child view back to its adapter position.
    return layoutManager.getPosition(snapView)
}
