/*
 * Sends an updated note for one order, together with the do-not-knock and drop-off flags, and
 * reports the result as a flow of default response events. Collectors see Loading first, then
 * whatever FoodDefaultResponseEventHandler makes of the repository's reply.
 */
package com.dorvano.food.domain.usecases.foodTrackOrder

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.repository.GetirFoodOrderRepository
import com.dorvano.getirfood.domain.model.responseevents.ResponseEventDefault
import com.dorvano.getirfood.domain.responseEventHandlers.FoodDefaultResponseEventHandler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class FoodChangeOrderNoteUseCase @Inject constructor(
    private val repository: GetirFoodOrderRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<FoodChangeOrderNoteUseCase.Param, ResponseEventDefault<Unit>>(dispatcher) {

    /**
     * Holds the four values passed on to updateOrderNote in the order note, order id, doNotKnock,
     * dropOff. Swapping the two Strings or the two Booleans would still compile.
     */
    data class Param(val foodOrderNote: String,
                     val foodOrderId: String,
                     val doNotKnock: Boolean,
                     val dropOff: Boolean)

    override suspend fun getExecutable(params: Param): Flow<ResponseEventDefault<Unit>> {
        return flow {
            emit(ResponseEventDefault.Loading)
            emit(
                FoodDefaultResponseEventHandler.invoke(
                    repository.updateOrderNote(
                        params.foodOrderNote,
                        params.foodOrderId,
                        params.doNotKnock,
                        params.dropOff
                    )
                )
            )
        }
    }
}
