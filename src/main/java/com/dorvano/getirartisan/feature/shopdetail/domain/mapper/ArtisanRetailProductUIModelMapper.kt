/*
 * Turns a GetShopArtisanProductDTO into an ArtisanProductUIModel by delegating to
 * ArtisanProductMapper, optionally tagging the product with its shelf and sub-shelf.
 */
package com.dorvano.getirartisan.feature.shopdetail.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirartisan.domain.mapper.productmapper.ArtisanProductMapper
import com.dorvano.getirartisan.domain.model.dto.GetShopArtisanProductDTO
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel
import javax.inject.Inject

class ArtisanRetailProductUIModelMapper @Inject constructor()
: UIMapper<GetShopArtisanProductDTO, ArtisanProductUIModel> {

    /**
     * A null DTO returns null without calling the mapper; otherwise its product and shop are
     * passed on.
     */
    override fun mapToUIModel(getShopArtisanProductDTO: GetShopArtisanProductDTO?): ArtisanProductUIModel? {
        return getShopArtisanProductDTO?.let {
            ArtisanProductMapper.mapArtisanProductBOToUIModel(it.artisanProduct, it.shop)
        }
    }

    fun mapToUIModelWithShelf(
        productDTO: GetShopArtisanProductDTO?,
        shelf: String?,
        subShelf: String?
    ): ArtisanProductUIModel? {
        // There is no null check here: a null DTO forwards nulls, so ArtisanProductMapper decides
        // the result.
        return ArtisanProductMapper.mapArtisanProductBOToUIModel(
            productDTO?.artisanProduct,
            productDTO?.shop,
            shelf,
            subShelf
        )
    }
}
