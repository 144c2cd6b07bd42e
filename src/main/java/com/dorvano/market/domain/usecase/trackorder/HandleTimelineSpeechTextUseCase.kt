/*
 * Supplies the spoken text for the selected order timeline stage, but only when the client
 * repository reports a verified phone; otherwise the result is a Failure with an error message.
 * The stage is looked up by id inside the timeline passed in Params.
 */
package com.dorvano.market.domain.usecase.trackorder

import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.business.OrderTimelineBO
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.model.GetirError
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class HandleTimelineSpeechTextUseCase @Inject constructor(
    private val clientRepository: ClientRepository,
    @GetirIoDispatcher private val ioDispatcher: CoroutineDispatcher
):SingleUseCase<HandleTimelineSpeechTextUseCase.Params, HandleTimelineSpeechTextUseCase.Event>(ioDispatcher) {

    override suspend fun getExecutable(params: Params): Resource<Event> {
        val timelineData = params.timeline
        if (clientRepository.isPhoneVerified()){
            // Takes the first stage whose id equals selectedTimelineStageId; a missing match
            // leaves stage null, so the speech text below becomes an empty string.
            val stage = timelineData.stages.find { it.id == timelineData.selectedTimelineStageId }

            return Resource.Success(
                Event.TimelineStateSpeechContent(
                    text = stage?.title ?: ""
                )
            )

        } else {
            return Resource.Failure(GetirError(message = "Accessibility not enabled"))
        }
    }
    data class Params(val timeline: OrderTimelineBO)

    sealed interface Event {

        data class TimelineStateSpeechContent(
            val text: String
        ) : Event
    }
}
