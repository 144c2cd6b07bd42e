/*
 * Saves auto payment choices for card debt: build forwards the request params to
 * CardDebtRepository.saveAutoPayment and returns its Flow. The result is typed as a nullable
 * SuccessPageModel, and the dispatcher only goes to BaseRequestUseCase.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import com.dorvano.finance.gfcards.domain.repository.CardDebtRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CardDebtSaveAutoPaymentUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardDebtRepository: CardDebtRepository
) : BaseRequestUseCase<CardDebtSaveAutoPaymentUseCase.CardDebtSaveAutoPaymentRequestParams, SuccessPageModel?>(
    dispatcher
) {
    override fun build(req: CardDebtSaveAutoPaymentRequestParams): Flow<GFData<SuccessPageModel?>> {
        return cardDebtRepository.saveAutoPayment(req)
    }

    /**
     * selectedAccountNumber is the only non-nullable field here, so callers must supply it; the
     * other three fields may be null and are forwarded unchecked.
     */
    data class CardDebtSaveAutoPaymentRequestParams(
        val requestId: String?,
        val selectedAutoPaymentType: String?,
        val selectedAccountNumber: String,
        val autoPaymentActionType: String?
    )
}
