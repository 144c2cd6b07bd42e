/*
 * Turns the repository's callback-based change of the recommendation consent setting into a flow
 * that emits one Resource and then completes. Each callback sends a Failure or a Success and
 * closes the channel, while awaitClose keeps the producer suspended until then. Only a success
 * updates the flag on the cached client.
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

class AllowRecommendationConsentPrefUseCase @Inject constructor(
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
    private val clientRepository: ClientRepository
) : FlowUseCase<AllowRecommendationConsentPrefUseCase.Param, Resource<PromptModel>>(dispatcher) {

    override suspend fun getExecutable(param: Param): Flow<Resource<PromptModel>> = callbackFlow {
        clientRepository.changeAllowedTracking(param.isChecked, object : ClientRepository.ChangePermissionsCallback {
            override fun onError(promptModel: PromptModel) {
                val error = PromptModelMapper.toGetirError(promptModel)
                trySend(Resource.Failure(error))
                // Closing ends the flow after its single value. Without it, awaitClose would never
                // return and collectors would never complete.
                close()
            }

            override fun onError(errorCode: Int) {
                trySend(Resource.Failure(GetirError(errorCode)))
                close()
            }

            override fun onResult(promptModel: PromptModel) {
                // The flag is written before sending, so a collector reacting to Success already
                // sees the new value on the cached client.
                clientRepository.client.recommendationConsent = param.isChecked
                trySend(Resource.Success(promptModel))
                close()
            }
        })
        awaitClose()
    }

    data class Param(val isChecked: Boolean)
}
