/*
 * Works out which of three grid columns a product cell occupies in a sectioned market list, and
 * tells apart the non-product component items that share that list. calculateSpanIndex first
 * rejects wide products and every listed component type through the isXItem checks. It then scans
 * back to the start of the product's section and forward again over the wide products it passed,
 * turning their in-section slots into an offset. CommonHelperImpl supplies both the wide-product
 * test and the in-section position, each driven by the same sectionPosition list.
 */
package com.dorvano.market.common.helper

import com.dorvano.common.feature.minibanner.MiniBannerModel
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.ui.model.DiscoverByListUIModel
import com.dorvano.market.ui.model.Heading
import com.dorvano.market.ui.model.OutOfStockComponentItem
import com.dorvano.market.ui.model.RedirectionComponentItem
import com.dorvano.market.ui.model.RedirectionMoveBasketComponentItem
import com.dorvano.market.ui.model.SearchBarUIModel
import com.dorvano.market.ui.model.SearchErrorListItem
import com.dorvano.market.ui.model.SubscriptionBannerListItem

object MarketHelperImpl {

    @JvmStatic
    fun calculateSpanIndex(
            itemArrayList: ArrayList<*>,
            sectionPosition: ArrayList<Int>?,
            adapterPosition: Int,
            wideViewsEnabled: Boolean
    ): Int {
        // Stays -1 for wide products and component items, and callers get that back as the mark of
        // a cell that does not take a single column.
        var spanIndex = -1
        val isWideProduct = CommonHelperImpl.isWideProduct(itemArrayList, adapterPosition, wideViewsEnabled, sectionPosition, false)
        if (!isWideProduct && !isSearchErrorItem(itemArrayList, adapterPosition)
                && !isRedirectionItem(itemArrayList, adapterPosition) && !isRedirectionMoveBasketItem(itemArrayList, adapterPosition)
                && !isSubscriptionBannerItem(itemArrayList, adapterPosition) && !isDiscoverByListItem(itemArrayList, adapterPosition)
                && !isHeadingItem(itemArrayList, adapterPosition) && !isSearchBarItem(itemArrayList, adapterPosition)
                && !isOutOfStockItem(itemArrayList, adapterPosition)) {
            val itemPositionInSection = CommonHelperImpl.getItemPositionInSection(sectionPosition, adapterPosition)
            // Reached only when every check above returned false, which each isXItem helper also
            // does for a position at or past the end of the list.
            if (itemArrayList.isEmpty()) {
                return 0
            }
            // Walk back to the first product of the current section
            var firstPositionInSection = adapterPosition
            var i = adapterPosition - 1
            while (i >= 0) {
                val item = itemArrayList[i]
                // The scan stops before any component item or section-title product, so
                // firstPositionInSection ends one past that boundary, or at 0 when the start of
                // the list is reached first.
                if (item is SearchErrorListItem
                        || item is RedirectionComponentItem
                        || item is RedirectionMoveBasketComponentItem
                        || item is SubscriptionBannerListItem
                        || item is DiscoverByListUIModel
                        || item is Heading
                        || item is SearchBarUIModel
                        || item is OutOfStockComponentItem
                        || item is MiniBannerModel) {
                    break
                }
                if ((item as MarketProductBO).isSectionTitle) {
                    break
                }
                firstPositionInSection--
                i--
            }
            // Shift the span index by the wide products placed earlier in the section
            var multiplier = 0
            var wasLastProductWide = false
            var j = firstPositionInSection
            while (j < adapterPosition) {
                // Only wide products between the section start and this item count; narrow ones
                // leave both the offset and wasLastProductWide untouched.
                if (CommonHelperImpl.isWideProduct(itemArrayList, j, wideViewsEnabled, sectionPosition, false)) {
                    when (CommonHelperImpl
                            .getItemPositionInSection(sectionPosition, j) % 3) {
                        // A wide product in slot 0 adds 2 only when no earlier wide one is still
                        // flagged; slot 1 adds 1, or takes 1 back after a flagged wide product;
                        // slot 2 clears both the offset and the flag when the flag was set.
                        0 -> {
                            if (!wasLastProductWide) {
                                multiplier += 2
                                wasLastProductWide = true
                            }
                        }
                        1 -> {
                            if (wasLastProductWide) {
                                multiplier--
                            } else {
                                multiplier++
                            }
                            wasLastProductWide = true
                        }
                        else -> {
                            if (wasLastProductWide) {
                                multiplier = 0
                                wasLastProductWide = false
                            }
                        }
                    }
                }
                j++
            }
            // If getItemPositionInSection gives 4 for this item and the only earlier wide product
            // sat in slot 0, the offset is 2 and the span index is (4 + 2) % 3 = 0.
            spanIndex = (itemPositionInSection + multiplier) % 3
        }
        return spanIndex
    }

    /**
     * Each of these checks returns false for -1 or for a position at or past the end instead of
     * indexing out of range, and returns true only when the item there is of its one named type.
     */
    @JvmStatic
    fun isDiscoverByListItem(itemArraylist: ArrayList<*>, position: Int): Boolean {
        return position != -1 && itemArraylist.size > position && itemArraylist[position] is DiscoverByListUIModel
    }

    @JvmStatic
    fun isHeadingItem(itemArraylist: ArrayList<*>, position: Int): Boolean {
        return position != -1 && itemArraylist.size > position && itemArraylist[position] is Heading
    }

    @JvmStatic
    fun isOutOfStockItem(itemArraylist: ArrayList<*>, position: Int): Boolean {
        return position != -1 && itemArraylist.size > position && itemArraylist[position] is OutOfStockComponentItem
    }

    @JvmStatic
    fun isRedirectionItem(itemArraylist: ArrayList<*>, position: Int): Boolean {
        return position != -1 && itemArraylist.size > position && itemArraylist[position] is RedirectionComponentItem
    }

    @JvmStatic
    fun isRedirectionMoveBasketItem(itemArraylist: ArrayList<*>, position: Int): Boolean {
        return position != -1 && itemArraylist.size > position && itemArraylist[position] is RedirectionMoveBasketComponentItem
    }

    @JvmStatic
    fun isSearchBarItem(itemArraylist: ArrayList<*>, position: Int): Boolean {
        return position != -1 && itemArraylist.size > position && itemArraylist[position] is SearchBarUIModel
    }

    @JvmStatic
    fun isSearchErrorItem(itemArraylist: ArrayList<*>, position: Int): Boolean {
        return position != -1 && itemArraylist.size > position && itemArraylist[position] is SearchErrorListItem
    }

    @JvmStatic
    fun isSubscriptionBannerItem(itemArraylist: ArrayList<*>, position: Int): Boolean {
        return position != -1 && itemArraylist.size > position && itemArraylist[position] is SubscriptionBannerListItem
    }

}
