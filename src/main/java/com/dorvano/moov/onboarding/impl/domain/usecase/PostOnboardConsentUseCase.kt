package com.dorvano.moov.onboarding.impl.domain.usecase

import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import kotlinx.coroutines.flow.Flow

/**
 * Use case to handle the submission of user consent in the onboarding process.
 *
 * This use case is responsible for sending the user's consent through the repository
 * and returning a UI model representing the result of the operation.
 */
interface PostOnboardConsentUseCase {

    /**
     * Invokes an instance of this use case to submit the user's consent.
     *
     * The [Boolean] parameter should be `true` if the user has agreed, and `false` otherwise.
     *
     * @return A [Flow] that emits a [MoovAlertUIModel], representing an alert to be shown to the user
     * based on the result of the consent submission.
     */
    fun submitConsent(consent: Boolean): Flow<MoovAlertUIModel>

}
