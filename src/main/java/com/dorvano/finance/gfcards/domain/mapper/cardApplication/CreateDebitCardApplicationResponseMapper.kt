/*
 * Builds the result model for a created debit card application, copying message, subtitle and
 * estimated delivery time as they arrive.
 */
package com.dorvano.finance.gfcards.domain.mapper.cardApplication

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.cardApplication.CreateDebitCardApplicationResponse
import com.dorvano.finance.gfcards.domain.mapper.ButtonActionListMapper
import com.dorvano.finance.gfcards.domain.model.cardApplication.CreateCardApplicationResultModel
import com.dorvano.finance.gfcore.wrapper.resolveLottieAsset

internal object CreateDebitCardApplicationResponseMapper :
    GFMapper<CreateDebitCardApplicationResponse, CreateCardApplicationResultModel> {

    /**
     * The lottie name is resolved to an asset through resolveLottieAsset, and buttons are mapped
     * as a whole list by ButtonActionListMapper. Either one is null, with no call made, when its
     * source field is null.
     */
    override fun map(response: CreateDebitCardApplicationResponse) = response.run {
        CreateCardApplicationResultModel(
            lottieAsset = lottieName?.resolveLottieAsset(),
            message = message,
            subtitle = subtitle,
            estimatedDeliveryTime = estimatedDeliveryTime,
            buttons = buttons?.let(ButtonActionListMapper::map)
        )
    }

}
