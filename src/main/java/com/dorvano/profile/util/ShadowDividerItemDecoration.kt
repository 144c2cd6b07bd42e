package com.dorvano.profile.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.profileapi.domain.models.MenuItemTypes
import kotlin.math.roundToInt

/**
 * Draws a soft shadow below the last row of each menu section and keeps room for it.
 */
class ShadowDividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val shadowHeight = (4 * context.resources.displayMetrics.density).roundToInt()

    private val shadow = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(0x1A000000, 0x00000000)
    )

    private fun isLastItemOfSection(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter as? androidx.recyclerview.widget.ListAdapter<*, *> ?: return false
        if (position == RecyclerView.NO_POSITION || position >= adapter.itemCount) return false
        return (adapter.currentList[position] as? MenuItemTypes)?.isLastItem == true
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (isLastItemOfSection(view, parent)) {
            outRect.bottom = shadowHeight
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLastItemOfSection(child, parent)) {
                val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
                shadow.setBounds(left, top, right, top + shadowHeight)
                shadow.draw(c)
            }
        }
    }
}
