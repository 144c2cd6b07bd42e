/*
 * Loads the list of available languages through LanguageBackgroundWorker and emits it once as a
 * flow. The worker's callback has only a loaded branch. This flow can therefore only ever emit
 * Success, and it stays open until that branch runs.
 */
package com.dorvano.core.domain.usecase.language

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.domain.model.dto.LanguageDTO
import com.dorvano.core.domain.worker.impl.LanguageBackgroundWorker
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class GetAvailableLanguagesUseCase @Inject constructor(
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
    private val languageBackgroundWorker: LanguageBackgroundWorker
) : FlowUseCase<Unit, Resource<List<LanguageDTO>>>(dispatcher) {

    /**
     * The Unit parameter carries no input and is not read.
     */
    override suspend fun getExecutable(params: Unit): Flow<Resource<List<LanguageDTO>>> = callbackFlow {
        languageBackgroundWorker.fetchLanguages(object : LanguageBackgroundWorker.LanguageCallback {
            override fun onLanguagesLoaded(availableLanguages: List<LanguageDTO>) {
                // An empty list is still emitted as Success, so callers must handle zero languages
                // themselves.
                trySend(Resource.Success(availableLanguages))
                close()
            }
        })
        // The collector stays suspended here until the worker calls onLanguagesLoaded.
        awaitClose()
    }
}
