/*
 * Turns nullable order-note parameters into a flow of one or two events. OrderNote always comes
 * first, with its nulls replaced by defaults. DisableDropOffAtDoor follows only when drop-off at
 * door is not enabled.
 */
package com.dorvano.market.domain.usecase.trackorder

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetOrderNotesUseCase @Inject constructor(
    @GetirIoDispatcher ioDispatcher: CoroutineDispatcher
) : FlowUseCase<GetOrderNotesUseCase.Params, GetOrderNotesUseCase.Event>(ioDispatcher) {
    override suspend fun getExecutable(params: Params): Flow<Event> = flow {
        // A null clientNote becomes an empty string and null flags become false. For example,
        // Params(null, true, null, false) emits OrderNote("", true, false) and then
        // DisableDropOffAtDoor.
        emit(
            Event.OrderNote(
                clientNote = params.clientNote ?: "",
                doNotKnock = params.doNotKnock ?: false,
                dropOffAtDoor = params.dropOffAtDoor ?: false
            )
        )
        // This is emitted after OrderNote, so collectors get the note values before the option is
        // disabled.
        if (!params.enabledDropOffAtDoor) emit(Event.DisableDropOffAtDoor)
    }

    data class Params(
        val clientNote: String?,
        val doNotKnock: Boolean?,
        val dropOffAtDoor: Boolean?,
        val enabledDropOffAtDoor: Boolean
    )

    sealed interface Event {
        data class OrderNote(
            val clientNote: String,
            val doNotKnock: Boolean,
            val dropOffAtDoor: Boolean,
        ) : Event

        data object DisableDropOffAtDoor : Event
    }
}
