/*
 * Declares the callbacks that the verticals adapters hand to their view holders. They cover
 * section taps, actions and views, header clicks, category choices, product clicks and favorite
 * toggles, all reported back to whatever object owns the list.
 */
package com.dorvano.getirartisan.feature.verticals.adapter

import com.dorvano.getirartisan.domain.model.business.NewDashboardHeaderUIModel
import com.dorvano.getirartisan.domain.model.business.SectionData

interface ShopViewClickListener {
    fun onSectionItemClick(
        data: SectionData,
        position: Int
    )


    fun onPositionSelected(
        position: Int
    )


    fun onHeaderClick(
        data: NewDashboardHeaderUIModel
    )

    /**
     * The list and position are nullable here, though ArtisanVerticalCategoriesAdapter always
     * passes both.
     */
    fun onCategorySelected(
        selectedCategory: SectionData,
        allCategories: List<SectionData>?,
        position: Int?
    )


    fun onSectionItemAction(
        data: SectionData,
        position: Int
    )


    fun onSectionItemViewed(
        data: SectionData,
        position: Int
    )


    fun onProductClick(
        shopId: String,
        productId: String?,
        masterProductId: Int?,
        position: Int,
        shelfId: String?
    )


    fun onFavoriteToggled(
        id: String,
        isFavorite: Boolean
    )


}
