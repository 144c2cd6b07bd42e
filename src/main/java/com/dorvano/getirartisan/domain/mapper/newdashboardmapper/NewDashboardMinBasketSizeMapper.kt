/*
 * Maps a nullable minimum-basket-size response to the business MinBasketSize by copying text and
 * value unchanged; a null response yields null rather than an empty object.
 */
package com.dorvano.getirartisan.domain.mapper.newdashboardmapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirartisan.api.model.MinBasketSizeResponse
import com.dorvano.getirartisan.domain.model.business.MinBasketSize

import javax.inject.Inject

class NewDashboardMinBasketSizeMapper @Inject constructor() : UIMapper<MinBasketSizeResponse?, MinBasketSize?> {
    override fun mapToUIModel(responseModel: MinBasketSizeResponse?): MinBasketSize? {
        return responseModel?.let { MinBasketSize(it.text, it.value) }
    }
}
