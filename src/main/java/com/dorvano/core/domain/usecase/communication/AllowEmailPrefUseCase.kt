/*
 * Wraps the repository's callback-based email permission change in a Flow that emits one Resource
 * and then completes. getExecutable opens a callbackFlow, passes the repository a callback, and
 * suspends in awaitClose until one of the three callback methods sends a result and closes the
 * channel. Only the success path writes the cached client's email flag, so a rejected request
 * leaves the cached client unchanged.
 */
package com.dorvano.core.domain.usecase.communication

import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.mapper.PromptModelMapper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.commonlibrary.model.GetirError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import javax.inject.Inject

class AllowEmailPrefUseCase @Inject constructor(
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
    private val clientRepository: ClientRepository
) : FlowUseCase<AllowEmailPrefUseCase.Param, Resource<PromptModel>>(dispatcher) {

    /**
     * isChecked is both the value sent to the repository and the value stored on the cached client
     * after success.
     */
    data class Param(val isChecked: Boolean)


    override suspend fun getExecutable(param: Param): Flow<Resource<PromptModel>> {
        return callbackFlow {
            clientRepository.changeEmailPermission(param.isChecked, object : ClientRepository.ChangePermissionsCallback {
                override fun onResult(promptModel: PromptModel) {
                    // The flag is set before trySend, so a collector that reads the client on
                    // Success already sees the new value.
                    clientRepository.client.isEmailAllowed = param.isChecked
                    trySend(Resource.Success(data = promptModel))
                    close()
                }

                override fun onError(promptModel: PromptModel) {
                    trySend(Resource.Failure(PromptModelMapper.toGetirError(promptModel)))
                    close()
                }

                override fun onError(errorCode: Int) {
                    trySend(Resource.Failure(GetirError(errorCode)))
                    close()
                }
            })
            // This suspends until a callback calls close(); without it the builder body would
            // return before the asynchronous result arrived.
            awaitClose()
        }
    }

}
