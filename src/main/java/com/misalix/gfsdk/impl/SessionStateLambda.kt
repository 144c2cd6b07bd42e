/*
 * Exposes the activation repository's reset stream as is; the Unit input is ignored and nothing is
 * mapped.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.common.FibaResult
import kotlinx.coroutines.flow.Flow

class SessionStateLambda(private val registrationManager: RegistrationManagerImpl) {

    suspend operator fun invoke(input: Unit): Flow<FibaResult<Unit>> {
        return registrationManager.fibaActivationRepository
            .observeReset()
    }
}
