/*
 * Wraps an optional QR code in an OcrRequest and passes it to OcrRepository.recognize, returning
 * that repository's flow of GFData holding a list of Uri values; the IO-qualified dispatcher is
 * only handed on to the base use case.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.ocr

import android.net.Uri
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.ocr.OcrRequest
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.OcrRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class OcrUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: OcrRepository
) : BaseRequestUseCase<OcrUseCase.Params, List<Uri>>(dispatcher) {

    override fun build(req: Params): Flow<GFData<List<Uri>>> {
        // qrCode is copied as is, so a null or empty code reaches the repository unchecked.
        val ocrRequest = OcrRequest(qrCode = req.qrCode)
        return repository.recognize(ocrRequest)
    }

    data class Params(val qrCode: String? = null)
}
