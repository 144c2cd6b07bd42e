/*
 * Payment confirmation result: isSuccess may be null, and errorAction and popup default to null.
 */
package com.dorvano.moov.checkout.impl.domain.model

import com.dorvano.moov.core.api.base.Popup

data class MoovCheckoutConfirmPaymentUIModel(
    val isSuccess: Boolean?,
    val errorAction: Int? = null,
    val popup: Popup? = null
)
