/*
 * Builds an IdFrontRequest from an image, a transaction ID and a token, and returns the
 * OcrRepository flow that reads the front of an ID, with each result wrapped in GFData.
 */
package com.dorvano.finance.gfkyc.login.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkyc.login.data.api.model.request.IdFrontRequest
import com.dorvano.finance.gfkyc.login.domain.model.IdFrontModel
import com.dorvano.finance.gfkyc.login.domain.repository.OcrRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class IdFrontUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val ocrRepository: OcrRepository
) : BaseRequestUseCase<IdFrontUseCase.Params, IdFrontModel>(dispatcher) {

    data class Params(
        val image: String?,
        val transactionId: String?,
        val token: String?
    )

    override fun build(req: Params): Flow<GFData<IdFrontModel>> {
        /**
         * Unlike the back-side request, only these three fields go in, and nulls are forwarded
         * without checks.
         */
        return ocrRepository.readIdFront(IdFrontRequest(req.image,
            req.transactionId, req.token))
    }
}
