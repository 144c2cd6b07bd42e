package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.common.FibaResult
import kotlinx.coroutines.flow.Flow

/** Finalises the user-based token for login, then passes the login token on. */
internal class TokenFinalizeLambda(
    private val loginManager: LoginManagerImpl,
) : suspend (String) -> Flow<FibaResult<String>> {
    /**
     * The finalize result is discarded; on success the incoming login token is passed on
     * unchanged.
     */
    override suspend fun invoke(loginToken: String): Flow<FibaResult<String>> {
        return loginManager.tokenRepository.finalizeUserBasedToken(TokenType.LOGIN)
            .mapSuccess { FibaResult.Success(loginToken) }
    }
}
