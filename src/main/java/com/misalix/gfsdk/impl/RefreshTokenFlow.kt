/*
 * Refreshes a token as a callable suspend function. It authorizes the model's flowToken with
 * TokenType.NONE through the login manager's Seal authorization repository. It then maps a
 * successful result through a RefreshTokenCall bound to the same model.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.common.FibaResult
import com.misalix.gfsdk.api.model.FibaRefreshTokenModel
import kotlinx.coroutines.flow.Flow

internal class RefreshTokenFlow(
    private val loginManager: FibaLoginManagerImpl,
) : suspend (FibaRefreshTokenModel) -> Flow<FibaResult<FibaRefreshTokenModel>> {

    override suspend fun invoke(model: FibaRefreshTokenModel): Flow<FibaResult<FibaRefreshTokenModel>> {
        val authRepository = loginManager.sealAuthorizationRepository
        val authorizationFlow =
            authRepository.authorize(TokenType.NONE, model.flowToken)
        return authorizationFlow.mapSuccess(RefreshTokenCall(model))
    }

}
