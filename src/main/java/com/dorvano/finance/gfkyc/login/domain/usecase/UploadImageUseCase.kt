/*
 * Turns a face-match image upload into a repository call. build copies every Params field into an
 * UploadImageRequest and returns the repository's Flow of GFData-wrapped UploadImageModel
 * unchanged, with no checks or mapping.
 */
package com.dorvano.finance.gfkyc.login.domain.usecase

import com.dorvano.finance.gfbase.domain.model.ConfirmationFlowType
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkyc.login.data.api.model.request.UploadImageRequest
import com.dorvano.finance.gfkyc.login.domain.model.UploadImageModel
import com.dorvano.finance.gfkyc.login.domain.repository.FaceMatchRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class UploadImageUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val faceMatchRepository: FaceMatchRepository
) : BaseRequestUseCase<UploadImageUseCase.Params, UploadImageModel>(dispatcher) {
    /**
     * Every field is nullable, and nulls are passed on as they come.
     */
    data class Params(
        val data: String?,
        val format: String?,
        val token: String?,
        val flowType: ConfirmationFlowType?,
        val identityNumber: String?,
        val customerUuid: String?
    )

    /**
     * UploadImageRequest takes its arguments by position and puts identityNumber before flowType,
     * unlike Params. Keep this call in step with that constructor whenever either one changes.
     */
    override fun build(req: Params): Flow<GFData<UploadImageModel>> =
        faceMatchRepository.uploadImage(
            UploadImageRequest(
                req.data,
                req.format,
                req.token,
                req.identityNumber,
                req.flowType,
                req.customerUuid
            )
        )
}
