/*
 * Runs the seal change-PIN operation as a channel producer. runFlow starts the operation with a
 * prompter taken from the shared pin manager and tied to this scope. It then suspends in
 * awaitClose, and however the channel closes, closeFlow clears the pin manager and logs.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.common.FibaResult
import com.misalix.gfsdk.api.common.success
import io.codevo.misalix.sealmfa.SealContainer
import io.codevo.misalix.sealmfa.result.ChangePinResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal object ChangePinFlow {
    suspend fun ProducerScope<FibaResult<Unit>>.runFlow(){
        SealContainer.instance.changePin(
            pinPrompter = PinManagerProvider.pinManager.createPrompter(
                operation = PinOperation.CHANGE,
                scope = this
            ),
            onResult = { changePinResult -> handleResult(this, changePinResult) }
        )
        awaitClose(::closeFlow)
    }

    private fun closeFlow() {
        PinManagerProvider.clearPinManager()
        GfSealLogger.log("changePin flow closed")
    }

    private fun handleResult(
        scope: ProducerScope<FibaResult<Unit>>,
        result: ChangePinResult
    ) {
        GfSealLogger.logResult(result)
        // Success only sends a value and leaves the channel open. Failure closes the channel with
        // the mapped exception, so the collector sees that exception thrown.
        if(result.isSuccess()){
            scope.trySend(FibaResult.success())
        }else{
            scope.close(SealKeyExceptionMapper.toChangeException(result.exception()))
        }
    }
}
