/*
 * Fetches the virtual stamp popup for a location as a cold flow. It emits Loading first, then asks
 * the repository for the dialog and emits the event that the handler maps the repository's result
 * to. The dispatcher is only passed on to the FlowUseCase base.
 */
package com.dorvano.food.domain.usecases.foodHome

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.repository.GetirFoodOrderRepository
import com.dorvano.getirfood.domain.model.responseevents.foodHome.ResponseEventGetVirtualStamp
import com.dorvano.getirfood.domain.responseEventHandlers.foodHome.GetVirtualStampPopupEventHandler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@StabilityInferred(parameters = 0)
class GetVirtualStampPopupUseCase @Inject constructor(
    private val repository: GetirFoodOrderRepository,
    @GetirIoDispatcher
    dispatcher: CoroutineDispatcher
) : FlowUseCase<LatLon, ResponseEventGetVirtualStamp>(dispatcher) {

    override suspend fun getExecutable(params: LatLon): Flow<ResponseEventGetVirtualStamp> = flow {
        // Loading goes out before the repository call, so a collector can show progress while the
        // request is pending.
        emit(ResponseEventGetVirtualStamp.Loading)
        // A new handler is built on each collection, so no handler state carries over between
        // runs.
        val eventHandler = GetVirtualStampPopupEventHandler()
        val responseResource = repository.getVirtualStampDialog(params)
        // The handler turns the repository's result into the single final event, and the flow
        // completes after these two emissions.
        emit(eventHandler(responseResource))
    }
}
