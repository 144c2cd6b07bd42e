/*
 * Uploads a photo as a multipart request: the file becomes a form-data part keyed "file" under its
 * own file name, the label and image description become plain-text bodies, and the repository call
 * runs inside a cold flow on the injected IO dispatcher, emitting one mapped UI model per
 * collection.
 */
package com.dorvano.moov.camera.impl.domain.usecase

import com.dorvano.moov.camera.impl.data.model.toUiModel
import com.dorvano.moov.camera.impl.domain.repository.CameraRepository
import com.dorvano.moov.camera.shared.domain.model.MoovUploadPhotoUIModel
import com.dorvano.moov.camera.shared.domain.usecase.UploadPhotoUseCase
import com.dorvano.moov.core.api.IODispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import javax.inject.Inject

private const val MULTIPART_FORM_DATA_KEY = "file"
private const val MULTIPART_FORM_DATA_MEDIA_TYPE = "multipart/form-data"
private const val TEXT_PLAIN_TYPE = "text/plain"

internal class UploadPhotoUseCaseImpl @Inject constructor(
    private val repository: CameraRepository,
    @IODispatcher private val dispatcher: CoroutineDispatcher
) : UploadPhotoUseCase {

    /**
     * Nothing runs until the flow is collected, and each collection rebuilds the bodies and
     * repeats the upload.
     */
    override fun upload(param: UploadPhotoUseCase.Param): Flow<MoovUploadPhotoUIModel?> = flow {

        val request = param.file.asRequestBody(MULTIPART_FORM_DATA_MEDIA_TYPE.toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData(
            MULTIPART_FORM_DATA_KEY,
            param.file.name,
            request
        )
        // The two text bodies parse their media type differently: toMediaTypeOrNull yields null
        // for a malformed string, while toMediaType throws instead.
        val label = param.label.toRequestBody(TEXT_PLAIN_TYPE.toMediaTypeOrNull())
        val imageDescription = param.imageDescription.toRequestBody(TEXT_PLAIN_TYPE.toMediaType())

        val response = repository.uploadPhoto(
            file = body,
            label = label,
            imageDescription = imageDescription,
            imageType = param.imageType
        )

        // flowOn moves this whole block, including the repository call, onto the dispatcher, while
        // the collector receives the single result in its own context.
        emit(response.toUiModel())

    }.flowOn(dispatcher)
}
