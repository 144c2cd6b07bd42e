/*
 * Asks the OCR repository to process the front side of an ID card, given as a Base64 image string
 * plus a transaction id, and returns the repository's flow of GFData-wrapped OcrIdCardModel
 * results unchanged. The dispatcher injected under the IO qualifier goes straight to the
 * BaseRequestUseCase constructor.
 */
package com.dorvano.finance.gfkyc.dob.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkyc.dob.data.api.model.request.OcrSetIdCardFrontRequest
import com.dorvano.finance.gfkyc.dob.domain.model.OcrIdCardModel
import com.dorvano.finance.gfkyc.dob.domain.repository.OcrRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class OcrSetIdCardFrontUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: OcrRepository
) : BaseRequestUseCase<OcrSetIdCardFrontUseCase.Params, OcrIdCardModel>(dispatcher) {

    data class Params(
        private val transactionId: String,
        private val base64Image: String
    ) {
        fun readTransactionId() = transactionId

        fun readBase64Image() = base64Image
    }

    /**
     * Copies transactionId and base64Image into the request's transactionId and frontImage fields;
     * nothing is checked or transformed on the way.
     */
    override fun build(req: Params): Flow<GFData<OcrIdCardModel>> {
        return repository.setIdCardFront(
            OcrSetIdCardFrontRequest(
                transactionId = req.readTransactionId(),
                frontImage = req.readBase64Image()
            )
        )
    }
}
