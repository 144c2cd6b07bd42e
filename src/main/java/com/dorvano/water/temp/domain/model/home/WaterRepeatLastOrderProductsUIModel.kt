/*
 * Carries a product's id, short name and image URL as a UIModel, all non-null.
 */
package com.dorvano.water.temp.domain.model.home

import com.dorvano.commonlibrary.domain.model.UIModel

data class WaterRepeatLastOrderProductsUIModel(
    val id: String,
    val productShortName: String,
    val productImageUrl: String
) : UIModel
