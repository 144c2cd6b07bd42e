/*
 * Returns a successful result at once with no I/O. The cancel reason is the DTO's cancelInfoText,
 * passed through unchanged, and it is paired with a default PromptModel.
 */
package com.dorvano.market.domain.usecase.trackorder

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.domain.model.dto.GetActiveOrdersTrackingDTO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetOrderCancelReasonUseCase @Inject constructor(
    @GetirIoDispatcher ioDispatcher: CoroutineDispatcher
) : SingleUseCase<GetOrderCancelReasonUseCase.Params, GetOrderCancelReasonUseCase.Event>(ioDispatcher) {
    override suspend fun getExecutable(params: Params): Resource<Event> {
        return Resource.Success(
            Event.Success(
                cancelReason = params.dto.cancelInfoText,
                promptModel = PromptModel()
            )
        )
    }

    data class Params(val dto: GetActiveOrdersTrackingDTO)
    /**
     * getExecutable only ever produces Success. Loading, Error and PromptError are declared here
     * for other code that handles TrackOrderEvent.
     */
    sealed class Event : TrackOrderEvent {
        data object Loading : Event()
        data class Success(val cancelReason: String?, val promptModel: PromptModel?) : Event()
        data class Error(val errorCode: Int?) : Event()
        data class PromptError(val promptModel: PromptModel?) : Event()
    }
}
