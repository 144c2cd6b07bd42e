/*
 * Adds spacing around product cells in a search list laid out three to a row, and draws tinted
 * dividers and a shadow under the list. getItemOffsets looks up the item by adapter position in
 * the optional items list and spaces product items by their place in the current run of
 * consecutive products. onDrawOver walks the visible children in pairs and compares the adapter
 * view types of neighbours to decide whether a divider goes under the current child. The spacing
 * fields start at zero, so they must be set before layout for any offsets to show.
 */
package com.dorvano.water.temp.features.search

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.designsystem.extensions.getPrimaryContainerColor
import com.dorvano.water.temp.R
import com.dorvano.water.temp.domain.model.product.WaterProductBO
import com.dorvano.water.temp.features.search.adapter.WaterSearchRecyclerViewAdapter

@StabilityInferred(parameters = 0)
class WaterSearchItemDecoration(
    private val context: Context,
    private var items: ArrayList<Any>? = null
): RecyclerView.ItemDecoration() {

    /**
     * Loaded once and reused for every divider; when it is null, onDrawOver draws nothing at all,
     * not even the shadow.
     */
    private val divider: Drawable? = ContextCompat.getDrawable(context, R.drawable.shape_divider)
    private var dividerHorizontalPadding =
        context.resources.getDimensionPixelSize(R.dimen.row_addressListItemDividerHorizontalPadding)

    /**
     * Pixel values. Vertical spacing goes on both top and bottom, so a value of 8 leaves 16
     * between two product rows.
     */
    var horizontalSpacing = 0
    var verticalSpacing = 0
    var mSpanCount: Int = 0

    /**
     * Only WaterProductBO items get offsets. A null list, a non-product item or an out-of-range
     * position such as -1 (getOrNull returns null) leaves outRect untouched. The run length mod 3
     * picks the column: count 1 gives full left and half right, count 2 gives half on both sides,
     * and count 3 (mod 0) gives half left and full right. Outer edges therefore get full spacing
     * and inner gaps get two halves.
     */
    private fun applyItemOffsets(position: Int, outRect: Rect): Rect {
        items?.getOrNull(position)?.let {
            if (it is WaterProductBO) {
                outRect.bottom = verticalSpacing
                outRect.top = verticalSpacing
                when (countConsecutiveProducts(items!!, position) % 3) {
                    0 -> {
                        outRect.left = horizontalSpacing / 2
                        outRect.right = horizontalSpacing
                    }
                    1 -> {
                        outRect.left = horizontalSpacing
                        outRect.right = horizontalSpacing / 2
                    }
                    else -> {
                        outRect.left = horizontalSpacing / 2
                        outRect.right = horizontalSpacing / 2
                    }
                }
            }
        }

        return outRect
    }

    /**
     * Counts the products from the last non-product up to position inclusive. For [brand, P, P, P,
     * P] at position 4 the result is 4, and 4 % 3 = 1 puts that product in the first column of a
     * new row. A non-product at position gives 0.
     */
    fun countConsecutiveProducts(
        items: ArrayList<Any>,
        position: Int
    ): Int {
        var consecutiveProducts = 0
        items.forEachIndexed { index, element ->
            if (index > position) return consecutiveProducts
            consecutiveProducts = if (element is WaterProductBO) consecutiveProducts + 1 else 0
        }
        return consecutiveProducts
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        applyItemOffsets(parent.getChildAdapterPosition(view), outRect)
    }

    /**
     * The shadow starts just under the last child's bottom margin and extends by the configured
     * dimension plus its own intrinsic height.
     */
    private fun drawShadowBelow(canvas: Canvas, parent: RecyclerView, lastView: View) {
        val shadow = ContextCompat.getDrawable(context, R.drawable.shape_shadow_below)
        if (shadow == null) return
        val params = lastView.layoutParams as RecyclerView.LayoutParams
        shadow.setBounds(
            parent.paddingLeft,
            lastView.bottom + params.bottomMargin,
            parent.width - parent.paddingRight,
            lastView.bottom + context.resources.getDimensionPixelOffset(R.dimen.gaBelowShadowHeight) + shadow.intrinsicHeight
        )
        shadow.draw(canvas)
    }

    /**
     * Falls back to TYPE_NONE when there is no adapter or the view type has no matching
     * AdapterType.
     */
    fun getAdapterType(parent: RecyclerView, view: View) : WaterSearchRecyclerViewAdapter.AdapterType {
        parent.adapter?.getItemViewType(parent.getChildAdapterPosition(view))?.let {
            return WaterSearchRecyclerViewAdapter.AdapterType.fromViewType(it) ?: WaterSearchRecyclerViewAdapter.AdapterType.TYPE_NONE
        }
        return WaterSearchRecyclerViewAdapter.AdapterType.TYPE_NONE
    }

    /**
     * The divider spans the parent's inner width, inset on both sides by dividerHorizontalPadding,
     * and sits directly below the child's bottom margin.
     */
    private fun drawDivider(canvas: Canvas, parent: RecyclerView, child: View) {
        if (divider == null) return
        val params = child.layoutParams as RecyclerView.LayoutParams
        divider.setBounds(
            parent.paddingLeft + dividerHorizontalPadding,
            child.bottom + params.bottomMargin,
            parent.width - parent.paddingRight - dividerHorizontalPadding,
            child.bottom + params.bottomMargin + divider.intrinsicHeight
        )
        divider.draw(canvas)
    }

    /**
     * Tints with the context's primary container colour and re-reads the inset before each divider
     * draw.
     */
    private fun tintDivider() {
        if (divider == null) return
        val wrappedDrawable = DrawableCompat.wrap(divider)
        DrawableCompat.setTint(wrappedDrawable, context.getPrimaryContainerColor())
        dividerHorizontalPadding = context.resources.getDimensionPixelSize(R.dimen.row_addressListItemDividerHorizontalPadding)
    }

    /**
     * Children are visited in layout order. A divider is drawn only under a brand row followed by
     * a product, or between two history rows. The last child gets the shadow instead, and the loop
     * ends there.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (divider == null) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i) ?: return
            if (i == parent.childCount - 1) {
                drawShadowBelow(c, parent, child)
                return
            }
            val nextChild = parent.getChildAt(i + 1) ?: return
            // This is the same view as child, fetched again by index.
            val currentParent = parent.getChildAt(i)
            val currentAdapterType = getAdapterType(parent, currentParent)
            val nextAdapterType = getAdapterType(parent, nextChild)

            when(currentAdapterType) {
                WaterSearchRecyclerViewAdapter.AdapterType.TYPE_BRAND -> if (nextAdapterType == WaterSearchRecyclerViewAdapter.AdapterType.TYPE_WATER_PRODUCT) {
                    tintDivider()
                    drawDivider(c, parent, child)
                }
                WaterSearchRecyclerViewAdapter.AdapterType.TYPE_HISTORY -> if (nextAdapterType == WaterSearchRecyclerViewAdapter.AdapterType.TYPE_HISTORY) {
                    tintDivider()
                    drawDivider(c, parent, child)
                }
                else -> {}
            }
        }
    }
}
