/*
 * Runs a PIN check for a given identity through SealContainer and streams the outcome into a
 * coroutine producer. tcknAuthLogic builds LoginParams with the identity and creates a CHECK_PIN
 * prompter bound to that same producer. It starts the call with emitPinResult as the callback,
 * then suspends until the producer closes, at which point the shared PIN manager is cleared.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.common.FibaResult
import io.codevo.misalix.sealmfa.SealContainer
import io.codevo.misalix.sealmfa.request.LoginParams
import io.codevo.misalix.sealmfa.result.LoginResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// verifyPin akışı kapandığında PIN manager'ı temizler.
internal fun onPinCheckClosed() {

    PinManagerProvider.clearPinManager()
    AuthLog.instance.log("verifyPin flow closed")

}

// PIN doğrulama sonucunu FibaResult akışına yazar.
internal fun ProducerScope<FibaResult<String>>.emitPinResult(loginResult: LoginResult) {

    ResultLogger.logResult(AuthLog.instance, loginResult)

    if (loginResult.d()) {

        trySend(FibaResult.Success(loginResult.e().orEmpty()))

    } else {

        val err = loginResult.a()
        // Closing with the mapped exception ends the collector's flow with that error and releases
        // the awaitClose below, which runs onPinCheckClosed.
        close(SealExceptionMapper3.toVerifyException(err))

    }

}

// Verilen kullanıcı kimliği ile PIN doğrulama akışını başlatır.
internal suspend fun FibaLoginManagerImpl.tcknAuthLogic(
    tcknOrCorporateId: String,
    verifyPinFlow: ProducerScope<FibaResult<String>>
) {

    val request = LoginParams()
    request.m(tcknOrCorporateId)

    val pinManager = PinManagerProvider.getPinManager()
    val prompter = pinManager.createPrompter(PinOperation.CHECK_PIN, verifyPinFlow)

    SealContainer.h().f(
        request,
        prompter
    ) {
        verifyPinFlow.emitPinResult(it)
    }

    verifyPinFlow.awaitClose {
        onPinCheckClosed()
    }

}
