/*
 * Runs the login variant of the SealContainer flow with no identity set: empty LoginParams, a
 * LOGIN prompter bound to the producer, and emitLoginResult as the callback. verifyLogic then
 * suspends in awaitClose until the producer closes, and clears the shared PIN manager afterwards.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.common.FibaResult
import io.codevo.misalix.sealmfa.SealContainer
import io.codevo.misalix.sealmfa.request.LoginParams
import io.codevo.misalix.sealmfa.result.LoginResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Login flow kapandığında çağrılır; PIN manager state'ini temizler.
internal fun onLoginClosed() {

    PinManagerProvider.clearPinManager()
    AuthLog.instance.log("login flow closed")

}

// SealMFA login sonucunu FibaResult akışına dönüştürür.
internal fun ProducerScope<FibaResult<String>>.emitLoginResult(loginResult: LoginResult) {

    ResultLogger.logResult(AuthLog.instance, loginResult)

    if (loginResult.d()) {

        // trySend does not close the channel, so after a result is sent the flow stays open until
        // it is closed or cancelled elsewhere. A null value is sent as an empty string.
        trySend(FibaResult.Success(loginResult.e().orEmpty()))

    } else {

        val err = loginResult.a()
        close(SealExceptionMapper3.toSoftException(err))

    }

}

// Kullanıcı login akışını başlatır.
// Başarılı olursa sonuç değeri flow'a gönderilir.
internal suspend fun FibaLoginManagerImpl.verifyLogic(
    flow: ProducerScope<FibaResult<String>>
) {

    val request = LoginParams()
    val pinManager = PinManagerProvider.getPinManager()
    val prompter = pinManager.createPrompter(PinOperation.LOGIN, flow)

    SealContainer.h().f(
        request,
        prompter
    ) {
        flow.emitLoginResult(it)
    }

    flow.awaitClose {
        onLoginClosed()
    }

}
