/*
 * Draws a horizontal divider over a RecyclerView between neighbouring visible rows. The drawable
 * and the side inset are fixed at construction. onDrawOver walks the attached children in pairs,
 * asks the adapter for the view types of both rows, and lets shouldDrawDivider decide whether that
 * pair gets a line.
 */
package com.dorvano.getirfood.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.commonfeatures.utils.Constants

class PaymentOptionsItemDecoration(val context: Context, drawable: Int) : RecyclerView.ItemDecoration() {

    /**
     * When the drawable is null, every draw call below does nothing, through the safe calls.
     */
    private var divider: Drawable? = ContextCompat.getDrawable(context, drawable)
    private var dividerPadding: Int = context.resources.getDimensionPixelSize(R.dimen.itemFoodPaymentOptionDividerPadding)

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        var left: Int
        var right: Int
        var top: Int
        var bottom: Int
        left = dividerPadding
        right = parent.width - dividerPadding
        val childCount = parent.childCount
        // The range includes childCount, but getChildAt returns null past the end and the
        // last-child check stops the loop before that. Only pairs (i, i + 1) of attached children
        // are visited.
        for (i in 0..childCount) {
            val child = parent.getChildAt(i) ?: break
            // No divider below the last child
            if (i == parent.childCount - 1) break
            val nextChild = parent.getChildAt(i + 1) ?: break

            if (shouldDrawDivider(getItemViewType(parent, parent.getChildAt(i)), getItemViewType(parent, nextChild))) {
                val params = child.layoutParams as RecyclerView.LayoutParams
                // Get the top and bottom coordinates at which the divider would be positioned
                top = child.bottom + params.bottomMargin
                bottom = top + (divider?.intrinsicHeight ?: 0)

                // Set the position of the divider based on top and bottom coordinates and
                // draw
                divider?.setBounds(left, top, right, bottom)
                divider?.draw(canvas)
            }
        }
    }

    /**
     * No divider is drawn when type two is followed by five or seven, or when type five is
     * followed by four or three. In every other case a line is drawn unless the next row's type is
     * -1. A null type, as when no adapter is attached, therefore still gets a line.
     */
    private fun shouldDrawDivider(viewType: Int?, nextItemViewType: Int?): Boolean {
        if (viewType == Constants.FoodPaymentOptionViewTypes.viewTypeTwo) {
            if (nextItemViewType == Constants.FoodPaymentOptionViewTypes.viewTypeFive) return false
            if (nextItemViewType == Constants.FoodPaymentOptionViewTypes.viewTypeSeven) return false
        }

        if (viewType == Constants.FoodPaymentOptionViewTypes.viewTypeFive) {
            if (nextItemViewType == Constants.FoodPaymentOptionViewTypes.viewTypeFour) return false
            if (nextItemViewType == Constants.FoodPaymentOptionViewTypes.viewTypeThree) return false
        }

        return nextItemViewType != -1
    }

    /**
     * Returns null when no adapter is attached; otherwise returns the adapter's type for the
     * view's position.
     */
    private fun getItemViewType(parent: RecyclerView, view: View): Int? {
        return parent.adapter?.getItemViewType(parent.getChildAdapterPosition(view))
    }
}
