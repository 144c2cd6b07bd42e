/*
 * Uploads one photo as multipart parts through the repository and maps the reply to a UI model.
 * Callers bundle the parts in a Param, which getExecutable, the override SingleUseCase requires,
 * unpacks. safeUseCaseCall then runs the upload lambda and passes its result to the mapper,
 * returning a Resource.
 */
package com.dorvano.getirmoov.domain.usecase.rental

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.UIDetail
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.extensions.safeUseCaseCall
import com.dorvano.getirmoov.domain.mapper.MoovUploadPhotoUIMapper
import com.dorvano.getirmoov.domain.model.rental.MoovUploadPhotoUIModel
import com.dorvano.getirmoov.domain.repository.MoovRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UploadPhotoUseCase @Inject constructor(
    private val moovRepository: MoovRepository,
    private val uiMapper: MoovUploadPhotoUIMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
) : SingleUseCase<UploadPhotoUseCase.Param, UIDetail<MoovUploadPhotoUIModel>>(dispatcher) {

    override suspend fun getExecutable(params: Param): Resource<UIDetail<MoovUploadPhotoUIModel>> {
        return safeUseCaseCall(
            {
                // Arguments are positional, and label and imageDescriptionBody are both
                // RequestBody. A reordered repository signature would still compile but would swap
                // the two.
                moovRepository.uploadPhoto(
                    params.file,
                    params.label,
                    params.imageDescriptionBody,
                    params.imageType
                )
            }, { uiMapper.mapToUIModel(it) })
    }

    /**
     * label and imageDescriptionBody must already be encoded as RequestBody, while imageType stays
     * a plain String.
     */
    data class Param(
        val file: MultipartBody.Part,
        val label: RequestBody,
        val imageDescriptionBody: RequestBody,
        val imageType: String,
    )
}
