/*
 * Runs a client refresh through the repository as a flow. It emits Loading first, then at most one
 * Success or Failure depending on the result of clientRepository.refreshClient(). A thrown
 * exception becomes a Failure that carries the exception's message.
 */
package com.dorvano.core.domain.usecase.loginsettings

import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.commonlibrary.model.GetirError
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeleteAccountUseCase @Inject constructor(
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
    private val clientRepository: ClientRepository
) : FlowUseCase<Unit, Resource<Any?>>(dispatcher) {
    override suspend fun getExecutable(params: Unit): Flow<Resource<Any?>> = flow {
        // Loading goes out before the repository call, so collectors can show progress while the
        // call runs.
        emit(Resource.Loading)

        try {
            clientRepository.refreshClient().apply {
                when {
                    isSuccess -> {
                        // Success carries the constant true, not any data taken from the refresh
                        // result.
                        emit(Resource.Success(true))
                    }
                    isFailure -> {
                        // This failure uses a default GetirError, so no code or message from the
                        // result reaches the collector.
                        emit(Resource.Failure(GetirError()))
                    }
                    else -> {
                        // Do nothing
                    }
                }
            }
        } catch (exception: Exception) {
            emit(Resource.Failure(GetirError(message = exception.message)))
        }
    }
}
