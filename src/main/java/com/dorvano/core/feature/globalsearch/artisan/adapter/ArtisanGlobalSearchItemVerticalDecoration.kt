/*
 * Decorates the search list with dividers whose style depends on each pair of adjacent rows, plus
 * a shadow under the last visible child. For each child except the last, a shop or product row
 * gets a divider whose style is picked by the next child's type. Before a shop row, the divider is
 * full width in the on-primary-container color; before a product row, it is padded and uses the
 * primary container color. The two tint methods change the shared divider and dividerPadding just
 * before drawDivider reads them, so that call order must be kept.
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
import com.dorvano.core.designsystem.extensions.getOnPrimaryContainerColor
import com.dorvano.core.designsystem.extensions.getPrimaryContainerColor
import com.dorvano.core.feature.globalsearch.common.AdapterType

class ArtisanGlobalSearchItemVerticalDecoration(val context: Context) : RecyclerView.ItemDecoration() {
    val divider = ContextCompat.getDrawable(context, R.drawable.shape_divider)
    var dividerPadding = context.resources.getDimensionPixelSize(
        R.dimen.row_addressListItemDividerHorizontalPadding
    )


    /**
     * The top sits at the last child's bottom plus its bottom margin, and the bottom adds
     * gaBelowShadowHeight and the intrinsic height to the unmargined bottom. A missing drawable
     * skips the shadow.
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
     * Returns TYPE_NONE when there is no adapter or the view type has no AdapterType.
     */
    private fun getAdapterType(parent: RecyclerView, view: View): AdapterType {
        parent.adapter?.getItemViewType(parent.getChildAdapterPosition(view))?.let {
            AdapterType.fromType(it)?.let { adapterType ->
                return adapterType
            }
        }
        return AdapterType.TYPE_NONE
    }


    /**
     * With a dividerPadding of 48 inside a width of 1080 with no parent padding, the divider spans
     * x from 48 to 1032; the padding is whatever the last tint call left.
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

    private fun tintDividerPadded() {
        val divider = this.divider ?: return
        val wrapped = DrawableCompat.wrap(divider)
        DrawableCompat.setTint(wrapped, context.getPrimaryContainerColor())
        dividerPadding = context.resources.getDimensionPixelSize(
            R.dimen.row_addressListItemDividerHorizontalPadding
        )
    }

    /**
     * Zero padding makes the divider span the parent's full inner width, for example x from 0 to
     * 1080. The next padded tint restores the padding.
     */
    fun tintDividerUnpadded() {
        val divider = this.divider ?: return
        val wrapped = DrawableCompat.wrap(divider)
        DrawableCompat.setTint(wrapped, context.getOnPrimaryContainerColor())
        dividerPadding = 0
    }

    /**
     * The style needs the next child, so the last child gets only the shadow and a missing next
     * child ends the loop. Pairs where either row is a header, a no-result row or any other type
     * get no divider.
     */
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Without a divider drawable, the shadow is skipped too.
        divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i) ?: break
            if (i == parent.childCount - 1) {
                drawShadowBelow(canvas, parent, child)
                break
            }
            val nextChild = parent.getChildAt(i + 1) ?: break
            val currentChild = parent.getChildAt(i)
            when (getAdapterType(parent, currentChild)) {
                AdapterType.TYPE_SHOP, AdapterType.TYPE_PRODUCT -> {
                    when (getAdapterType(parent, nextChild)) {
                        AdapterType.TYPE_SHOP -> {
                            tintDividerUnpadded()
                            drawDivider(canvas, parent, child)
                        }
                        AdapterType.TYPE_PRODUCT -> {
                            tintDividerPadded()
                            drawDivider(canvas, parent, child)
                        }
                        else -> {}
                    }
                }

                else -> {}
            }
        }
    }
}
