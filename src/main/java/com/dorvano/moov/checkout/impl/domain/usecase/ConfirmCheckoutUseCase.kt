/*
 * Exposes payment confirmation as a Flow of MoovCheckoutConfirmPaymentUIModel, letting callers
 * collect the confirmation outcome rather than await a suspend call.
 */
package com.dorvano.moov.checkout.impl.domain.usecase

import com.dorvano.moov.checkout.impl.data.model.request.MoovCheckoutConfirmPaymentRequest
import com.dorvano.moov.checkout.impl.domain.model.MoovCheckoutConfirmPaymentUIModel
import kotlinx.coroutines.flow.Flow

interface ConfirmCheckoutUseCase {
    fun confirmCheckout(body: MoovCheckoutConfirmPaymentRequest): Flow<MoovCheckoutConfirmPaymentUIModel>
}
