/*
 * Unwraps a product detail response and maps its product, with its shop, through
 * ArtisanProductMapper. Shelf and subShelf keep their null defaults, and a null response or
 * product gives null.
 */
package com.dorvano.getirartisan.domain.mapper.productmapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirartisan.domain.model.business.ArtisanProductDetailResponse
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel
import javax.inject.Inject

class ArtisanProductDetailUIModelMapper @Inject constructor() :
    UIMapper<ArtisanProductDetailResponse?, ArtisanProductUIModel?> {

    override fun mapToUIModel(responseModel: ArtisanProductDetailResponse?) =
        responseModel?.let {
            ArtisanProductMapper.mapArtisanProductBOToUIModel(
                artisanProductBO = it.artisanProduct,
                shop = it.shop
            )
        }
}
