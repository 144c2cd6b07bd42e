/*
 * Hides a given view while the list scrolls down and shows it while the list scrolls up or reports
 * no vertical movement. setView stores the view and attaches the scroll listener, and clearView
 * drops the view and detaches the listener.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

class QuickReturnRecyclerView(context: Context, attributeSet: AttributeSet?) :
    RecyclerView(context, attributeSet) {

    private var quickReturnView: View? = null
    private val scrollListener = object : OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // Shown while scrolling up or idle, hidden while scrolling down
            if (dy == 0) {
                quickReturnView?.visibility = View.VISIBLE
            } else {
                // Negative dy means the content moved up, so the view is shown. Positive dy hides
                // it: for example, dy = 12 sets the view GONE.
                quickReturnView?.isVisible = dy < 0
            }
        }
    }

    fun clearView() {
        quickReturnView = null
        removeOnScrollListener(scrollListener)
    }

    fun setView(view: View) {
        quickReturnView = view
        addOnScrollListener(scrollListener)
    }
}
