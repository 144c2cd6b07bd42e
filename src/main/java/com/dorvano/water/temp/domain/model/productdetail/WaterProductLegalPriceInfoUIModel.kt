/*
 * UI data for a product's legal price text, which may be null.
 */
package com.dorvano.water.temp.domain.model.productdetail

import com.dorvano.commonlibrary.domain.model.UIModel

data class WaterProductLegalPriceInfoUIModel(
    val text: String?
) : UIModel
