/*
 * Runs the resend-email-verification request as a flow of UI events. It emits StartLoading, then
 * hands a callback to the client repository and keeps the channel open until that callback reports
 * back. On success it writes the new verification status onto the client, refreshes the analytics
 * identity, and emits EndLoading and a success event. Either error path emits EndLoading and a
 * failure event. Every path closes the channel, which releases awaitClose and completes the flow.
 */
package com.dorvano.core.domain.usecase.updateclient

import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.mapper.analytics.ClientMapper
import com.dorvano.common.util.mapper.analytics.LatLonMapper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.dto.GetEmailVerificationDTO
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.base.CoreDependencyProvider
import com.dorvano.core.domain.model.interactorresponse.ResponseEventVerifyEmail
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class ResendEmailVerificationUseCase @Inject constructor(
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
    private val coreDependencyProvider: CoreDependencyProvider
) : FlowUseCase<Unit, ResponseEventVerifyEmail>(dispatcher) {

    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun getExecutable(params: Unit): Flow<ResponseEventVerifyEmail> = channelFlow {
        // trySend is used throughout because it does not suspend, so the same call also works
        // inside the plain, non-suspending callback methods below.
        trySend(ResponseEventVerifyEmail.StartLoading)

        coreDependencyProvider.clientRepository.resendEmailVerification(object : ClientRepository.ResendEmailVerificationCallback {
            override fun onSent(getEmailVerificationDTO: GetEmailVerificationDTO, promptModel: PromptModel) {
                // The status is written before the analytics call, which reads the client again
                // through getClient when building the identity.
                coreDependencyProvider.clientRepository.getClient().apply {
                    emailVerificationStatus = getEmailVerificationDTO.emailVerificationStatus
                    emailVerificationStatusMessage = getEmailVerificationDTO.emailVerificationStatusMessage
                }

                coreDependencyProvider.analyticsHelper.setSegmentIdentity(
                    ClientMapper.clientToClientModel(coreDependencyProvider.clientRepository.getClient()),
                    coreDependencyProvider.configurationRepository.getCurrentLanguage(),
                    coreDependencyProvider.configurationRepository.getCurrentCountry(),
                    LatLonMapper.latLonToLatLonModel(coreDependencyProvider.clientRepository.getClientLocation()),
                    coreDependencyProvider.configurationRepository.isGuestUser(),
                    coreDependencyProvider.clientRepository.isLoggedInWithSocial(),
                    coreDependencyProvider.configurationRepository.isCouponsEnabled()
                )
                // EndLoading always goes out before the result event, so a collector can hide its
                // progress state before handling success or failure.
                trySend(ResponseEventVerifyEmail.EndLoading)
                trySend(ResponseEventVerifyEmail.VerifyEmailSuccess(promptModel))
                // Without this close, awaitClose would keep the flow and its collector waiting
                // indefinitely.
                close()
            }

            override fun onError(promptModel: PromptModel?) {
                trySend(ResponseEventVerifyEmail.EndLoading)
                trySend(ResponseEventVerifyEmail.VerifyEmailFailed(promptModel))
                close()
            }

            // This overload has no prompt, so the failure event carries only the numeric code,
            // passed by name.
            override fun onError(errorCode: Int) {
                trySend(ResponseEventVerifyEmail.EndLoading)
                trySend(ResponseEventVerifyEmail.VerifyEmailFailed(errorCode = errorCode))
                close()
            }
        })

        // Keeps the flow open until the callback closes the channel
        awaitClose()
    }
}
