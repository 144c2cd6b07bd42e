/*
 * Turns the five nullable fields of Params into an IdBackRequest and returns the OcrRepository
 * flow that reads the back of an ID, with each result wrapped in GFData.
 */
package com.dorvano.finance.gfkyc.login.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkyc.login.data.api.model.request.IdBackRequest
import com.dorvano.finance.gfkyc.login.domain.model.IdBackModel
import com.dorvano.finance.gfkyc.login.domain.repository.OcrRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class IdBackUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val ocrRepository: OcrRepository
) : BaseRequestUseCase<IdBackUseCase.Params, IdBackModel>(dispatcher) {

    data class Params(
        val image: String?,
        val transactionId: String?,
        val token: String?,
        val flowNumber: String?,
        val customerUuid: String?
    )

    override fun build(req: Params): Flow<GFData<IdBackModel>> {
        /**
         * Values are passed by position in the same order as Params, and nothing is null-checked
         * here, so any null field reaches the request unchanged.
         */
        return ocrRepository.readIdBack(IdBackRequest(req.image, req.transactionId, req.token, req.flowNumber, req.customerUuid))
    }
}
