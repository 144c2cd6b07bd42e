/*
 * Exposes the address-update summary lookup as a request use case: build passes
 * SummaryUpdateAddressRequestParams straight to the credit card application repository and returns
 * its Flow without mapping. The IO-qualified dispatcher goes only to BaseRequestUseCase.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.cardApplication.SummaryUpdateAddressModel
import com.dorvano.finance.gfcards.domain.repository.CreditCardApplicationRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class SummaryUpdateAddressUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val cardsRepository: CreditCardApplicationRepository,
) : BaseRequestUseCase<SummaryUpdateAddressUseCase.SummaryUpdateAddressRequestParams, SummaryUpdateAddressModel>(dispatcher) {

    /**
     * requestId is nullable and is not checked here, so a null id reaches the repository.
     */
    data class SummaryUpdateAddressRequestParams(val requestId: String?)

    override fun build(req: SummaryUpdateAddressRequestParams): Flow<GFData<SummaryUpdateAddressModel>> =
        cardsRepository.getSummaryUpdateAddress(req)
}
