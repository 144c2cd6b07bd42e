/*
 * Sets spacing around product cells in the promo detail grid. For view types 1 and 3 it delegates
 * to ProductItemDecorationWithWide.computeOffsets and copies the four edges into outRect; any
 * other view type keeps the offsets outRect already holds. The list passed on is categories when
 * it is non-empty and items otherwise, so a null or empty category list falls back to the
 * products.
 */
package com.dorvano.market.feature.promodetail.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.PromoDetailCategoryBO
import com.dorvano.market.feature.productlisting.decoration.ProductItemDecorationWithWide

/**
 * The lists and sectionPositions are kept as references and read on every layout pass, so later
 * changes a caller makes to them take effect.
 */
class CampaignItemDecorationWithWide(
        private val spanCount: Int,
        private val spacing: Int,
        private val items: ArrayList<MarketProductBO>? = ArrayList(),
        private val categories: ArrayList<PromoDetailCategoryBO>? = ArrayList(),
        private val sectionPositions: ArrayList<Int>,
        private val wideViewEnabled: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A null adapter yields null, which matches no branch, so the rect is left unchanged.
        when (parent.adapter?.getItemViewType(position)) {
            // product and wide product view types
            1,
            3 -> {
                categories?.let {
                    // An empty category list falls through to the product list in the else branch.
                    if (it.isNotEmpty()) {
                        with(ProductItemDecorationWithWide.computeOffsets(
                                position,
                                outRect,
                                spanCount,
                                spacing,
                                categories,
                                sectionPositions,
                                wideViewEnabled
                        )) {
                            // All four edges are overwritten, so any offsets already set on the
                            // rect are replaced.
                            outRect.left = left
                            outRect.top = top
                            outRect.bottom = bottom
                            outRect.right = right
                        }
                    } else {
                        with(
                                ProductItemDecorationWithWide.computeOffsets(
                                        position,
                                        outRect,
                                        spanCount,
                                        spacing,
                                        items,
                                        sectionPositions,
                                        wideViewEnabled
                                )
                        ) {
                            outRect.left = left
                            outRect.top = top
                            outRect.bottom = bottom
                            outRect.right = right
                        }
                    }
                } ?: run {
                    // let always returns Unit here, so this branch runs only when categories is
                    // null, and it uses the product list just as the empty case does.
                    with(
                            ProductItemDecorationWithWide.computeOffsets(
                                    position,
                                    outRect,
                                    spanCount,
                                    spacing,
                                    items,
                                    sectionPositions,
                                    wideViewEnabled
                            )
                    ) {
                        outRect.left = left
                        outRect.top = top
                        outRect.bottom = bottom
                        outRect.right = right
                    }
                }
            }
        }
    }
}
