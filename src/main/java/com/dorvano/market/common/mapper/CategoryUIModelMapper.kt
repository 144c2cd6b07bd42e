/*
 * Converts a domain market category into the UI model a category grid renders, choosing the cell's
 * layout from the caller's feature flags. toUIModel fills null text fields with empty strings,
 * hands each subcategory to the injected SubCategoryUIModelMapper, and asks getViewType for the
 * layout.
 */
package com.dorvano.market.common.mapper

import com.dorvano.core.domain.model.business.MarketCategoryBO
import com.dorvano.core.ui.model.Spacing
import com.dorvano.market.ui.model.CategoryUIModel
import com.dorvano.market.ui.model.CategoryViewType
import javax.inject.Inject

class CategoryUIModelMapper @Inject constructor(
    private val subCategoryUIModelMapper: SubCategoryUIModelMapper
) {
    /**
     * Branch order decides the result: for GMore the redesigned grid wins over everything else,
     * and GMoreNew needs both shadow hiding and a white background, so GMore with a hidden shadow
     * but no white background falls to plain GMore. Outside GMore only shouldHideShadow matters.
     */
    private fun getViewType(
        isGMore: Boolean,
        shouldHideShadow: Boolean,
        shouldShowWhiteBackground: Boolean,
        isCategoryRedesignedGridEnabledGMore: Boolean
    ): CategoryViewType {
        return when {
            isGMore && isCategoryRedesignedGridEnabledGMore -> CategoryViewType.GMoreRedesignedGrid
            isGMore && shouldHideShadow && shouldShowWhiteBackground -> CategoryViewType.GMoreNew
            isGMore -> CategoryViewType.GMore
            shouldHideShadow -> CategoryViewType.G10WithoutShadow
            else -> CategoryViewType.G10WithShadow
        }
    }

    fun toUIModel(
        category: MarketCategoryBO,
        isGMore: Boolean,
        shouldHideShadow: Boolean,
        shouldShowWhiteBackground: Boolean,
        isCategoryRedesignedGridEnabledGMore: Boolean,
        isCategoryRedesignedGMoreFullBackground: Boolean,
    ): CategoryUIModel {
        // The count appears in parentheses only for GMore, so a productCount of 12 becomes "(12)"
        // there and an empty string otherwise.
        val productCountText = if (isGMore) "(${category.productCount})" else ""
        // The full-background flag feeds both isCategoryRedesignedGMoreFullBackground and
        // isReadyBasketCategory, and a null subcategory list or custom-category flag becomes an
        // empty list or false.
        return CategoryUIModel(
            id = category.id ?: "",
            name = category.name ?: "",
            picURL = category.picURL ?: "",
            viewType = getViewType(
                isGMore,
                shouldHideShadow,
                shouldShowWhiteBackground,
                isCategoryRedesignedGridEnabledGMore
            ),
            productCount = category.productCount,
            productCountText = productCountText,
            slug = category.slug ?: "",
            subCategories = category.subCategories?.map {
                subCategoryUIModelMapper.toUIModel(it)
            } ?: emptyList(),
            isCustomCategory = category.isCustomCategory ?: false,
            showWhiteBackground = shouldShowWhiteBackground,
            spacing = Spacing(),
            action = category.action,
            tooltipData = category.tooltipData,
            badgeInfo = category.badgeInfo,
            isCategoryRedesignedGMoreFullBackground = isCategoryRedesignedGMoreFullBackground,
            isReadyBasketCategory = isCategoryRedesignedGMoreFullBackground
        )
    }
}
