/*
 * Adapts the repository call to a request use case. Callers pass Params, and build forwards the
 * Base64 document string to KycDashboardRepository.fetchIdentityCardCapture. BaseRequestUseCase is
 * constructed with the IO-qualified dispatcher.
 */
package com.dorvano.finance.gfkyc.dashboard.missingparts.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkyc.dashboard.missingparts.domain.model.MissingPartsIdentityCardCaptureModel
import com.dorvano.finance.gfkyc.dashboard.missingparts.domain.repository.KycDashboardRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class MissingPartsIdentityCardCaptureUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val dashboardRepository: KycDashboardRepository
) : BaseRequestUseCase<MissingPartsIdentityCardCaptureUseCase.Params, MissingPartsIdentityCardCaptureModel>(dispatcher) {

    data class Params(
        val identityDocumentAsBase64: String
    )

    /**
     * The repository's flow is returned unchanged, so success and failure states arrive exactly as
     * the repository's GFData emissions carry them.
     */
    override fun build(req: Params): Flow<GFData<MissingPartsIdentityCardCaptureModel>> =
        dashboardRepository.fetchIdentityCardCapture(req.identityDocumentAsBase64)
}
