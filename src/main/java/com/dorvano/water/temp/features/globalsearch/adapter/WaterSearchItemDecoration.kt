/*
 * Decorates the search list in three ways: product rows get equal top and bottom spacing, a tinted
 * divider is drawn under a brand row directly followed by a product row, and a shadow is drawn
 * below the last visible child. Offsets are looked up in the items list held here, while divider
 * decisions come from the attached adapter's view types, so callers keep items in step with the
 * adapter's contents. The divider drawable and padding load in init, and if the divider is
 * unavailable, onDrawOver draws nothing at all, including the shadow.
 */
package com.dorvano.water.temp.features.globalsearch.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.designsystem.extensions.getPrimaryContainerColor
import com.dorvano.core.feature.globalsearch.common.AdapterType
import com.dorvano.water.temp.R
import com.dorvano.water.temp.domain.model.product.WaterProductBO

class WaterSearchItemDecoration(private val context: Context, var items: ArrayList<Any>? = null) :
    RecyclerView.ItemDecoration() {
    /**
     * Null when the drawable resource cannot be loaded; drawing then stops early.
     */
    private val divider: Drawable?
    private var horizontalPadding: Int
    var mSpanCount = 0
    /**
     * Pixel space added above and below each product row; with the default 0, no space is added.
     */
    var spacing = 0

    /**
     * Spans the parent's inner width. Example: view bottom 800, bottom margin 0, shadow dimen 8,
     * intrinsic height 4 gives a band from 800 to 812; the top includes the margin but the bottom
     * does not.
     */
    private fun drawLastShadow(canvas: Canvas, parent: RecyclerView, lastView: View) {
        val drawable =
            ContextCompat.getDrawable(context, R.drawable.shape_shadow_below) ?: return
        val layoutParams = lastView.layoutParams as RecyclerView.LayoutParams
        val insetLeft = parent.paddingLeft
        val insetTop = lastView.bottom + layoutParams.bottomMargin
        val insetRight = parent.width - parent.paddingRight
        val insetBottom = lastView.bottom +
                context.resources.getDimensionPixelOffset(R.dimen.gaBelowShadowHeight) + drawable.intrinsicHeight
        drawable.bounds = Rect(insetLeft, insetTop, insetRight, insetBottom)
        drawable.draw(canvas)
    }

    /**
     * Falls back to TYPE_NONE when there is no adapter or the view type has no AdapterType.
     */
    private fun getItemType(parent: RecyclerView, view: View): AdapterType {
        val adapter = parent.adapter
        adapter?.let {
            val position = parent.getChildAdapterPosition(view)
            val type = AdapterType.fromType(it.getItemViewType(position))
            if (type != null) return type
        }
        return AdapterType.TYPE_NONE
    }

    private fun drawDivider(canvas: Canvas, parent: RecyclerView, child: View) {
        val divider = divider ?: return
        val layoutParams = child.layoutParams as RecyclerView.LayoutParams
        // The divider is inset by horizontalPadding on both sides and is exactly the drawable's
        // intrinsic height, starting under the child's bottom margin.
        val dividerLeft: Int = parent.paddingLeft + horizontalPadding
        val dividerRight: Int = parent.width - parent.paddingRight - horizontalPadding
        divider.bounds = Rect(
            dividerLeft,
            child.bottom + layoutParams.bottomMargin,
            dividerRight,
            child.bottom + layoutParams.bottomMargin + divider.intrinsicHeight
        )
        divider.draw(canvas)
    }

    /**
     * Runs before every divider draw, tinting with the container colour and re-reading the
     * horizontal padding.
     */
    private fun updateDividerTint() {
        val divider = divider ?: return
        val wrapped = DrawableCompat.wrap(divider)
        DrawableCompat.setTint(wrapped, context.getPrimaryContainerColor())
        horizontalPadding =
            context.resources.getDimensionPixelSize(R.dimen.row_addressListItemDividerHorizontalPadding)
    }

    fun applyItemOffsets(position: Int, outRect: Rect): Rect {
        items?.let {
            // Only product rows get offsets; for other rows, outRect is returned as passed in.
            if (it[position] is WaterProductBO) {
                outRect.run {
                    bottom = spacing
                    top = spacing
                }
            }
        }
        return outRect
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        adapterState: RecyclerView.State,
    ) {
        applyItemOffsets(parent.getChildAdapterPosition(view), outRect)
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (divider == null) return
        // Because repeat is inline, each return here exits onDrawOver itself. Example: with
        // children brand, product, product, a divider goes under child 0 and the shadow under
        // child 2.
        repeat(parent.childCount) { index ->
            val child = parent.getChildAt(index) ?: return
            if (index == parent.childCount - 1) {
                drawLastShadow(canvas, parent, child)
                return
            }
            val viewBelow: View = parent.getChildAt(index + 1) ?: return
            val thisItemType = getItemType(parent, child)
            val belowItemType = getItemType(parent, viewBelow)
            if (thisItemType == AdapterType.TYPE_WATER_BRAND && belowItemType == AdapterType.TYPE_PRODUCT) {
                updateDividerTint()
                drawDivider(canvas, parent, child)
            }
        }
    }

    /**
     * Runs after the property initializers and gives the val divider its only value.
     */
    init {
        divider = ContextCompat.getDrawable(context, R.drawable.shape_divider)
        horizontalPadding =
            context.resources.getDimensionPixelSize(R.dimen.row_addressListItemDividerHorizontalPadding)
    }
}
