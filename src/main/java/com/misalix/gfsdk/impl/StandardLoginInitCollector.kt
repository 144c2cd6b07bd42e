/*
 * Clears the repository's session and then marks it unlocked, exactly as the fast-login collector
 * does, whereas the refresh-token collector locks it.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.impl.network.model.response.authorization.StandardLoginInitResponse
import kotlinx.coroutines.flow.FlowCollector

class StandardLoginInitCollector(
    private val viewModel: AuthRepositoryImpl,
) {

    suspend operator fun invoke(collector: FlowCollector<StandardLoginInitResponse>) {
        viewModel.sessionManager.clearSession()
        viewModel.sessionManager.setLockedAsync(false)
    }

}
