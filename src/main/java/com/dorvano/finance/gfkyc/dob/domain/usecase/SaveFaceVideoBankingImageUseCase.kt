/*
 * Passes a transaction id and a photo document id to the face repository's saveVideoBankingImage
 * call and returns its flow of GFData-wrapped SaveVideoBankingImageModel results as is. build is
 * the override that BaseRequestUseCase requires, and the IO-qualified dispatcher is only handed on
 * to that base class.
 */
package com.dorvano.finance.gfkyc.dob.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkyc.dob.data.api.model.request.SaveVideoBankingImageRequest
import com.dorvano.finance.gfkyc.dob.domain.model.SaveVideoBankingImageModel
import com.dorvano.finance.gfkyc.dob.domain.repository.FaceRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class SaveFaceVideoBankingImageUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: FaceRepository
) : BaseRequestUseCase<SaveFaceVideoBankingImageUseCase.Params, SaveVideoBankingImageModel>(dispatcher) {

    /**
     * Both ids are nullable and this use case does no null check, so a null id goes into the
     * request object unchanged.
     */
    data class Params(
        private val transactionId: String?,
        private val photoDocId: String?
    ) {
        fun readTransactionId() = transactionId

        fun readPhotoDocId() = photoDocId
    }

    override fun build(req: Params): Flow<GFData<SaveVideoBankingImageModel>> =
        repository.saveVideoBankingImage(
            SaveVideoBankingImageRequest(
                transactionId = req.readTransactionId(),
                photoDocId = req.readPhotoDocId()
            )
        )
}
