/*
 * Gets the login stream for a resource id from the auth repository and wraps it so each emitted
 * login becomes a Success auth model.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.common.FibaResult
import com.misalix.gfsdk.api.model.FibaAuthModel
import kotlinx.coroutines.flow.Flow

class LoginAuthFlowLambda(private val loginManager: FibaLoginManagerImpl) {

    suspend operator fun invoke(resourceId: String): Flow<FibaResult<FibaAuthModel>> {
        val domainFlow = loginManager.fibaAuthRepository.observeLogin(resourceId)
        return AuthModelFlow(domainFlow)
    }
}
