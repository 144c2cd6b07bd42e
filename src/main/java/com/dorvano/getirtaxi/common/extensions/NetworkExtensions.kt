package com.dorvano.getirtaxi.common.extensions

import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.data.model.response.base.Result
import com.dorvano.getirtaxi.domain.model.TaxiPrompt
import com.dorvano.commonlibrary.network.Error

/**
 * Fields are passed by position and must follow TaxiError's parameter order.
 */
fun Error.toTaxiError() = TaxiError(
    code,
    error,
    errorAction,
    message,
    popup,
    toastList,
    errorType
)

/**
 * Only code, errorAction, popup and toasts carry over.
 */
fun Result.toTaxiPrompt() = TaxiPrompt(code, errorAction, popup, toasts)
