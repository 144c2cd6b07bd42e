/*
 * Serves as a suspend block over an activation-init flow collector that clears the session
 * manager's locked flag.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.impl.network.model.response.activation.ActivationInitResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ActivationInitCollector(private val viewModel: ActivationRepositoryImpl) : suspend (FlowCollector<ActivationInitResponse>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ActivationInitResponse>) {
        // The collector itself is never used.
        viewModel.sessionManager.setLockedAsync(false)
    }
}
