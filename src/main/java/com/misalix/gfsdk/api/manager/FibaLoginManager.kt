package com.misalix.gfsdk.api.manager

import com.misalix.gfsdk.api.common.FibaResult
import com.misalix.gfsdk.api.model.FibaAuthModel
import com.misalix.gfsdk.api.model.FibaRefreshTokenModel
import kotlinx.coroutines.flow.Flow

/**
 * Interface defining methods related to login operations.
 *
 * Observe [FibaResult] to handle the outcome.
 */
interface FibaLoginManager {
    /**
     * Handles the login operation.
     *
     * A succeeded flow includes a token.
     */
    fun login(): Flow<FibaResult<FibaAuthModel>>

    /**
     * Another way for confirming the login request.
     *
     * A succeeded flow includes a token.
     */
    fun loginWithDevice(): Flow<FibaResult<FibaAuthModel>>

    /**
     * Like login, a succeeded flow carries a FibaAuthModel with a non-null token.
     */
    fun loginWithMfa(): Flow<FibaResult<FibaAuthModel>>

    /**
     * Like login, a succeeded flow carries a FibaAuthModel with a non-null token.
     */
    fun loginWithOtp(): Flow<FibaResult<FibaAuthModel>>

    /**
     * Logs the user out.
     */
    suspend fun logout()
    /**
     * Refreshes the token.
     *
     * Observe [FibaResult] to handle the outcome.
     */
    fun refreshToken(): Flow<FibaResult<FibaRefreshTokenModel>>
}
