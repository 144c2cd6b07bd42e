/*
 * Extension helpers that call back when a NestedScrollView is scrolled to its bottom, and that
 * attach one click listener to each view a constraint Group references or to a list of views.
 */
package com.dorvano.local.ui.extension

import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView

inline fun NestedScrollView.setOnBottomReachedListener(crossinline onTheBottomEnd: () -> Unit) {
    // Replaces any scroll-change listener already set on this view.
    setOnScrollChangeListener(
        View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            notifyIfAtBottom({ onTheBottomEnd() }, v, scrollX, scrollY, oldScrollX, oldScrollY)
        },
    )
}

fun NestedScrollView.notifyIfAtBottom(
    onBottomReached: () -> Unit,
    view: View,
    scrollX: Int,
    scrollY: Int,
    oldScrollX: Int,
    oldScrollY: Int,
) {
    // Fires only on exact equality, e.g. a 1500px child in a 1000px view fires at scrollY 500;
    // requires a child at index 0.
    if (scrollY == (getChildAt(0).measuredHeight - measuredHeight)) {
        onBottomReached()
    }
}

fun Group.setReferencedClickListener(listener: View.OnClickListener?) {
    // Ids are looked up from the root view, and ids not found are skipped; a null listener clears
    // clicks.
    referencedIds.forEach { id ->
        rootView.findViewById<View>(id)?.setOnClickListener(listener)
    }
}

fun Group.setReferencedClickListenerIn(
    targetView: View,
    listener: View.OnClickListener?,
) {
    // Same as above, but searches only inside targetView.
    referencedIds.forEach { id ->
        targetView.findViewById<View>(id)?.setOnClickListener(listener)
    }
}

fun List<View>.setClickListenerForViews(listener: View.OnClickListener?) {
    this.forEach { view ->
        view.setOnClickListener(listener)
    }
}
