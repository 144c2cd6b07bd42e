/*
 * Turns a nullable business filter option into a UI filter option, keeping its name, value and
 * image data and giving every other field a fixed default.
 */
package com.dorvano.market.ui.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.core.domain.model.business.MarketFilterOptionBO
import com.dorvano.market.ui.model.MarketFilterOptionUIModel
import javax.inject.Inject

class MarketFilterOptionMapper
@Inject
constructor() : UIMapper<MarketFilterOptionBO?, MarketFilterOptionUIModel> {

    // A null input returns null; a null name, value or image URL becomes an empty string.
    override fun mapToUIModel(responseModel: MarketFilterOptionBO?): MarketFilterOptionUIModel? = responseModel?.run {

        // Selection, parent and type fields never come from the input, and -1 stands for an unset
        // type, selection method or image size.
        MarketFilterOptionUIModel(
            name = name.orEmpty(),
            value = value.orEmpty(),
            isSelected = false,
            parentSlug = "",
            parentName = "",
            type = -1,
            selectionMethod = -1,
            isSingleSelection = false,
            imageUrl = image?.url.orEmpty(),
            imageHeight = image?.height ?: -1,
            imageWidth = image?.width ?: -1
        )
    }
}
