/*
 * Pairs a product's descriptive info with its sales information; either may be null.
 */
package com.dorvano.water.temp.domain.model.product

import com.dorvano.commonlibrary.domain.model.UIModel

data class ProductUIModel(
    val productInfo: ProductInfoUIModel?,
    val salesInformation: SalesInformationUIModel?
) : UIModel
