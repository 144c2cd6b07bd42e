/*
 * Builds the pre-checkout UI model from optional order data. It copies the order and transaction
 * ids through unchanged and turns the nullable Kuzeyden flag into an integer domain type.
 */
package com.dorvano.water.temp.domain.mapper.checkout

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.checkout.PreCheckoutData
import com.dorvano.water.temp.domain.model.checkout.PreCheckoutUIModel
import javax.inject.Inject

class WaterPreCheckoutDataMapper @Inject constructor() : UIMapper<PreCheckoutData?, PreCheckoutUIModel> {

    // 4 for Kuzeyden orders, 8 otherwise (including null)
    fun getKuzeydenCode(isKuzeyden: Boolean?): Int {
        return if (isKuzeyden == true) 4 else 8
    }

    override fun mapToUIModel(responseModel: PreCheckoutData?): PreCheckoutUIModel {
        // Even a null input produces a model here: both ids become null, and domainType becomes 8
        // because getKuzeydenCode receives null.
        return PreCheckoutUIModel(
            orderId = responseModel?.id,
            transactionId = responseModel?.transactionId,
            domainType = getKuzeydenCode(responseModel?.isKuzeyden)
        )
    }
}
