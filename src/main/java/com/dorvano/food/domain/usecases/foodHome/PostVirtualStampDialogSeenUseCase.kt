/*
 * Sends a string parameter to the repository and exposes the outcome as a two-step flow. The flow
 * emits Loading, then the event that PostVirtualStampDialogSeenEventHandler builds from the
 * repository's result. The dispatcher goes to the FlowUseCase base.
 */
package com.dorvano.food.domain.usecases.foodHome

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.repository.GetirFoodOrderRepository
import com.dorvano.getirfood.domain.model.responseevents.foodHome.ResponseEventPostVirtualStampSeen
import com.dorvano.getirfood.domain.responseEventHandlers.foodHome.PostVirtualStampDialogSeenEventHandler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@StabilityInferred(parameters = 0)
class PostVirtualStampDialogSeenUseCase @Inject constructor(
    private val repository: GetirFoodOrderRepository,
    @GetirIoDispatcher
    dispatcher: CoroutineDispatcher
) : FlowUseCase<String, ResponseEventPostVirtualStampSeen>(dispatcher) {

    override suspend fun getExecutable(params: String): Flow<ResponseEventPostVirtualStampSeen> = flow {
        // This is emitted before any repository work so collectors can enter a loading state. If
        // the call below throws, it is the only event they see.
        emit(ResponseEventPostVirtualStampSeen.Loading)
        val eventHandler = PostVirtualStampDialogSeenEventHandler()
        // The string is passed unchanged to unlinkLoyalty, and its result feeds the handler below.
        val responseResource = repository.unlinkLoyalty(params)
        emit(eventHandler(responseResource))
    }
}
