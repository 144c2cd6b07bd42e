/*
 * Creates a return request through the repository and turns the response into a result UI model,
 * filled in with summary details the caller already holds. getExecutable passes the repository
 * call and a mapping lambda to safeFlowUseCaseCall, which returns the outcome as a Flow of
 * Resource values; the injected dispatcher is handed to FlowUseCase. The mapper builds the base
 * model, the decider supplies the return code text, and the optional summary in Params fills the
 * address and time slot fields.
 */
package com.dorvano.local.returnorder.domain.usecase

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.commonlibrary.extensions.safeFlowUseCaseCall
import com.dorvano.local.returnorder.data.model.request.ArtisanCreateReturnRequestRequest
import com.dorvano.local.returnorder.data.model.response.ArtisanCreateReturnRequestResponse
import com.dorvano.local.returnorder.domain.decider.ArtisanCreateReturnRequestResultDecider
import com.dorvano.local.returnorder.domain.mapper.ArtisanCreateReturnRequestUIModelMapper
import com.dorvano.local.returnorder.domain.repository.ArtisanReturnServiceRepository
import com.dorvano.local.returnorder.ui.model.ArtisanReturnRequestResultUIModel
import com.dorvano.local.returnorder.ui.model.ArtisanReturnRequestSummaryUIModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CreateReturnRequestUseCase @Inject constructor(
    private val returnServiceRepository: ArtisanReturnServiceRepository,
    private val artisanCreateReturnRequestUIModelMapper: ArtisanCreateReturnRequestUIModelMapper,
    private val artisanCreateReturnRequestResultDecider: ArtisanCreateReturnRequestResultDecider,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
) : FlowUseCase<CreateReturnRequestUseCase.Params, Resource<ArtisanReturnRequestResultUIModel?>>(dispatcher) {

    /**
     * One Params value drives both steps: returnId and payload go to the repository, and
     * requestSummary is read later by mapResultWithSummary.
     */
    override suspend fun getExecutable(params: Params): Flow<Resource<ArtisanReturnRequestResultUIModel?>> =
        safeFlowUseCaseCall(
            repositoryCall = {
                returnServiceRepository.createReturnRequest(
                    params.returnId,
                    params.payload
                )
            },
            mapToUI = { response, prompt ->
                mapResultWithSummary(
                    params = params,
                    response = response,
                    prompt = prompt
                )
            }
        )

    /**
     * If the mapper returns null, the let block is skipped and the whole result is null, so no
     * summary fields or return code text are applied.
     */
    private fun mapResultWithSummary(
        params: Params,
        response: ArtisanCreateReturnRequestResponse,
        prompt: GetirPrompt?
    ): ArtisanReturnRequestResultUIModel? = artisanCreateReturnRequestUIModelMapper
        .mapToUIModel(responseModel = response)
        ?.let {
            // copy keeps every field the mapper set and overwrites only these five; when
            // requestSummary is null, the four summary fields become null even if the mapper had
            // filled them.
            it.copy(
                returnCodeText = artisanCreateReturnRequestResultDecider.getReturnCodeText(it.returnCode),
                addressText = params.requestSummary?.addressText,
                timeSlotTitle = params.requestSummary?.timeSlotTitle,
                timeSlotText = params.requestSummary?.timeSlotText,
                lastDeliverDate = params.requestSummary?.lastDeliverDate,
            )
        }

    /**
     * requestSummary defaults to null, so a caller that passes only returnId and payload gets a
     * result with null address, time slot and last deliver date.
     */
    data class Params(
        val returnId: String,
        val payload: ArtisanCreateReturnRequestRequest,
        val requestSummary: ArtisanReturnRequestSummaryUIModel? = null,
    )
}
