/*
 * An item decoration that paints a drawable line beneath each attached RecyclerView child, inset
 * by the parent's horizontal padding plus optional left and right margins.
 */
package com.dorvano.local.ui.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zaltario.R

class GAArtisanCustomListDivider(
    context: Context,
    private val decreaseCount: Int = 0,
    @DrawableRes private val dividerResource: Int = R.drawable.ga_shape_divider,
    private val leftMargin: Float = 0F,
    private val rightMargin: Float = 0F
) : RecyclerView.ItemDecoration() {

    private val mDivider: Drawable? = ContextCompat.getDrawable(context, dividerResource)

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        // The last decreaseCount attached children get no divider. With 5 children and
        // decreaseCount 1, dividers go under the first 4; a count at or above the child total
        // draws none.
        val childCount = parent.childCount - decreaseCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin
            // Height is the drawable's intrinsic height; a missing drawable gives zero and skips
            // drawing.
            val bottom = top + (mDivider?.intrinsicHeight ?: 0)
            mDivider?.setBounds((left + leftMargin).toInt(), top, (right - rightMargin).toInt(), bottom)
            mDivider?.draw(c)
        }
    }
}
