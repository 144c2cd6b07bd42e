/*
 * Exposes loading of checkout detail as a Flow of MoovCheckoutDetailUIModel built from a
 * CheckoutDetailRequest.
 */
package com.dorvano.moov.checkout.impl.domain.usecase

import com.dorvano.moov.checkout.impl.data.model.request.CheckoutDetailRequest
import com.dorvano.moov.checkout.impl.domain.model.MoovCheckoutDetailUIModel
import kotlinx.coroutines.flow.Flow

interface GetCheckoutDetailUseCase {
    fun getCheckoutDetail(body: CheckoutDetailRequest): Flow<MoovCheckoutDetailUIModel>
}
