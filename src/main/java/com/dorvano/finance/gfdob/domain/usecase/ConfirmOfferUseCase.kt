/*
 * Confirms a credit card offer by passing the ConfirmOfferRequest held in Request straight to
 * CreditCardConfirmationRepository.confirmOffer and returning that flow unchanged. Nothing is
 * validated, added or mapped in this class.
 */
package com.dorvano.finance.gfdob.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdob.data.api.model.request.ConfirmOfferRequest
import com.dorvano.finance.gfdob.domain.model.ConfirmOfferModel
import com.dorvano.finance.gfdob.domain.repository.CreditCardConfirmationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ConfirmOfferUseCase @Inject constructor(
        @IO dispatcher: CoroutineDispatcher,
        private val creditCardConfirmationRepository: CreditCardConfirmationRepository)
    : BaseRequestUseCase<ConfirmOfferUseCase.Request, ConfirmOfferModel>(dispatcher) {

    override fun build(req: Request): Flow<GFData<ConfirmOfferModel>> {
        return creditCardConfirmationRepository.confirmOffer(req.request)
    }

    /**
     * This is a plain class, not a data class, so equality is by reference: two Requests wrapping
     * equal ConfirmOfferRequest values still compare unequal.
     */
    class Request(
            val request: ConfirmOfferRequest
    )
}
