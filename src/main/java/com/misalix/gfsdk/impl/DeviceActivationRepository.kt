/*
 * Wraps one device activation attempt in a cold Flow that is set up again on every collection. It
 * picks a PIN operation from the requester, gets the shared pin manager, and passes the activation
 * params and a PIN prompter bound to this flow's scope to SealContainer.e().a. The result callback
 * either records the device owner and emits one success, or closes the flow with a mapped
 * exception. When the flow closes or its collector cancels, awaitClose clears the provider's pin
 * manager and logs the closing.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.common.FibaResult
import com.misalix.gfsdk.api.common.success
import io.codevo.misalix.sealmfa.DeviceOwner
import io.codevo.misalix.sealmfa.SealContainer
import io.codevo.misalix.sealmfa.request.ActivationParams
import io.codevo.misalix.sealmfa.result.ActivationResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class DeviceActivationRepository : PinResultSource {

    override fun observeResults(
        activationToken: String,
        requester: ActivationRequester
    ): Flow<FibaResult<Unit>> = callbackFlow {
        val activationParams = ActivationParams(activationToken)
        // Only DOB maps to DOB_ACTIVATION, and every other requester value falls through to
        // REGISTER_ACTIVATION.
        val pinOperation = if (requester == ActivationRequester.DOB) {
            PinOperation.DOB_ACTIVATION
        } else {
            PinOperation.REGISTER_ACTIVATION
        }
        val pinManager = PinManagerProvider.getPinManager()

        // Passing this producer scope makes the prompter send its PIN events and loading states
        // into the same flow the caller collects.
        val pinPrompter = pinManager.promptPin<Unit>(
            pinOperation, scope = this
        )

        SealContainer.e().a(
            activationParams, pinPrompter
        ) { result ->
            handleActivationResult(scope = this, requester = requester, result = result)
        }

        // awaitClose suspends the builder until the channel is closed or cancelled; a callbackFlow
        // block that finishes without it fails with IllegalStateException, and this flow would end
        // before the callback arrives.
        awaitClose {
            onFlowClosed()
        }
    }

    private fun handleActivationResult(
        scope: ProducerScope<FibaResult<Unit>>,
        requester: ActivationRequester,
        result: ActivationResult
    ) {
        val logger = GfSealLogger.instance
        logResult(logger, result)
        if (result.d()) {
            val owner = result.getDeviceOwner()
            updateDeviceOwner(owner)
            // A success does not close the flow, so it stays open until the collector cancels.
            scope.trySend(FibaResult.success())
        } else {
            // Closing with the mapped exception makes collectors see it thrown, and it also
            // triggers awaitClose.
            scope.close(
                SealExceptionMapper.toFibaException(
                    sealResultError = result.a(),
                    requester = requester
                )
            )
        }
    }

    private fun onFlowClosed() {
        PinManagerProvider.clearPinManager()
        GfSealLogger.instance.log("activate flow closed")
    }

    private fun updateDeviceOwner(owner: DeviceOwner) {
        SealContainer.g().m(owner.h())
        GfSealLogger.instance.log("DefaultDeviceOwner " + owner.h())
    }
}
