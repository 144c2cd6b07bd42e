/*
 * Maps a brand badge to its UI model field by field. A missing badge or missing text field becomes
 * an empty string, and a missing type becomes -1, so -1 marks an absent type.
 */
package com.dorvano.water.temp.domain.mapper.product

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.product.BrandBadges
import com.dorvano.water.temp.domain.model.product.BrandProductBadgesUIModel
import javax.inject.Inject

class WaterBrandProductBadgeDataMapper @Inject constructor() : UIMapper<BrandBadges, BrandProductBadgesUIModel> {

    override fun mapToUIModel(responseModel: BrandBadges?): BrandProductBadgesUIModel {
        return BrandProductBadgesUIModel(
            responseModel?.id.orEmpty(),
            responseModel?.type ?: -1,
            responseModel?.icon.orEmpty(),
            responseModel?.title.orEmpty(),
            responseModel?.textColor.orEmpty(),
            responseModel?.backgroundColor.orEmpty()
        )
    }
}
