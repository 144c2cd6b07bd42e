/*
 * Sends a vehicle's last direction through the repository and returns the converted result as a
 * single-value Flow, with flowOn moving the network call and the conversion onto the injected IO
 * dispatcher.
 */
package com.dorvano.getirmoov.domain.usecase.rental

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.getirmoov.data.model.request.rent.MoovSendVehicleLastDirectionRequest
import com.dorvano.getirmoov.data.model.response.rental.toUiModel
import com.dorvano.getirmoov.domain.model.rental.MoovVehicleDirectionResultUIModel
import com.dorvano.getirmoov.domain.repository.MoovRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SendVehicleLastDirectionUseCase @Inject constructor(
    private val moovRepository: MoovRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) {
    
    fun sendVehicleLastDirection(request: MoovSendVehicleLastDirectionRequest)
    : Flow<MoovVehicleDirectionResultUIModel> {
        // The flow is cold, so the request is sent only when collected, and again on every
        // collection.
        return flow {
            val response = moovRepository.sendVehicleLastDirections(request)
            // A null response throws NullPointerException here; nothing in this flow catches it,
            // so collectors receive it as an error.
            emit(response!!.toUiModel())
        }.flowOn(dispatcher)
    }
}
