/*
 * Callback for the SMS consent flow: receives the consent intent, then the extracted code.
 */
package com.dorvano.sms

import android.content.Intent

interface OneTapSmsListener {

	fun onConsentIntentReceived(intent: Intent)

	fun onCodeReceived(code: String)
}
