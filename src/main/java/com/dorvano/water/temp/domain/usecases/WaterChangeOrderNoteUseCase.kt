/*
 * Sends an order-note change to the order repository and maps the reply into a UI model. The
 * caller supplies a ready request inside Param. On success, the data part of the response goes
 * through the injected mapper. On failure, a new Failure carries the original exception. Work runs
 * through the SingleUseCase base with the injected dispatcher.
 */
package com.dorvano.water.temp.domain.usecases

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.base.SingleUseCase
import com.dorvano.water.core.data.model.request.WaterChangeOrderNoteRequest
import com.dorvano.water.temp.domain.mapper.track.WaterChangeOrderNoteDataMapper
import com.dorvano.water.temp.domain.model.track.WaterChangeOrderNoteUIModel
import com.dorvano.water.temp.domain.repositories.WaterOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class WaterChangeOrderNoteUseCase @Inject constructor(
    private val orderRepository: WaterOrderRepository,
    private val changeOrderNoteDataMapper: WaterChangeOrderNoteDataMapper,
    @GetirIoDispatcher private val coroutineDispatcher: CoroutineDispatcher,
) : SingleUseCase<WaterChangeOrderNoteUseCase.Param, WaterChangeOrderNoteUIModel>(
    dispatcher = coroutineDispatcher,
) {
    override suspend fun getExecutable(params: Param): Resource<WaterChangeOrderNoteUIModel> {
        // Only result.value.data is handed to the mapper, so any other part of the response is
        // dropped. Nothing is mapped on failure.
        return when (val result = orderRepository.changeOrderNote(params.requestChangeNote)) {
            is Resource.Success -> Resource.Success(changeOrderNoteDataMapper.mapToUIModel(result.value.data))
            is Resource.Failure -> Resource.Failure(exception = result.exception)
        }
    }

    /**
     * Holds a complete WaterChangeOrderNoteRequest, exposed read-only through requestChangeNote,
     * so the use case never builds or alters the request itself.
     */
    data class Param(
        private val changeNoteRequest: WaterChangeOrderNoteRequest
    ) {
        val requestChangeNote: WaterChangeOrderNoteRequest
            get() = changeNoteRequest
    }
}
