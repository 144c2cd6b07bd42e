package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.common.FibaResult
import io.codevo.misalix.sealmfa.SealContainer
import io.codevo.misalix.sealmfa.request.LoginParams
import io.codevo.misalix.sealmfa.result.LoginResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import timber.log.Timber

// Register flow kapandığında çağrılır; PIN manager referansını temizler.
internal fun onRegisterClosed() {

    // Runs inside awaitClose, so the PIN manager is cleared whether the flow ends by success,
    // error or cancellation.
    PinManagerProvider.clearPinManager()
    Timber.i("register flow closed")

}

// SealMFA register sonucunu FibaResult akışına dönüştürür.
internal fun ProducerScope<FibaResult<String>>.emitRegisterResult(loginResult: LoginResult) {

    ResultLogger.logResult(AuthLog.instance, loginResult)

    // On success the value is sent without closing the flow; a null value becomes an empty string.
    if (loginResult.d()) {

        trySend(FibaResult.Success(loginResult.e().orEmpty()))

    } else {

        val err = loginResult.a()
        // Closing with the mapped exception ends the flow with that error for the collector.
        close(SealExceptionMapper3.toRegException(err))

    }

}

// Verilen kullanıcı kimliği ile register akışını başlatır.
// PIN ekranları akış içinden yönetilir ve sonuç flow'a verilir.
internal suspend fun FibaLoginManagerImpl.tcknVerifyLogic(
    tcknOrCorporateId: String,
    flow: ProducerScope<FibaResult<String>>
) {

    val request = LoginParams()
    request.m(tcknOrCorporateId)

    val pinManager = PinManagerProvider.getPinManager()
    val prompter = pinManager.createPrompter(PinOperation.REGISTER, flow)

    SealContainer.h().f(
        request,
        prompter
    ) {
        flow.emitRegisterResult(it)
    }

    // Suspends until the flow is closed or cancelled, so the asynchronous callback can still
    // deliver its result.
    flow.awaitClose {
        onRegisterClosed()
    }

}
