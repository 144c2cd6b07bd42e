/*
 * Confirms a checkout payment through the repository and maps the reply to a UI model with a
 * success flag, error action and popup. The request always goes out with extra-fee drop zone
 * support enabled, and the work runs on the injected dispatcher.
 */
package com.dorvano.moov.checkout.impl.domain.usecase

import com.dorvano.moov.checkout.impl.data.model.request.MoovCheckoutConfirmPaymentRequest
import com.dorvano.moov.checkout.impl.data.model.response.MoovSuccessResponse
import com.dorvano.moov.checkout.impl.domain.model.MoovCheckoutConfirmPaymentUIModel
import com.dorvano.moov.checkout.impl.domain.repository.CheckoutRepository
import com.dorvano.moov.core.api.data.model.request.MoovSupportedFeaturesRequest
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ConfirmCheckoutUseCaseImpl @Inject constructor(
    private val repository: CheckoutRepository,
    private val dispatcher: CoroutineDispatcher
) : ConfirmCheckoutUseCase {

    /**
     * The flow is cold: each collection makes one confirmPayment call and emits one model. The
     * copy replaces any supportedFeatures the caller supplied.
     */
    override fun confirmCheckout(body: MoovCheckoutConfirmPaymentRequest) = flow {
        emit(
            repository.confirmPayment(
                body.copy(supportedFeatures = MoovSupportedFeaturesRequest(extraFeeDropZone = true))
            ).toUiModel()
        )
    }.flowOn(dispatcher)
    private fun MoovSuccessResponse.toUiModel() =
        this.result?.code.let {
            // A missing result or code counts as success, as does 0; for example, code 5 gives
            // false.
            val isSuccess = it == null || it == 0
            MoovCheckoutConfirmPaymentUIModel(
                isSuccess = isSuccess,
                errorAction = this.result?.errorAction,
                popup = this.result?.popup
            )
        }
}
