/*
 * Callback for the automatic SMS retriever: receives the extracted code or a failing status code.
 */
package com.dorvano.sms

interface SmsRetrieverListener {
	fun onSuccess(message: String)

	fun onError(errorCode: Int)
}
