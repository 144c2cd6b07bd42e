/*
 * Sends a single request id to MenuRepository's enrollMasterPass and returns its Flow of GFData
 * holding a SuccessPageModel. The dispatcher goes only to the BaseRequestUseCase constructor.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import com.dorvano.finance.gfcards.domain.repository.MenuRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class MasterPassEnrollmentUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: MenuRepository
) : BaseRequestUseCase<MasterPassEnrollmentUseCase.MasterPassEnrollmentUseCaseRequestParams, SuccessPageModel>(dispatcher) {

    data class MasterPassEnrollmentUseCaseRequestParams(
        val requestId: String?
    )

    /**
     * req is passed unchanged, so a null requestId reaches the repository as is; this use case
     * adds no checks.
     */
    override fun build(req: MasterPassEnrollmentUseCaseRequestParams): Flow<GFData<SuccessPageModel>> {
        return repository.enrollMasterPass(req)
    }

}
