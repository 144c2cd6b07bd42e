/*
 * Sends an image payload and its format to the NFC repository's upload call and returns the
 * repository's flow of wrapped upload results, built on the shared base request use case with an
 * IO-qualified dispatcher.
 */
package com.dorvano.finance.gfkyc.dob.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkyc.dob.data.api.model.request.NfcUploadImageRequest
import com.dorvano.finance.gfkyc.dob.domain.model.UploadImageModel
import com.dorvano.finance.gfkyc.dob.domain.repository.NfcRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class NfcUploadImageUseCase @Inject constructor(
    @param:IO dispatcher: CoroutineDispatcher,
    private val repository: NfcRepository
) : BaseRequestUseCase<NfcUploadImageUseCase.Params, UploadImageModel>(dispatcher) {
    override fun build(req: Params): Flow<GFData<UploadImageModel>> {
        // The request constructor is called positionally, so data must stay first and format
        // second; both may be null and are passed on unchanged.
        return repository.uploadImage(NfcUploadImageRequest(req.data, req.format))
    }

    data class Params(
        val data: String?,
        val format: String?
    )
}
