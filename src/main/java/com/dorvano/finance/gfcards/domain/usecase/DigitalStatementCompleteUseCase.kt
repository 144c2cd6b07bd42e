/*
 * Finishes a digital statement request: build hands a params object holding only requestId to
 * DigitalStatementRepository.completeDigitalStatement and returns its Flow of
 * GFData<SuccessPageModel>, the same result type DigitalSlipCompleteUseCase yields.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import com.dorvano.finance.gfcards.domain.repository.DigitalStatementRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class DigitalStatementCompleteUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val digitalStatementRepository: DigitalStatementRepository
) : BaseRequestUseCase<DigitalStatementCompleteUseCase.DigitalStatementCompleteRequestParams, SuccessPageModel>(
    dispatcher
) {

    /**
     * The use case adds no step of its own, and a null requestId is forwarded as is.
     */
    override fun build(req: DigitalStatementCompleteRequestParams): Flow<GFData<SuccessPageModel>> {
        return digitalStatementRepository.completeDigitalStatement(req)
    }

    data class DigitalStatementCompleteRequestParams(
        val requestId: String?
    )

}
