/*
 * Sends the user's marketing consent choice to the client repository, along with the ids of the
 * selected agreement links and the configured country code. The outcome is exposed as a Flow of
 * Loading followed by Success or Failure. Only a successful result switches the Facebook analytics
 * provider on or off to match the choice; on failure this use case leaves the provider untouched.
 */
package com.dorvano.core.domain.usecase.marketing

import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.constants.ProviderType
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.core.domain.model.business.AgreementTypeLinkBO
import com.dorvano.core.repository.ConfigurationRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import javax.inject.Inject

class SetMarketingConsentStatusUseCase @Inject constructor(
    @GetirIoDispatcher
    private val dispatcher: CoroutineDispatcher,
    private val clientRepository: ClientRepository,
    private val configurationRepository: ConfigurationRepository
) : FlowUseCase<SetMarketingConsentStatusUseCase.Param, Resource<Unit>>(dispatcher) {

    /**
     * Toggles the Facebook provider in AnalyticsEngine to match the consent value.
     */
    fun setFacebookConsent(isConsentGiven: Boolean) {
        AnalyticsEngine.setProviderEnabled(isConsentGiven, ProviderType.FACEBOOK)
    }

    override suspend fun getExecutable(params: Param): Flow<Resource<Unit>> = callbackFlow {
        trySend(Resource.Loading)

        clientRepository.updateMarketingConsent(
            params.isAccepted,
            params.agreementLinks.map { it.id },
            configurationRepository.getConfig()?.suggestedCountryCode.orEmpty(),
            object : ClientRepository.ChangeMarketingConsentCallback {
                override fun onResult(promptModel: PromptModel?) {
                    setFacebookConsent(params.isAccepted)
                    trySend(Resource.Success(Unit))
                    close()
                }

                // Both error callbacks emit a default GetirError and drop the prompt and error
                // code details.
                override fun onError(promptModel: PromptModel?) {
                    trySend(Resource.Failure(GetirError()))
                    close()
                }

                override fun onError(errorCode: Int) {
                    trySend(Resource.Failure(GetirError()))
                    close()
                }
            }
        )
        // Suspends until a callback closes the channel; callbackFlow requires this before the
        // block returns.
        awaitClose()
    }

    /**
     * Input for the flow; only each agreement link's id is sent in the request.
     */
    data class Param(
        val isAccepted: Boolean,
        val agreementLinks: List<AgreementTypeLinkBO>
    )

}
