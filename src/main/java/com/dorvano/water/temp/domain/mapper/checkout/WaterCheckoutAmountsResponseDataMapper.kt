/*
 * Wraps a checkout amounts response into a UI model that pairs the mapped amounts data with a
 * prompt model built by toPromptModel from the same response.
 */
package com.dorvano.water.temp.domain.mapper.checkout

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.common.network.toPromptModel
import com.dorvano.water.core.data.model.response.checkout.WaterCheckoutAmountsResponse
import com.dorvano.water.temp.domain.model.checkout.CheckoutAmountsResponseUIModel
import javax.inject.Inject

class WaterCheckoutAmountsResponseDataMapper @Inject constructor(
        private val checkoutAmountsDataMapper: WaterCheckoutAmountsDataMapper
) : UIMapper<WaterCheckoutAmountsResponse, CheckoutAmountsResponseUIModel> {

    /**
     * Returns null only when the response itself is null; a response with null data still yields a
     * model, because the amounts mapper fills in defaults.
     */
    override fun mapToUIModel(responseModel: WaterCheckoutAmountsResponse?): CheckoutAmountsResponseUIModel? {
        return responseModel?.let {
            CheckoutAmountsResponseUIModel(
                    checkoutAmountsDataMapper.mapToUIModel(it.data),
                    it.toPromptModel()
            )
        }
    }
}
