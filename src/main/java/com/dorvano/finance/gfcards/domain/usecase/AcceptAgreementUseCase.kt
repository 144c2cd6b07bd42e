/*
 * Exposes agreement acceptance for a card application as a request use case. The base class
 * receives the IO-qualified dispatcher, and build hands the request params unchanged to the card
 * application repository. The repository's flow of GFData-wrapped AcceptAgreementModel results is
 * returned as is.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.cardApplication.AcceptAgreementModel
import com.dorvano.finance.gfcards.domain.repository.CardApplicationRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AcceptAgreementUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardApplicationRepository: CardApplicationRepository
) :
    BaseRequestUseCase<AcceptAgreementUseCase.AcceptAgreementRequestParams, AcceptAgreementModel>(
        dispatcher
    ) {
    override fun build(req: AcceptAgreementRequestParams): Flow<GFData<AcceptAgreementModel>> {
        // No mapping or validation happens here, so a null requestId reaches the repository
        // untouched.
        return cardApplicationRepository.acceptAgreement(req)
    }

    data class AcceptAgreementRequestParams(
        val requestId: String?
    )
}
