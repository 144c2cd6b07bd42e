/*
 * Maps checkout tip data to its UI model. A missing order id becomes an empty string, while
 * courierTip passes through unchanged and may be null.
 */
package com.dorvano.water.temp.domain.mapper.tip

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.tip.CheckoutTipData
import com.dorvano.water.temp.domain.model.tip.CheckoutTipUIModel
import javax.inject.Inject

class WaterCheckoutTipDataMapper @Inject constructor() : UIMapper<CheckoutTipData?, CheckoutTipUIModel> {

    override fun mapToUIModel(responseModel: CheckoutTipData?) = CheckoutTipUIModel(
        orderId = responseModel?.orderId.orEmpty(),
        courierTip = responseModel?.courierTip
    )
}
