/*
 * Draws separators over a RecyclerView of search results after its rows are drawn. For each
 * visible child that has a following child, the adapter view types of both are looked up. A row
 * divider goes below a product or restaurant row followed by a product, and an inset divider goes
 * below consecutive history rows. The horizontal inset is a mutable field that each style method
 * rewrites, so a style must be applied just before drawDivider runs. The two drawables are loaded
 * once, and tinting changes them in place for later frames.
 */
package com.dorvano.food.feature.foodsearchtab

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.designsystem.extensions.getPrimaryContainerColor
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.food.feature.foodsearchtab.adapter.FoodSearchRecyclerViewAdapter.AdapterType
import com.dorvano.getirfood.R

class FoodSearchItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    /**
     * Used between consecutive history rows; if it fails to load, onDrawOver draws nothing at all,
     * product dividers included.
     */
    private val dividerDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.shape_divider)

    /**
     * Side inset shared by both divider kinds: applyRowDividerStyle sets it to 0 and
     * applyDividerStyle restores this dimension, so its value at draw time depends on which style
     * ran last.
     */
    private var dividerHorizontalPadding = context.resources.getDimensionPixelSize(R.dimen.row_addressListItemDividerHorizontalPadding);

    private val rowDividerDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.search_row_divider)


    /**
     * Spans the parent's padded width, from below lastView's bottom margin down by the
     * gaBelowShadowHeight dimension plus the shadow's intrinsic height; the drawable is fetched on
     * every call, and nothing is drawn if it can't be loaded.
     */
    private fun drawShadowBelow(canvas: Canvas, parent: RecyclerView, lastView: View) {
        val shadowDrawable = ContextCompat.getDrawable(context, R.drawable.shape_shadow_below) ?: return
        val lp = lastView.layoutParams as RecyclerView.LayoutParams
        shadowDrawable.setBounds(
            parent.paddingLeft,
            lastView.bottom + lp.bottomMargin,
            parent.width - parent.paddingRight,
            lastView.bottom + context.resources.getDimensionPixelOffset(R.dimen.gaBelowShadowHeight) + shadowDrawable.intrinsicHeight
        )
        shadowDrawable.draw(canvas)
    }

    /**
     * Both drawables must be loaded for either branch to draw. The divider starts just below
     * child's bottom margin, is inset by dividerHorizontalPadding on each side and is
     * intrinsicHeight tall; for example, with inset 0, bottom 200, margin 4 and height 1 it covers
     * y 204 to 205.
     */
    private fun drawDivider(canvas: Canvas, parent: RecyclerView, child: View, isProduct: Boolean) {
        dividerDrawable ?: return
        rowDividerDrawable ?: return
        val params = child.layoutParams as RecyclerView.LayoutParams
        if (isProduct) {
            rowDividerDrawable?.apply {
                setBounds(
                    parent.paddingLeft + dividerHorizontalPadding,
                    child.bottom + params.bottomMargin,
                    parent.width - parent.paddingRight - dividerHorizontalPadding,
                    child.bottom + params.bottomMargin + intrinsicHeight
                )
                draw(canvas)
            }
        } else {
            dividerDrawable?.apply {
                setBounds(
                    parent.paddingLeft + dividerHorizontalPadding,
                    child.bottom + params.bottomMargin,
                    parent.width - parent.paddingRight - dividerHorizontalPadding,
                    child.bottom + params.bottomMargin + intrinsicHeight
                )
                draw(canvas)
            }
        }
    }

    /**
     * Maps the view's adapter item view type to an AdapterType, and returns TYPE_NONE when there
     * is no adapter or fromItemViewType doesn't recognise the type.
     */
    fun getAdapterType(parent: RecyclerView, view: View): AdapterType {
        val adapter = parent.adapter ?: return AdapterType.TYPE_NONE
        val position = parent.getChildAdapterPosition(view)
        val itemViewType = adapter.getItemViewType(position)
        return AdapterType.fromItemViewType(itemViewType) ?: AdapterType.TYPE_NONE
    }

    /**
     * Tints the row divider with colorOnPrimary and sets the inset to 0, so product dividers span
     * the full padded width.
     */
    private fun applyRowDividerStyle() {
        rowDividerDrawable?.let {
            val wrapped = DrawableCompat.wrap(it)
            DrawableCompat.setTint(wrapped, context.resolveColorAttribute(R.attr.colorOnPrimary))
            dividerHorizontalPadding = 0
        }
    }

    /**
     * Tints the history divider with the primary container color and restores the inset from
     * resources.
     */
    private fun applyDividerStyle() {
        dividerDrawable?.let {
            val wrapped = DrawableCompat.wrap(it)
            DrawableCompat.setTint(wrapped, context.getPrimaryContainerColor())
            dividerHorizontalPadding = context.resources.getDimensionPixelSize(R.dimen.row_addressListItemDividerHorizontalPadding)
        }
    }

    /**
     * Runs after the children are drawn, so dividers sit on top of row content.
     */
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        dividerDrawable ?: return

        val childCount = parent.childCount

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i) ?: return
            // The loop ends at the first child with no following child, so only children that have
            // a next sibling can get a divider.
            val nextChild = parent.getChildAt(i + 1) ?: return

            val currentType = getAdapterType(parent, parent.getChildAt(i))
            val nextType = getAdapterType(parent, nextChild)

            //Last child
            if (i == parent.childCount - 1 && currentType != AdapterType.TYPE_CUISINES) {
                drawShadowBelow(canvas, parent, child)
                break
            }

            // The divider depends on this row and the next together. Product or restaurant
            // followed by product gets the uninset row divider, and history followed by history
            // gets the inset divider. Other pairs get none, and each style call runs just before
            // its draw because it resets the shared inset.
            when (currentType) {
                AdapterType.TYPE_PRODUCT, AdapterType.TYPE_RESTAURANT -> {
                    if (nextType == AdapterType.TYPE_PRODUCT) {
                        applyRowDividerStyle()
                        drawDivider(canvas, parent, child, true)
                    }
                }
                AdapterType.TYPE_HISTORY -> {
                    if (nextType == AdapterType.TYPE_HISTORY) {
                        applyDividerStyle()
                        drawDivider(canvas, parent, child, false)
                    }
                }
                else -> {
                    //Do nothing
                }
            }

        }
    }
}
