/*
 * Converts a possibly null get-recurring-token response into the UI model, filling in defaults for
 * missing fields and throwing NoGetRecurringToken when there is no payload.
 */
package com.dorvano.moov.checkout.shared.data.model.response

import com.dorvano.moov.checkout.shared.domain.model.MoovGetRecurringTokenUIModel
import com.dorvano.moov.checkout.shared.domain.usecase.NoGetRecurringToken

/**
 * A null receiver or null data fails, but partial data succeeds: for example, a missing
 * tokenMaxAmount becomes 0 and a missing isInitiated becomes false.
 */
fun MoovGetRecurringTokenResponse?.toUIModel(): MoovGetRecurringTokenUIModel {
    val getRecurringTokenResult = this?.data
    return getRecurringTokenResult?.let {
        MoovGetRecurringTokenUIModel(
            productId = it.productId.orEmpty(),
            tokenMaxAmount = it.tokenMaxAmount ?: 0,
            tokenExpireDate = it.tokenExpireDate.orEmpty(),
            isInitiated = it.isInitiated == true
        )
    } ?: throw NoGetRecurringToken()
}
