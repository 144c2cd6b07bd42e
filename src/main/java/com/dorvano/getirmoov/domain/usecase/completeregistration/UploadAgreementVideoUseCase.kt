/*
 * Uploads the agreement video and gives back the server's popup, if any, as a flow that emits one
 * alert model.
 */
package com.dorvano.getirmoov.domain.usecase.completeregistration

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.getirmoov.domain.repository.MoovRepository
import com.dorvano.moov.core.data.model.response.toAlertUIModel
import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MultipartBody

class UploadAgreementVideoUseCase @Inject constructor(
    private val repository: MoovRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) {
    data class Param(val agreementVideo: MultipartBody.Part)

    operator fun invoke(params: Param): Flow<MoovAlertUIModel?> {
        /**
         * The flow is cold, so each collection repeats the upload. flowOn runs it on the injected
         * dispatcher while the collector keeps its own context, and if the result, its data or its
         * popup is null, the flow emits null.
         */
        return flow {
            emit(repository.uploadAgreementVideo(params.agreementVideo)
                ?.data?.popup?.toAlertUIModel())
        }.flowOn(dispatcher)
    }
}
