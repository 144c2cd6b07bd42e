/*
 * Exchanges the given code for a token flow from the repository's auth repository and wraps it in
 * AuthModelFlow, which yields FibaResult<FibaAuthModel> values.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.common.FibaResult
import com.misalix.gfsdk.api.model.FibaAuthModel
import kotlinx.coroutines.flow.Flow

/**
 * Token akışını FibaAuthModel akışına çeviren lambda çağrısı
 */
class LoginCompleteLambda(private val repository: FibaLoginManagerImpl) {

    suspend operator fun invoke(code: String): Flow<FibaResult<FibaAuthModel>> {
        return AuthModelFlow(repository.fibaAuthRepository.tokenFlow(code))
    }
}
