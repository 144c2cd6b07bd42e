/*
 * Bundles account, amount, chosen payment option and token for a card top-up; topUpOrderId may be
 * null.
 */
package com.dorvano.getiraccount.network.model.request

import com.dorvano.core.domain.model.business.PaymentOptionBO

data class TopUpCardRequest(
    val accountId: String,
    val amount: Double,
    val card: PaymentOptionBO,
    val token: String,
    val topUpOrderId: String?,
)
