/*
 * Wraps a checkout tip response for the UI. Its data goes through WaterCheckoutTipDataMapper, and
 * the prompt is built from the whole response by toPromptModel. A null response returns null
 * without calling either.
 */
package com.dorvano.water.temp.domain.mapper.tip

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.common.network.toPromptModel
import com.dorvano.water.core.data.model.response.tip.WaterCheckoutTipResponse
import com.dorvano.water.temp.domain.model.tip.CheckoutTipResponseUIModel
import javax.inject.Inject

class WaterCheckoutTipResponseDataMapper @Inject constructor(
    private val checkoutTipDataMapper: WaterCheckoutTipDataMapper,
) : UIMapper<WaterCheckoutTipResponse?, CheckoutTipResponseUIModel?> {

    override fun mapToUIModel(responseModel: WaterCheckoutTipResponse?) =
        if (responseModel != null) {
            // The data is handed on as it is, even when null, so that mapper decides what to do
            // with missing data.
            CheckoutTipResponseUIModel(
                checkoutTipUIModel = checkoutTipDataMapper.mapToUIModel(responseModel.data),
                promptModel = responseModel.toPromptModel()
            )
        } else null
}
