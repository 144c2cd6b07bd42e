/*
 * Draws separators over a RecyclerView's rows: a tinted, horizontally inset divider under each
 * visible child except the last, and a shadow drawable below the last visible child. onDrawOver
 * walks the attached children in layout order and calls updateDividerColor before each
 * drawDivider, so the shared divider drawable and horizontalPadding are refreshed for every row.
 * drawShadowBelow loads a new shadow drawable from resources on each call.
 */
package com.dorvano.core.feature.globalsearch

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.core.designsystem.extensions.getPrimaryContainerColor

@StabilityInferred(parameters = 0)
class GlobalSearchItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {

    /**
     * When this resolves to null, onDrawOver returns at once, so neither dividers nor the shadow
     * are drawn.
     */
    val divider: Drawable? = ContextCompat.getDrawable(context, R.drawable.shape_divider)
    var horizontalPadding = context.resources.getDimensionPixelSize(R.dimen.row_addressListItemDividerHorizontalPadding)

    fun drawShadowBelow(canvas: Canvas, recyclerView: RecyclerView, lastView: View) {
        ContextCompat.getDrawable(context, R.drawable.shape_shadow_below)?.apply shadow@{
            val params = lastView.layoutParams as RecyclerView.LayoutParams
            // The top sits under the last row's bottom margin, but the bottom is measured from
            // lastView.bottom without the margin; for bottom 500, margin 0, offset 8 and
            // intrinsicHeight 4 the shadow spans 500 to 512.
            setBounds(
                recyclerView.paddingLeft,
                lastView.bottom + params.bottomMargin,
                recyclerView.width - recyclerView.paddingRight,
                lastView.bottom + context.resources.getDimensionPixelOffset(R.dimen.gaBelowShadowHeight) + intrinsicHeight
            )
            draw(canvas)
        }
    }

    fun drawDivider(canvas: Canvas, recyclerView: RecyclerView, child: View) {
        divider ?: return
        val params = child.layoutParams as RecyclerView.LayoutParams
        // Inset by the list padding plus horizontalPadding on both sides, for example width 1080
        // with padding 0 and horizontalPadding 48 gives 48 to 1032, and one intrinsicHeight tall
        // below the bottom margin.
        divider.setBounds(
            recyclerView.paddingLeft + horizontalPadding,
            child.bottom + params.bottomMargin,
            recyclerView.width - recyclerView.paddingRight - horizontalPadding,
            child.bottom + params.bottomMargin + divider.intrinsicHeight
        )
        divider.draw(canvas)
    }

    fun updateDividerColor() {
        divider ?: return
        val wrappedDrawable = DrawableCompat.wrap(divider)
        DrawableCompat.setTint(wrappedDrawable, context.getPrimaryContainerColor())
        // The padding is read again from resources on every call, so each divider uses the current
        // dimension value.
        horizontalPadding = context.resources.getDimensionPixelSize(R.dimen.row_addressListItemDividerHorizontalPadding)
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        divider ?: return
        // childCount covers only attached views, so the last index is the last visible row, not
        // necessarily the last adapter item.
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            // A missing child ends the whole pass, and no shadow is drawn for that frame.
            val child = parent.getChildAt(i) ?: return
            // The last row gets a shadow instead of a divider
            if (i == parent.childCount - 1) {
                drawShadowBelow(canvas, parent, child)
                return
            } else {
                updateDividerColor()
                drawDivider(canvas, parent, child)
            }
        }
    }
}
