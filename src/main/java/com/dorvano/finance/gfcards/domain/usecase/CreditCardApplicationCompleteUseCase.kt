/*
 * Forwards a request to complete a credit card application to
 * CreditCardApplicationRepository.completeCreditCardApplication and returns the repository's flow
 * of GFData results as is. The use case adds no logic of its own, and the injected dispatcher is
 * only handed to BaseRequestUseCase.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.cardApplication.CreateCardApplicationResultModel
import com.dorvano.finance.gfcards.domain.repository.CreditCardApplicationRepository
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitAddressViewData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CreditCardApplicationCompleteUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardsRepository: CreditCardApplicationRepository
) : BaseRequestUseCase<CreditCardApplicationCompleteUseCase.CreditCardApplicationCompleteRequestParams, CreateCardApplicationResultModel>(dispatcher) {

    /**
     * The whole params object is passed through unchanged, so the repository receives the
     * application number, authorization id and address together.
     */
    override fun build(req: CreditCardApplicationCompleteRequestParams): Flow<GFData<CreateCardApplicationResultModel>> {
        return cardsRepository.completeCreditCardApplication(req)
    }

    /**
     * updatedAddress defaults to null, so callers that keep the existing address can leave it out.
     */
    data class CreditCardApplicationCompleteRequestParams(
        val applicationNo: String?,
        val authorizationId: String?,
        val updatedAddress: DobProductInitAddressViewData? = null
    )
}
