/*
 * Wraps the callback-based fetch of social login settings in a flow that yields a single Resource.
 * callbackFlow registers an anonymous callback with the repository. Whichever of its three methods
 * fires sends one value and then closes the channel. awaitClose keeps the producer suspended until
 * that close, so the flow does not end before the callback arrives. No Loading value is emitted
 * first.
 */
package com.dorvano.core.domain.usecase.loginsettings

import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.mapper.PromptModelMapper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.core.api.model.SocialSettingsItem
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class GetSocialLoginSettingsUseCase @Inject constructor(
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
    private val clientRepository: ClientRepository
) : FlowUseCase<Unit, Resource<List<SocialSettingsItem>>>(dispatcher) {

    override suspend fun getExecutable(params: Unit): Flow<Resource<List<SocialSettingsItem>>> =
        callbackFlow {
            clientRepository.fetchSocialLoginSettings(object :
                ClientRepository.SocialLoginSettingsCallback {
                override fun onError(promptModel: PromptModel) {
                    // A prompt-based error is turned into a GetirError by PromptModelMapper before
                    // it is sent.
                    trySend(Resource.Failure(PromptModelMapper.toGetirError(promptModel)))
                    close()
                }

                override fun onError(errorCode: Int) {
                    // Only the numeric error code is kept here, and no message is attached.
                    trySend(Resource.Failure(GetirError(code = errorCode)))
                    close()
                }

                override fun onLoaded(
                    socialDataItemList: List<SocialSettingsItem>,
                    promptModel: PromptModel?
                ) {
                    // Only the item list becomes the Success payload.
                    trySend(Resource.Success(socialDataItemList))
                    close()
                }

            })

            // callbackFlow requires this suspension; without it the block would return right away
            // and the flow would fail instead of waiting for the callback. The close() call in
            // each callback is what ends the wait.
            awaitClose()
        }
}
