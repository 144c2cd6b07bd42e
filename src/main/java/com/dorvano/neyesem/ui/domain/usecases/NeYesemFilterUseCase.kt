/*
 * Applies a filter request through the repository inside a cold flow, emitting a loading state
 * first and then the handler's result for that response. Callers wrap the request in Params.
 * Nothing is fetched until the flow is collected, and each collection repeats the call.
 */
package com.dorvano.neyesem.ui.domain.usecases

import com.food.core.models.neyesem.NeYesemFilterRequest
import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.neyesem.ui.common.NeYesemFilterResource
import com.dorvano.neyesem.ui.data.models.neyesem.GetirNeYesemRepository
import com.dorvano.neyesem.ui.domain.handlers.NeYesemFilterEventHandler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NeYesemFilterUseCase @Inject constructor(
    private val repository: GetirNeYesemRepository,
    @GetirMainDispatcher private val dispatcher: CoroutineDispatcher
) : FlowUseCase<NeYesemFilterUseCase.Params, NeYesemFilterResource>(dispatcher) {
    override suspend fun getExecutable(params: Params): Flow<NeYesemFilterResource> = flow {
        emit(NeYesemFilterResource.Loading)

        val event = NeYesemFilterEventHandler().invoke(
            data = repository.applyFilter(
                filterRequest = params.filterRequest
            )
        )
        emit(event)
    }

    /**
     * Carries the single filter request, which is passed unchanged to the repository's
     * applyFilter.
     */
    data class Params(val filterRequest: NeYesemFilterRequest)
}
