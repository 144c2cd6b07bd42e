/*
 * Maps a nullable shop minimum-basket-size response to ShopMinBasketSize by copying text and value
 * unchanged; a null response returns null, so a missing block stays null in the SectionData built
 * by the section-data mapper.
 */
package com.dorvano.getirartisan.domain.mapper.newdashboardmapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirartisan.api.model.ShopMinBasketSizeResponse
import com.dorvano.getirartisan.domain.model.business.ShopMinBasketSize

import javax.inject.Inject

class NewDashboardShopMinBasketSizeMapper @Inject constructor() : UIMapper<ShopMinBasketSizeResponse?, ShopMinBasketSize?> {
    override fun mapToUIModel(responseModel: ShopMinBasketSizeResponse?): ShopMinBasketSize? {
        return responseModel?.let { ShopMinBasketSize(it.text, it.value) }
    }
}
