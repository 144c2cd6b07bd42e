/*
 * Turns a checkout response into a UI model combining the first-order flag from its data with a
 * prompt model derived from the whole response.
 */
package com.dorvano.water.temp.domain.mapper.checkout

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.common.network.toPromptModel
import com.dorvano.water.core.data.model.response.checkout.WaterCheckoutResponse
import com.dorvano.water.temp.domain.model.checkout.CheckoutResponseUIModel
import javax.inject.Inject

class WaterCheckoutResponseDataMapper @Inject constructor(
        private val checkoutDataMapper: WaterCheckoutDataMapper
) : UIMapper<WaterCheckoutResponse, CheckoutResponseUIModel> {

    /**
     * A null response yields null; otherwise the data mapper always returns a model, with the flag
     * set to false when the data is missing.
     */
    override fun mapToUIModel(responseModel: WaterCheckoutResponse?): CheckoutResponseUIModel? {
        return responseModel?.let {
            CheckoutResponseUIModel(
                    checkoutDataMapper.mapToUIModel(it.data),
                    it.toPromptModel()
            )
        }
    }
}
