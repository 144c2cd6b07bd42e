/*
 * Sends the front and back licence images through the repository and maps the reply to a UI model,
 * using the same two-lambda pattern as the registration update. The first lambda passed to the
 * shared safeUseCaseCall helper does the upload, and the second passes the response to the private
 * method, which calls the injected mapper.
 */
package com.dorvano.getirmoov.domain.usecase.completeregistration

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.UIDetail
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.extensions.safeUseCaseCall
import com.dorvano.getirmoov.data.model.response.completeregistration.MoovUploadDrivingLicenceResponse
import com.dorvano.getirmoov.domain.mapper.MoovUploadDrivingLicenceUIMapper
import com.dorvano.getirmoov.domain.model.completeregistration.MoovUploadDrivingLicenceUIModel
import com.dorvano.getirmoov.domain.repository.MoovRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.MultipartBody

class UploadDrivingLicenceUseCase @Inject constructor(
    private val repository: MoovRepository,
    private val uiMapper: MoovUploadDrivingLicenceUIMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
) : SingleUseCase<UploadDrivingLicenceUseCase.Param, UIDetail<MoovUploadDrivingLicenceUIModel>>(dispatcher) {

    data class Param(
        val licenceFrontImage: MultipartBody.Part,
        val licenceBackImage: MultipartBody.Part
    )

    override suspend fun getExecutable(params: Param): Resource<UIDetail<MoovUploadDrivingLicenceUIModel>> {
        /**
         * Named arguments keep the front and back images from being swapped, even though both are
         * MultipartBody.Part. In the second lambda, safeUseCaseCall(response) resolves to this
         * class's private method rather than the imported helper.
         */
        return safeUseCaseCall({
            repository.uploadDrivingLicence(
                licenceFrontImage = params.licenceFrontImage,
                licenceBackImage = params.licenceBackImage)
        }) { response ->
            safeUseCaseCall(response)
        }
    }

    private fun safeUseCaseCall(response: MoovUploadDrivingLicenceResponse): MoovUploadDrivingLicenceUIModel? {
        return uiMapper.mapToUIModel(response)
    }

}
