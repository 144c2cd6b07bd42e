/*
 * Receives codes from the automatic SMS retriever, tied to an activity's lifecycle through a
 * shared instance. register starts the retriever, stores the activity, owner and listener, and
 * adds the shared instance as a lifecycle observer. ON_CREATE registers that instance for the
 * retrieved-SMS broadcast, and ON_DESTROY unregisters it. onReceive strips the "<#> " marker and
 * passes the first word of a successful message to onSuccess. Any other status goes to onError.
 */
package com.dorvano.sms

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsRetrieverReceiver : BroadcastReceiver(), LifecycleObserver {

	private lateinit var listener: SmsRetrieverListener
	private lateinit var activity: Activity
	private lateinit var lifecycleOwner: LifecycleOwner
	private var client: SmsRetrieverClient? = null

	companion object {
		private const val SMS_SPLIT_CHAR = "<#> "

		private var instance: SmsRetrieverReceiver? = null

		/**
		 * Creates the shared instance on its first call. After setInstance(null), the next call
		 * creates a new one.
		 */
		fun getInstance(): SmsRetrieverReceiver? {
			if (instance == null) {
				instance = SmsRetrieverReceiver()
			}
			return instance!!
		}

		fun setInstance(receiver: SmsRetrieverReceiver?) {
			instance = receiver
		}
	}

	fun register(activity: Activity, lifecycleOwner: LifecycleOwner, listener: SmsRetrieverListener) {
		client = SmsRetriever.getClient(activity).also {
			it?.startSmsRetriever()
		}
		// These fields must be set before addObserver. An owner that is already created dispatches
		// ON_CREATE straight away, and onCreate reads activity.
		this.activity = activity
		this.lifecycleOwner = lifecycleOwner
		this.listener = listener
		// The observer is the shared instance, so register should be called on that instance for
		// its own lateinit fields to be set.
		lifecycleOwner.lifecycle.addObserver(getInstance()!!)
	}

	override fun onReceive(context: Context, intent: Intent?) {
		if (
			intent != null && intent.action == SmsRetriever.SMS_RETRIEVED_ACTION
		) {
			val smsRetrieverStatus = intent.extras?.get(SmsRetriever.EXTRA_STATUS)
			(smsRetrieverStatus as Status).let { status ->
				if (status.statusCode == CommonStatusCodes.SUCCESS) {
					val message = intent.extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
					// For example, "<#> 482913 Your code" loses its marker, splits on spaces, and
					// yields "482913".
					val code = message.replace(SMS_SPLIT_CHAR, "")
						.split(" ")
						.getOrNull(0) ?: ""
					listener.onSuccess(code)
					return@let
				}
				// Reached for any status other than success, such as a timeout.
				listener.onError(status.statusCode)
			}
		}
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
	fun onCreate() {
		ContextCompat.registerReceiver(
			activity,
			getInstance(),
			IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
			ContextCompat.RECEIVER_NOT_EXPORTED
		)
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	fun onDestroy() {
		activity.unregisterReceiver(getInstance())
	}
}
