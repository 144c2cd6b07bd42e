/*
 * Contract that supplies the onboarding content as a flow through invoke.
 */
package com.dorvano.table.usecase

import com.dorvano.table.model.Onboarding
import kotlinx.coroutines.flow.Flow

interface GetOnboardingUseCase {
    operator fun invoke(): Flow<Onboarding>
}
