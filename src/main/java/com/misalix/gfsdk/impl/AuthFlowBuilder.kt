/*
 * Maps each auth model the repository emits to a successful FibaResult that carries only its token
 * value; the input argument is never read.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.common.FibaResult
import com.misalix.gfsdk.api.model.FibaAuthModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AuthFlowBuilder(
    private val owner: FibaLoginManagerImpl
) {
    suspend operator fun invoke(input: String): Flow<FibaResult<FibaAuthModel>> {
        return owner.fibaAuthRepository.observeAuth()
            .map { authModel -> FibaResult.Success(FibaAuthModel(authModel.tokenValue)) }
    }
}
