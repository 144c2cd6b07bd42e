/*
 * Carries a nullable CheckoutAmountsData payload on top of BaseResponseModel and also implements
 * ResponseModel.
 */
package com.dorvano.water.core.data.model.response.checkout

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.water.core.data.model.checkout.CheckoutAmountsData

/**
 * As a plain class rather than a data class, instances compare by identity and have no copy.
 */
class WaterCheckoutAmountsResponse(
    val data: CheckoutAmountsData?
) : BaseResponseModel(), ResponseModel
