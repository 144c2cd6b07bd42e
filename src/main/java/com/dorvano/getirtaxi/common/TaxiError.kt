/*
 * Holds a failed request's code, messages, action, optional popup and toasts, plus an error type
 * that is always set.
 */
package com.dorvano.getirtaxi.common

import com.dorvano.getirtaxi.common.popup.Popup
import com.dorvano.getirtaxi.common.toast.Toast
import com.dorvano.commonlibrary.network.ErrorType

class TaxiError(
    var code: Int?,
    var error: String?,
    var errorAction: Int?,
    var message: String?,
    var popup: Popup?,
    var toastList: List<Toast>?,
    var errorType: ErrorType,
) {
    /**
     * Builds an error that carries only its type, with every other field null.
     */
    constructor(errorType: ErrorType) : this(null, null, null, null, null, null, errorType)
}
