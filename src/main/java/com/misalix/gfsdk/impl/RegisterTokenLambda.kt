/*
 * Returns the REGISTER-type user token flow from the seal repository unchanged; the Unit input is
 * not used.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.common.FibaResult
import kotlinx.coroutines.flow.Flow

class RegisterTokenLambda(private val registrationManager: RegistrationManagerImpl) {

    suspend operator fun invoke(input: Unit): Flow<FibaResult<String>> {
        return registrationManager.sealAuthorizationRepository
            .finalizeUserBasedToken(TokenType.REGISTER)
    }
}
