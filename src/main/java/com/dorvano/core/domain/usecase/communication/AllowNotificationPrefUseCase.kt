/*
 * Turns the callback-based notification permission change into a single-result Flow. The
 * callbackFlow suspends in awaitClose while the repository works. Whichever callback method fires
 * sends one Resource and closes the channel, which completes the flow for the collector. The
 * cached client's sendNtf field is updated only when onResult runs. On either error path it keeps
 * its previous value.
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

class AllowNotificationPrefUseCase @Inject constructor(
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
    private val clientRepository: ClientRepository
) : FlowUseCase<AllowNotificationPrefUseCase.Param, Resource<PromptModel>>(dispatcher) {

    /**
     * isChecked is the requested notification state, so true enables and false disables.
     */
    data class Param(val isChecked: Boolean)


    override suspend fun getExecutable(param: Param): Flow<Resource<PromptModel>> {
        return callbackFlow {
            clientRepository.changeNotificationPermission(param.isChecked, object : ClientRepository.ChangePermissionsCallback {
                override fun onResult(promptModel: PromptModel) {
                    // The request was accepted, so the cached client is updated to match the
                    // requested notification state.
                    clientRepository.client.sendNtf = param.isChecked
                    trySend(Resource.Success(data = promptModel))
                    close()
                }

                // A server-side rejection arrives as a PromptModel and is converted to a
                // GetirError by PromptModelMapper.
                override fun onError(promptModel: PromptModel) {
                    trySend(Resource.Failure(PromptModelMapper.toGetirError(promptModel)))
                    close()
                }

                // This path carries only a numeric code, which is wrapped in a GetirError without
                // a prompt.
                override fun onError(errorCode: Int) {
                    trySend(Resource.Failure(GetirError(errorCode)))
                    close()
                }
            })
            // The flow stays open here until one of the three callback methods closes it.
            awaitClose()
        }
    }

}
