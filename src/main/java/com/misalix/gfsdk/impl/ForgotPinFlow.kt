/*
 * Runs the seal forgot-PIN operation as a channel producer, in the same way as the change-PIN
 * flow. runFlow passes the optional prefill to the operation and uses a FORGOT prompter from the
 * shared pin manager. It then suspends until the channel closes, and at that point closeFlow
 * clears the pin manager and logs.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.common.FibaResult
import com.misalix.gfsdk.api.common.success
import io.codevo.misalix.sealmfa.SealContainer
import io.codevo.misalix.sealmfa.request.ForgotPinParams
import io.codevo.misalix.sealmfa.result.ForgotPinResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal object ForgotPinFlow {
    suspend fun ProducerScope<FibaResult<Unit>>.runFlow(prefill: String?){
        SealContainer.instance.forgotPin(
            params = ForgotPinParams(prefill ?: ""),
            pinPrompter = PinManagerProvider.pinManager.createPrompter(
                operation = PinOperation.FORGOT,
                scope = this
            ),
            onResult = { fpResult -> handleResult(this, fpResult) }
        )
        awaitClose(::closeFlow)
    }

    private fun handleResult(scope: ProducerScope<FibaResult<Unit>>, fpResult: ForgotPinResult) {
        GfSealLogger.logResult(fpResult)
        // A successful result sends one value and keeps the channel open. An error closes the
        // channel with the exception mapped by toForgetException.
        if(fpResult.isSuccess()){
            scope.trySend(FibaResult.success())
        }else{
            scope.close(SealKeyExceptionMapper.toForgetException(fpResult.exception()))
        }
    }

    private fun closeFlow() {
        PinManagerProvider.clearPinManager()
        GfSealLogger.log("forgotPin flow closed")
    }

}
