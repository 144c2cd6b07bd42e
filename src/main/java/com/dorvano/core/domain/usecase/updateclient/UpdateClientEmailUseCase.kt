/*
 * Turns the client repository's callback-based updateProfile into a Flow of
 * ResponseEventUpdateEmail for changing the email. It emits StartLoading and calls updateProfile
 * with the email from Param. Each callback then emits EndLoading, then a success or error event,
 * and closes the channel so awaitClose returns. On success, the cached client is updated from the
 * response and sent inside the success event.
 */
package com.dorvano.core.domain.usecase.updateclient

import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.dto.UpdateProfileDTO
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.base.CoreDependencyProvider
import com.dorvano.core.domain.model.interactorresponse.ResponseEventUpdateEmail
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class UpdateClientEmailUseCase @Inject constructor(
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
    private val coreDependencyProvider: CoreDependencyProvider
) : FlowUseCase<UpdateClientEmailUseCase.Param, ResponseEventUpdateEmail>(dispatcher) {

    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun getExecutable(params: Param): Flow<ResponseEventUpdateEmail> = channelFlow {
        trySend(ResponseEventUpdateEmail.StartLoading)

        // The first argument is null and only the email from Param is supplied. The anonymous
        // callback is the only path that closes the channel.
        coreDependencyProvider.clientRepository.updateProfile(null, params.getEmailValue(), object : ClientRepository.UpdateProfileCallback {
            override fun onUpdated(updateProfileDTO: UpdateProfileDTO, promptModel: PromptModel?) {
                // Copies email, verification status and message from the response into the shared
                // client object before the success event is built. As a result, UpdateEmailSuccess
                // carries the already updated client. The status passes through toInt to fit the
                // client's field.
                coreDependencyProvider.clientRepository.getClient().apply {
                    email = updateProfileDTO.email
                    emailVerificationStatus = updateProfileDTO.emailVerificationStatus.toInt()
                    emailVerificationStatusMessage = updateProfileDTO.emailVerificationStatusMessage
                }
                trySend(ResponseEventUpdateEmail.EndLoading)
                trySend(ResponseEventUpdateEmail.UpdateEmailSuccess(coreDependencyProvider.clientRepository.getClient()))
                close()
            }

            // Both error overloads send EndLoading and then UpdateEmailError, one with the
            // PromptModel and the other with the numeric code by name, and then close the flow.
            override fun onError(promptModel: PromptModel?) {
                trySend(ResponseEventUpdateEmail.EndLoading)
                trySend(ResponseEventUpdateEmail.UpdateEmailError(promptModel))
                close()
            }

            override fun onError(errorCode: Int) {
                trySend(ResponseEventUpdateEmail.EndLoading)
                trySend(ResponseEventUpdateEmail.UpdateEmailError(errorCode = errorCode))
                close()
            }
        })

        // Keeps the flow open until the callback closes the channel
        awaitClose()
    }

    /**
     * Holds the new email privately; getEmailValue is its only accessor.
     */
    data class Param(
        private val email: String
    ) {
        fun getEmailValue(): String {
            return email
        }
    }
}
