/*
 * Carries a list of promo category items, plus an optional preselected item id and city id, as a
 * response model.
 */
package com.dorvano.commonfeatures.model.promotion

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class PromoCategoryData(
    val items: List<PromoCategoryItem>,
    val preSelectedItemId: String?,
    val cityId: String?,
) : BaseResponseModel()
