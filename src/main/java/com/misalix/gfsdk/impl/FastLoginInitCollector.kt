/*
 * Clears the repository's session through its session manager, then marks the session unlocked, so
 * the flag is set after the clear.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.impl.network.model.response.authorization.FastLoginInitResponse
import kotlinx.coroutines.flow.FlowCollector

class FastLoginInitCollector(
    private val viewModel: AuthRepositoryImpl,
) {

    suspend operator fun invoke(collector: FlowCollector<FastLoginInitResponse>) {
        viewModel.sessionManager.clearSession()
        viewModel.sessionManager.setLockedAsync(false)
    }
}
