/*
 * Maps category data and category item lists into their UI models and picks which category starts
 * preselected.
 */
package com.dorvano.promotion.model

import com.dorvano.commonfeatures.model.promotion.PromoCategoryData
import com.dorvano.commonfeatures.model.promotion.PromoCategoryItem

fun PromoCategoryData?.toPromoCategoryDataUIModel(): PromoCategoryDataUIModel? {
    return this?.let {
        PromoCategoryDataUIModel(
            items = it.items.toPromoCategoryItemUIModels(),
            preSelectedItemId = if (it.preSelectedItemId.isNullOrEmpty().not()) {
                it.preSelectedItemId
            } else {
                it.items.firstOrNull()?.id
            },
            cityId = it.cityId
        )
    }
}

fun List<PromoCategoryItem>?.toPromoCategoryItemUIModels(): List<PromoCategoryItemUIModel> {
    // A null list gives an empty list, and item order is kept.
    return this?.mapNotNull {
        it.toPromoCategoryItemUIModel()
    } ?: listOf()
}
