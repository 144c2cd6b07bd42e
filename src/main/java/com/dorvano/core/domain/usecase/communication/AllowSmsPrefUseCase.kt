/*
 * Wraps the repository's callback-based SMS permission change in a flow that emits one Resource
 * and completes. Both error callbacks emit a Failure, mapping either the prompt model or the
 * integer code to an error, and onResult emits a Success. Each callback then closes the channel,
 * and only a success writes isSMSAllowed on the cached client.
 */
package com.dorvano.core.domain.usecase.communication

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
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow

class AllowSmsPrefUseCase @Inject constructor(
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
    private val clientRepository: ClientRepository
) : FlowUseCase<AllowSmsPrefUseCase.Param, Resource<PromptModel>>(dispatcher) {

    override suspend fun getExecutable(param: Param): Flow<Resource<PromptModel>> = callbackFlow {
        clientRepository.changeSmsPermission(param.isChecked, object : ClientRepository.ChangePermissionsCallback {
            override fun onError(promptModel: PromptModel) {
                val error = PromptModelMapper.toGetirError(promptModel)
                trySend(Resource.Failure(error))
                close()
            }

            override fun onError(errorCode: Int) {
                trySend(Resource.Failure(GetirError(errorCode)))
                close()
            }

            override fun onResult(promptModel: PromptModel) {
                // The flag is updated only on this path, so a rejected change leaves the local SMS
                // flag as it was.
                clientRepository.client.isSMSAllowed = param.isChecked
                trySend(Resource.Success(promptModel))
                close()
            }
        })
        // A callbackFlow block must not return before its channel closes, so this suspends until
        // one of the callbacks calls close.
        awaitClose()
    }

    data class Param(val isChecked: Boolean)
}
