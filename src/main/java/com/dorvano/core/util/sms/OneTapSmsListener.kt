/*
 * Receives a code taken from a consented SMS, or an error code.
 */
package com.dorvano.core.util.sms

interface OneTapSmsListener {
    fun onError(errorCode: Int)
    fun onSmsReceived(message: String)
}
