/*
 * Picks the login path from a fast-login eligibility check. Eligible results authorize with the
 * flow token. A non-eligible result with a message box code fails, and any other result falls back
 * to MFA login.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.common.FibaResult
import com.misalix.gfsdk.api.exception.ExceptionPriority
import com.misalix.gfsdk.api.exception.FibaException
import com.misalix.gfsdk.api.model.FibaAuthModel
import kotlinx.coroutines.flow.Flow

class FastLoginLambda(private val loginManager: FibaLoginManagerImpl) {


    suspend operator fun invoke(fastLoginEligibility: FastLoginInitDomainModel): Flow<FibaResult<FibaAuthModel>> {
        return when {
            fastLoginEligibility.isEligible ->
                loginManager.authorizeFlow(fastLoginEligibility.flowTokenValue)

            // Checked only after eligibility is false; the exception is thrown when invoke runs,
            // not from inside a returned flow.
            fastLoginEligibility.messageBoxCodeValue != null ->
                throw FibaException(
                    fastLoginEligibility.messageBoxCodeValue,
                    "Fast login is not eligible",
                    ExceptionPriority.NONE
                )

            else ->
                loginManager.loginWithMfa()
        }
    }


}
