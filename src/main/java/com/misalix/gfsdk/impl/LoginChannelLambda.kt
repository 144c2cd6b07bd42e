/*
 * Starts a seal login with default parameters and a PIN prompter tied to the caller's producer
 * scope, then suspends until that channel closes. The login callback passes each result to handle,
 * which sends the token on success or closes the channel with the error. When the channel closes
 * for any reason, the PIN manager is cleared and the closure is logged.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.common.FibaResult
import io.codevo.misalix.sealmfa.SealContainer
import io.codevo.misalix.sealmfa.pin.PinPrompter
import io.codevo.misalix.sealmfa.request.LoginParams
import io.codevo.misalix.sealmfa.result.LoginResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/** Bridges the callback-based seal login to a producer channel. */
public class LoginChannelLambda {
    suspend operator fun invoke(producerScope: ProducerScope<FibaResult<String>>) {
        val params = LoginParams()
        val prompter: PinPrompter = PinManagerProvider.pinManager.createPrompter(
            operation = PinOperation.LOGIN, producerScope = producerScope,
        )

        SealContainer.loginService.login(params, prompter) { result ->
            handle(producerScope, result)
        }

        // Keeps invoke suspended so the callback can still send into the channel; cleanup runs
        // whether handle closed it with an error or the collector cancelled.
        producerScope.awaitClose { PinManagerProvider.clearPinManager(); GfSealLogger.instance.log("login flow closed") }
    }

    companion object {
        private fun handle(
            producerScope: ProducerScope<FibaResult<String>>,
            result: LoginResult,
        ) {
            GfSealLogger.instance.logResult(result)
            if (result.isSuccess()) {
                // A success with a null token is sent as an empty string, and the channel stays
                // open after sending.
                producerScope.trySend(FibaResult.Success(result.token ?: ""))
            } else {
                producerScope.close(result.error.toLogException())
            }
        }
    }
}
