/*
 * Sends a popup log entry and reports the result as a flow that emits Loading and then one result
 * event built by SendPopupLogEventHandler. Work happens only when the flow is collected, and each
 * collection calls logPopup again.
 */
package com.dorvano.food.domain.usecases.foodHome

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.domain.model.interactorrequest.PopupLogReqModel
import com.dorvano.food.repository.GetirFoodOrderRepository
import com.dorvano.getirfood.domain.model.responseevents.foodHome.ResponseEventSendPopupLog
import com.dorvano.getirfood.domain.responseEventHandlers.foodHome.SendPopupLogEventHandler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@StabilityInferred(parameters = 0)
class SendPopupLogUseCase @Inject constructor(
    private val repository: GetirFoodOrderRepository,
    @GetirIoDispatcher
    dispatcher: CoroutineDispatcher
) : FlowUseCase<PopupLogReqModel, ResponseEventSendPopupLog>(dispatcher) {

    /**
     * The explicit type argument on flow makes both Loading and the handler's result be emitted as
     * ResponseEventSendPopupLog.
     */
    override suspend fun getExecutable(params: PopupLogReqModel): Flow<ResponseEventSendPopupLog> = flow<ResponseEventSendPopupLog> {
        emit(ResponseEventSendPopupLog.Loading)
        val eventHandler = SendPopupLogEventHandler()
        // The request model goes to logPopup as given. A thrown exception ends the flow after
        // Loading, with no result event.
        val responseResource = repository.logPopup(params)
        emit(eventHandler(responseResource))
    }
}
