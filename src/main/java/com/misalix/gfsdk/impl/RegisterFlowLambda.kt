/*
 * Sets the OTP cooldown to zero, then returns the activation repository's result stream for the
 * session's flow token under the REGISTER requester.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.common.FibaResult
import kotlinx.coroutines.flow.Flow

class RegisterFlowLambda(
    private val keepAlive: OtpManager,
    private val registrationService: RegistrationManagerImpl,
) {
    suspend operator fun invoke(session: ActivationVerifyModel): Flow<FibaResult<Unit>> {
        keepAlive.setCooldown(0)
        return registrationService.sealActivationRepository.observeResults(
            session.flowTokenValue,
            ActivationRequester.REGISTER
        )
    }
}
