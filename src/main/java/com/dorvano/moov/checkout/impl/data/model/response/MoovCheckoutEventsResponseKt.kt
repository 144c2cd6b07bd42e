/*
 * Maps a nullable events response to its UI model, turning null strings into empty ones; a null
 * receiver yields null.
 */
@file:JvmName("MoovCheckoutEventsResponseKt")

package com.dorvano.moov.checkout.impl.data.model.response

import com.dorvano.moov.checkout.impl.domain.model.MoovCheckoutEventsUIModel

fun MoovCheckoutEventsResponse?.toUIModel() = this?.run {
    MoovCheckoutEventsUIModel(
        voucherAmount = this.voucherAmount.orEmpty(),
        voucherType = this.voucherType.orEmpty()
    )
}
