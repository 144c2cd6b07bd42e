/*
 * Maps a domain subcategory to its UI model, keeping only the id and slug and turning either one
 * into an empty string when null.
 */
package com.dorvano.market.common.mapper

import com.dorvano.core.domain.model.business.MarketSubCategoryBO
import com.dorvano.market.ui.model.SubCategoryUIModel
import javax.inject.Inject

class SubCategoryUIModelMapper @Inject constructor() {
    fun toUIModel(subCategory: MarketSubCategoryBO): SubCategoryUIModel {
        return SubCategoryUIModel(
            subCategory.id ?: "",
            subCategory.slug ?: ""
        )
    }
}
