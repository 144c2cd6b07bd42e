/*
 * Wraps the callback-based changeAllowedOptIn in a Flow that emits exactly one Resource and then
 * completes, on the IO dispatcher. Each callback path sends one result and closes the channel,
 * which releases awaitClose and ends the flow.
 */
package com.dorvano.core.domain.usecase.notification

import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.mapper.PromptModelMapper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.commonlibrary.model.GetirError
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class UpdateNotifPermissionUseCase @Inject constructor(
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
    private val clientRepository: ClientRepository
) : FlowUseCase<UpdateNotifPermissionUseCase.Param, Resource<Unit>>(dispatcher) {
    override suspend fun getExecutable(params: Param): Flow<Resource<Unit>> = callbackFlow {
        clientRepository.changeAllowedOptIn(params.isAllowed, object : ClientRepository.ChangePermissionsCallback {
            override fun onError(promptModel: PromptModel) {
                // trySend is used because the callback is not a suspending context, and a
                // prompt-based error is converted with PromptModelMapper.
                trySend(Resource.Failure(PromptModelMapper.toGetirError(promptModel)))
                close()
            }

            override fun onError(errorCode: Int) {
                trySend(Resource.Failure(GetirError(errorCode)))
                close()
            }

            // Only success touches the cached client. On either error path sendNtf keeps its
            // previous value.
            override fun onResult(promptModel: PromptModel) {
                clientRepository.client.sendNtf = params.isAllowed
                trySend(Resource.Success(Unit))
                close()
            }
        })
        // callbackFlow requires the block to suspend here until the channel is closed. Otherwise
        // the block would return before any callback fires, and the flow would fail with
        // IllegalStateException.
        awaitClose()
    }

    data class Param(
        val isAllowed: Boolean
    )
}
