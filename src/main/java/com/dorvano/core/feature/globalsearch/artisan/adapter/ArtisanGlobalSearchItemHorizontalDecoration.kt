/*
 * Decorates the search list by drawing over it: a tinted, padded divider under each shop row and a
 * shadow under the last visible child. onDrawOver walks the attached children in layout order and
 * asks the adapter for each child's view type through getAdapterType. It then draws at that
 * child's bottom edge, and the last child gets only the shadow.
 */
package com.dorvano.core.feature.globalsearch.artisan.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.core.designsystem.extensions.getPrimaryContainerColor
import com.dorvano.core.feature.globalsearch.common.AdapterType

class ArtisanGlobalSearchItemHorizontalDecoration(val context: Context) :
    RecyclerView.ItemDecoration() {
    val divider = ContextCompat.getDrawable(context, R.drawable.shape_divider)
    var dividerPadding = context.resources.getDimensionPixelSize(
        R.dimen.row_addressListItemDividerHorizontalPadding
    )


    /**
     * The shadow drawable is loaded on each draw pass, and a missing resource skips it. The top
     * sits at the bottom margin edge, but the bottom adds gaBelowShadowHeight and the intrinsic
     * height to the unmargined bottom; for example, a bottom of 800, a margin of 0, a dimension of
     * 4 and an intrinsic height of 6 give a band from 800 to 810.
     */
    private fun drawShadowBelow(canvas: Canvas, parent: RecyclerView, lastView: View) {
        val shadowBelow: Drawable =
            ContextCompat.getDrawable(
                context,
                R.drawable.shape_shadow_below
            ) ?: return
        val params = lastView.layoutParams as RecyclerView.LayoutParams
        shadowBelow.setBounds(
            parent.paddingLeft,
            lastView.bottom + params.bottomMargin,
            parent.width - parent.paddingRight,
            lastView.bottom +
                    context.resources.getDimensionPixelOffset(R.dimen.gaBelowShadowHeight) +
                    shadowBelow.intrinsicHeight
        )
        shadowBelow.draw(canvas)

    }


    /**
     * The divider spans the parent width minus the padding and dividerPadding on both sides, and
     * is as tall as the drawable. With a width of 1080, no parent padding and a dividerPadding of
     * 48, it covers x from 48 to 1032.
     */
    private fun drawDivider(canvas: Canvas, parent: RecyclerView, child: View) {
        val divider = divider ?: return
        val params =
            child.layoutParams as RecyclerView.LayoutParams
        divider.setBounds(
            parent.paddingLeft + dividerPadding,
            child.bottom + params.bottomMargin,
            parent.width - parent.paddingRight - dividerPadding,
            child.bottom + params.bottomMargin + divider.intrinsicHeight
        )
        divider.draw(canvas)
    }

    /**
     * Re-applies the primary container tint through DrawableCompat.wrap and reloads the padding
     * before each shop divider is drawn.
     */
    private fun tintDivider() {
        val divider = this.divider ?: return
        val wrapped = DrawableCompat.wrap(divider)
        DrawableCompat.setTint(wrapped, context.getPrimaryContainerColor())
        dividerPadding = context.resources.getDimensionPixelSize(
            R.dimen.row_addressListItemDividerHorizontalPadding
        )
    }


    /**
     * Falls back to TYPE_NONE when the parent has no adapter or fromType returns null for the view
     * type.
     */
    fun getAdapterType(parent: RecyclerView, view: View): AdapterType {
        parent.adapter?.getItemViewType(parent.getChildAdapterPosition(view))?.let {
            AdapterType.fromType(it)?.let { adapterType ->
                return adapterType
            }
        }
        return AdapterType.TYPE_NONE
    }


    /**
     * The loop stops at the last child, so dividers fall only between visible rows and the final
     * row gets the shadow instead. Only shop rows get a divider beneath them.
     */
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // With no divider drawable, nothing is drawn at all, including the shadow.
        divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i) ?: break
            if (i == parent.childCount - 1) {
                drawShadowBelow(canvas, parent, child)
                break
            }
            val currentChild = parent.getChildAt(i)
            when (getAdapterType(parent, currentChild)) {
                AdapterType.TYPE_SHOP -> {
                    tintDivider()
                    drawDivider(canvas, parent, child)
                }

                else -> {}
            }
        }
    }
}
