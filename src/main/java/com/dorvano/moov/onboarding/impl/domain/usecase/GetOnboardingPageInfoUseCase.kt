package com.dorvano.moov.onboarding.impl.domain.usecase

import com.dorvano.moov.onboarding.impl.domain.model.OnboardingUiModel
import kotlinx.coroutines.flow.Flow

/**
 * Use case responsible for retrieving all necessary information to display the onboarding screen.
 *
 * This use case fetches data from the repository and transforms it into a [OnboardingUiModel]
 * that is ready to be observed by the presentation layer.
 */
interface GetOnboardingPageInfoUseCase {


    /**
     * Invoking an instance of this use case returns a cold flow that, when collected,
     * executes the logic to fetch and map the onboarding screen's data.
     *
     * The flow emits a single [OnboardingUiModel]; if the repository call fails,
     * the error is thrown to the collector.
     *
     * @return A [Flow] that emits the [OnboardingUiModel].
     */
    operator fun invoke(): Flow<OnboardingUiModel>

}
