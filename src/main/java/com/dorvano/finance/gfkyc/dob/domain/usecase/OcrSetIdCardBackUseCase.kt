/*
 * Submits the back side of an ID card for OCR under a given transaction and returns the OCR
 * repository's flow of wrapped card results, built on the shared base request use case.
 */
package com.dorvano.finance.gfkyc.dob.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkyc.dob.data.api.model.request.OcrSetIdCardBackRequest
import com.dorvano.finance.gfkyc.dob.domain.model.OcrIdCardModel
import com.dorvano.finance.gfkyc.dob.domain.repository.OcrRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class OcrSetIdCardBackUseCase @Inject constructor(
    @param:IO dispatcher: CoroutineDispatcher,
    private val repository: OcrRepository
) : BaseRequestUseCase<OcrSetIdCardBackUseCase.Params, OcrIdCardModel>(dispatcher) {
    override fun build(req: Params): Flow<GFData<OcrIdCardModel>> {
        // Arguments are passed positionally, transaction id first and then the image, and both are
        // Strings, so swapping them would still compile but send the wrong values.
        return repository.setIdCardBack(OcrSetIdCardBackRequest(req.transactionId, req.base64Image))
    }

    /**
     * Unlike the NFC use cases' parameters, both fields are non-null with no defaults, so a caller
     * must supply an id and an image string before the request is built.
     */
    data class Params(
        val transactionId: String,
        val base64Image: String
    )
}
