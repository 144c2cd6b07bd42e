/*
 * Clears the repository's session and then marks it locked, unlike the two login-init collectors,
 * which pass false.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.impl.network.model.response.authorization.FibaRefreshTokenResponse
import kotlinx.coroutines.flow.FlowCollector

class RefreshTokenCollector(
    private val viewModel: AuthRepositoryImpl,
) {

    suspend operator fun invoke(collector: FlowCollector<FibaRefreshTokenResponse>) {
        viewModel.sessionManager.clearSession()
        viewModel.sessionManager.setLockedAsync(true)
    }
}
