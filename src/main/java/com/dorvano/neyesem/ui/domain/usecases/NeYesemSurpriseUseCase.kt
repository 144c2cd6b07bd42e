/*
 * Fetches the surprise-me data within a cold flow, emitting a loading state and then the event the
 * handler derives from the repository result.
 */
package com.dorvano.neyesem.ui.domain.usecases

import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.neyesem.ui.common.NeYesemSurpriseResource
import com.dorvano.neyesem.ui.data.models.neyesem.GetirNeYesemRepository
import com.dorvano.neyesem.ui.domain.handlers.NeYesemSurpriseEventHandler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NeYesemSurpriseUseCase @Inject constructor(
    private val repository: GetirNeYesemRepository,
    @GetirMainDispatcher private val dispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, NeYesemSurpriseResource>(dispatcher) {
    override suspend fun getExecutable(params: Unit): Flow<NeYesemSurpriseResource> = flow {
        emit(NeYesemSurpriseResource.Loading)
        // A fresh handler is built on each run, and its result is the flow's second and last
        // emission. If the fetch throws, the flow ends after Loading with that exception.
        val event = NeYesemSurpriseEventHandler().invoke(
            data = repository.getSurpriseMeData()
        )
        emit(event)
    }
}
