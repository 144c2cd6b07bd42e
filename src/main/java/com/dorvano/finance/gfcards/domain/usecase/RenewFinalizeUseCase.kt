/*
 * Finalizes a renew request by handing its parameters straight to RenewRepository.finalizeRenew
 * and returning that flow of GFData carrying a SuccessPageModel.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import com.dorvano.finance.gfcards.domain.repository.RenewRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Like the other renew use cases here, it takes RenewRepository by injection and passes the
 * IO-qualified dispatcher on to BaseRequestUseCase.
 */
class RenewFinalizeUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val renewRepository: RenewRepository
) : BaseRequestUseCase<RenewFinalizeUseCase.RenewFinalizeRequestParams, SuccessPageModel>(
    dispatcher
) {

    /**
     * Holds only the nullable requestId, which is passed on without a check.
     */
    data class RenewFinalizeRequestParams(
        val requestId: String?
    )

    override fun build(req: RenewFinalizeRequestParams): Flow<GFData<SuccessPageModel>> =
        renewRepository.finalizeRenew(req)
}
