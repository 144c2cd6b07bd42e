/*
 * Converts shop promotion data between the domain campaign model, the shop detail promotions DTO
 * and the UI models, replacing every null field with an empty string or an empty list on the way
 * to the UI.
 */
package com.dorvano.getirartisan.domain.mapper.shopdetailpromomapper

import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.getirartisan.domain.model.dto.ShopDetailPromotionsDTO
import com.dorvano.getirartisan.feature.shopdetail.ui.customview.shopPromoView.ShopDetailPromoUIModel
import com.dorvano.getirartisan.feature.shopdetail.ui.customview.shopPromoView.ShopPromoViewUiModel

object ShopDetailPromoMapper {

    fun toPromoUiModel(
        promoItemDto: CampaignBO
    ) : ShopDetailPromoUIModel {
        return ShopDetailPromoUIModel(
            promoItemDto.id ?: "",
            promoItemDto.promoCode ?: "",
            promoItemDto.accessibilityLabel ?: "",
            promoItemDto.title ?: "",
            promoItemDto.description ?: "",
            promoItemDto.thumbnailURL ?: ""
        )
    }

    fun toPromoViewUiModel(
        promoDto: ShopDetailPromotionsDTO
    ) : ShopPromoViewUiModel {
        return ShopPromoViewUiModel(
            promoDto.sectionTitle ?: "",
            promoDto.data?.map { toPromoUiModel(it) } ?: emptyList()
        )
    }


    /**
     * Reverses toPromoUiModel, but fields that were null before that conversion come back as empty
     * strings rather than null.
     */
    fun toCampaignBO(promoUiModel: ShopDetailPromoUIModel) : CampaignBO {
        return CampaignBO(
            promoUiModel.id,
            promoUiModel.title,
            promoUiModel.description,
            thumbnailURL = promoUiModel.thumbnailURL,
            promoCode = promoUiModel.promoCode,
            accessibilityLabel = promoUiModel.accessibilityLabel
        )
    }
}
