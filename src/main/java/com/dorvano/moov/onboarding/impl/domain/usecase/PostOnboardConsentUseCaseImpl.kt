/*
 * Sends the user's consent choice through the repository inside a cold flow run on the injected
 * dispatcher, then unwraps the response data and its popup and emits the popup as a
 * MoovAlertUIModel.
 */
package com.dorvano.moov.onboarding.impl.domain.usecase

import com.dorvano.moov.core.data.model.response.toAlertUIModel
import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import com.dorvano.moov.onboarding.impl.data.model.request.OnboardConsentBody
import com.dorvano.moov.onboarding.impl.domain.repository.OnboardingRepository
import com.dorvano.moov.onboarding.impl.presentation.OnboardingException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PostOnboardConsentUseCaseImpl @Inject constructor(
    private val repository: OnboardingRepository,
    private val dispatcher: CoroutineDispatcher,
) : PostOnboardConsentUseCase {

    override fun submitConsent(consent: Boolean): Flow<MoovAlertUIModel> = flow {

        // A null data field ends the flow with NoConsentResultException before the popup is
        // examined.
        val consentResult = repository.postOnboardConsent(
            body = OnboardConsentBody(consentsPersonalDataProcessing = consent)
        ).data ?: throw OnboardingException.NoConsentResultException()

        // A null popup raises NoOnboardConsentPopupException, so the flow emits only when both
        // data and popup are present.
        val popup: MoovAlertUIModel =
            consentResult.popup?.toAlertUIModel() ?: throw OnboardingException.NoOnboardConsentPopupException()

        emit(popup)

    }.flowOn(dispatcher)

}
