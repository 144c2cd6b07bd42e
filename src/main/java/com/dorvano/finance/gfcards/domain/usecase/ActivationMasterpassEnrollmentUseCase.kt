/*
 * Requests Masterpass enrollment during card activation. The IO-qualified dispatcher goes to
 * BaseRequestUseCase, and build forwards its params object to the cards repository. The
 * repository's flow of GFData-wrapped SuccessPageModel results is returned without any change.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import com.dorvano.finance.gfcards.domain.repository.CardsRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ActivationMasterpassEnrollmentUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardsRepository: CardsRepository
) :
    BaseRequestUseCase<ActivationMasterpassEnrollmentUseCase.ActivationMasterpassEnrollmentRequestParams, SuccessPageModel>(
        dispatcher
    ) {
    override fun build(req: ActivationMasterpassEnrollmentRequestParams): Flow<GFData<SuccessPageModel>> {
        return cardsRepository.enrollMasterpassActivation(req)
    }

    /**
     * The only input is a nullable requestId, which is passed along without any null check in this
     * class.
     */
    data class ActivationMasterpassEnrollmentRequestParams(
        val requestId: String?
    )
}
