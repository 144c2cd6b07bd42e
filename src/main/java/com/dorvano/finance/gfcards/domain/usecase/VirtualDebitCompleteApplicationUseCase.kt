/*
 * Wraps the repository call that completes a virtual debit card application. build passes the
 * parameters through and returns the repository's flow of GFData typed with CardLimitChangeModel.
 * The IO-qualified dispatcher goes only to BaseRequestUseCase.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitChangeModel
import com.dorvano.finance.gfcards.domain.repository.VirtualDebitCardApplicationRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class VirtualDebitCompleteApplicationUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: VirtualDebitCardApplicationRepository
) : BaseRequestUseCase<VirtualDebitCompleteApplicationUseCase.VirtualDebitCompleteApplicationRequestParams, CardLimitChangeModel>(
    dispatcher
) {

    override fun build(req: VirtualDebitCompleteApplicationRequestParams): Flow<GFData<CardLimitChangeModel>> {
        return repository.completeVirtualDebitApplication(req)
    }

    /**
     * requestId may be null and is not checked here, because the repository gets this object
     * exactly as the caller built it.
     */
    data class VirtualDebitCompleteApplicationRequestParams(
        val requestId: String?
    )
}
