/*
 * Finalizes a LOGIN-type user token and passes the results through mapSuccess with a
 * WrapStringSuccess built from the given user.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.common.FibaResult
import kotlinx.coroutines.flow.Flow

class LoginTokenLambda(private val loginManager: FibaLoginManagerImpl) {

    suspend operator fun invoke(user: String): Flow<FibaResult<String>> {
        return loginManager.sealAuthorizationRepository
            .finalizeUserBasedToken(TokenType.LOGIN)
            .mapSuccess(WrapStringSuccess(user))
    }
}
