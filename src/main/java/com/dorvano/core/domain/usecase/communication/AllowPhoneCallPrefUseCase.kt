/*
 * Exposes the phone-call permission change, which the repository delivers through callbacks, as a
 * Flow of Resource<PromptModel>. Inside callbackFlow, the repository's changeAllowedPermissions
 * receives a callback. Each callback method emits one Success or Failure and then closes the
 * channel, ending collection. isPhoneCallAllowed on the cached client changes only on success.
 * After a failure the local state still reflects the old setting.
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

class AllowPhoneCallPrefUseCase @Inject constructor(
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
    private val clientRepository: ClientRepository
) : FlowUseCase<AllowPhoneCallPrefUseCase.Param, Resource<PromptModel>>(dispatcher) {

    /**
     * isChecked is forwarded to the repository and, on success, mirrored into the cached client.
     */
    data class Param(val isChecked: Boolean)


    override suspend fun getExecutable(param: Param): Flow<Resource<PromptModel>> {
        return callbackFlow {
            clientRepository.changeAllowedPermissions(param.isChecked, object : ClientRepository.ChangePermissionsCallback {
                override fun onResult(promptModel: PromptModel) {
                    // On success, isPhoneCallAllowed is set to the requested value so later reads
                    // of the client agree with what the repository accepted.
                    clientRepository.client.isPhoneCallAllowed = param.isChecked
                    trySend(Resource.Success(data = promptModel))
                    close()
                }

                override fun onError(promptModel: PromptModel) {
                    trySend(Resource.Failure(PromptModelMapper.toGetirError(promptModel)))
                    close()
                }

                // In both error overloads the channel is closed after the single failure, so the
                // collector sees exactly one item.
                override fun onError(errorCode: Int) {
                    trySend(Resource.Failure(GetirError(errorCode)))
                    close()
                }
            })
            // awaitClose keeps the producer suspended until a callback closes the channel.
            awaitClose()
        }
    }


}
