/*
 * Extension functions that format PIN status, PIN requests, confirmations and operation results
 * into single log calls on GfSealLogger. logResult writes one multi-line summary, then logs the
 * exception itself through logException.
 */
package com.misalix.gfsdk.impl

import io.codevo.misalix.sealmfa.PinStatusReport
import io.codevo.misalix.sealmfa.confirmation.ConfirmationParams
import io.codevo.misalix.sealmfa.exception.SealException
import io.codevo.misalix.sealmfa.pin.PinRequestParams
import io.codevo.misalix.sealmfa.result.SealOperationResult

fun GfSealLogger.logPinStatus(pinStatusReport: PinStatusReport) {
    log("Pin Reporter: ${pinStatusReport.status.name}")
}

fun GfSealLogger.logPinRequest(params: PinRequestParams) {
    log("PinPrompter request: ${params.type.name}")
}

fun GfSealLogger.logConfirmation(params: ConfirmationParams) {
    log("AuthorizeTransaction Confirm: transactionDetail: ${params.footer}")
}

fun <E : SealException> GfSealLogger.logResult(result: SealOperationResult<E>){
    // Every field read from exception() prints as "null" when there is no exception, so a success
    // logs "null" for error, exp and code.
    log(
        "${result::class.java.simpleName} : ${
            result.isSuccess()
        }\n" +
                "error: ${result.exception()?.message}\n" +
                "exp: ${result.exception()?.javaClass?.simpleName}\n" +
                "code: ${result.exception()?.code}\n"
    )
    // The stack trace is logged only when an exception is present.
    result.exception()?.let { logException(it) }
}
