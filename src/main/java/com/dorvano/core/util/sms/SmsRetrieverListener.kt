package com.dorvano.core.util.sms

/**
 * Receives the code read by SmsRetrieverReceiver, or an error code.
 */
interface SmsRetrieverListener {
    fun onError(errorCode: Int)
    fun onSmsReceived(message: String)
}
