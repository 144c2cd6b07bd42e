/*
 * Runs the SMS user-consent flow. startListening stores the listener, registers this receiver for
 * the retrieved-SMS broadcast, and starts user consent on the retriever client. onReceive hands
 * the consent intent from a successful broadcast to the listener, and the host launches it. The
 * host must forward its activity result to onActivityResult, which extracts the code and reports
 * it through the same listener.
 */
package com.dorvano.sms

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class OneTapSmsReceiver : BroadcastReceiver() {

	companion object {
		private const val CONSENT_SMS_REQUEST_CODE = 1299
		private const val SMS_SPLIT_CHAR = "<#> "
	}

	private var listener: OneTapSmsListener? = null

	fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// Results for other request codes, cancelled results and null data are ignored.
		if (requestCode == CONSENT_SMS_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
			data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)?.let { message ->
				val otp = message.replace(SMS_SPLIT_CHAR, "")
					.split(" ")
					.getOrNull(0) ?: ""
				listener?.onCodeReceived(otp)
			}
		}
	}

	fun startListening(activity: AppCompatActivity, smsListener: OneTapSmsListener) =
		this.apply {
			listener = smsListener
			// Requiring SEND_PERMISSION limits the broadcast to senders that hold that permission.
			ContextCompat.registerReceiver(
				activity,
				this,
				IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
				SmsRetriever.SEND_PERMISSION,
				null,
				ContextCompat.RECEIVER_EXPORTED
			)
			// Passing null leaves the expected sender unrestricted.
			SmsRetriever.getClient(activity).startSmsUserConsent(null) // who : PhoneNumber
		}

	override fun onReceive(context: Context?, intent: Intent?) {
		val action = intent?.action
		if (SmsRetriever.SMS_RETRIEVED_ACTION == action) {
			val smsRetrieverStatus = intent?.extras?.get(SmsRetriever.EXTRA_STATUS) as Status
			if (smsRetrieverStatus.statusCode == CommonStatusCodes.SUCCESS) {
				val consentIntent = intent?.extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
				if (consentIntent != null) {
					listener?.onConsentIntentReceived(consentIntent)
				}
			}
		}
	}
}
