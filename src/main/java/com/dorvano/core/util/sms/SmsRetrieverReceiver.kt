/*
 * Reads a one-time code through the SMS Retriever flow, which delivers the message text in the
 * broadcast itself without a consent screen. register starts the retriever, stores the activity
 * and listener, and attaches the shared instance as a lifecycle observer. The receiver is
 * registered for SMS_RETRIEVED_ACTION on ON_CREATE and unregistered on ON_DESTROY. The companion
 * holds one lazily created shared instance.
 */
package com.dorvano.core.util.sms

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

    private var client: SmsRetrieverClient? = null
    private lateinit var activity: Activity
    private lateinit var lifecycleOwner: LifecycleOwner
    private lateinit var listener: SmsRetrieverListener

    fun register(activity: Activity, lifecycleOwner: LifecycleOwner, listener: SmsRetrieverListener) {
        // The retriever is started before the fields are set, and the returned task is not
        // observed, so a failure to start reaches no listener.
        client = SmsRetriever.getClient(activity)
        client?.startSmsRetriever()
        this.activity = activity
        this.lifecycleOwner = lifecycleOwner
        this.listener = listener
        // Adding the observer may dispatch ON_CREATE immediately, so it comes after activity is
        // assigned; the shared instance must be this object for onCreate to find those fields.
        lifecycleOwner.lifecycle.addObserver(getInstance()!!)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        ContextCompat.registerReceiver(
            activity,
            this,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        activity.unregisterReceiver(getInstance())
    }

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent != null && SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status

            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    val message = intent.extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String

                    // Example: "<#> 731045 your code" becomes "731045 your code", and the first
                    // word "731045" is passed on. split always returns at least one element, so
                    // code[0] exists even for an empty message.
                    val code = message.replace("<#> ", "").split(" ")
                    listener.onSmsReceived(code[0])
                }
                // A timeout and all other statuses are forwarded to the listener as the raw status
                // code.
                CommonStatusCodes.TIMEOUT -> {
                    listener.onError(status.statusCode)
                }
                else -> {
                    listener.onError(status.statusCode)
                }
            }
        }
    }

    companion object {

        /**
         * Built on the first getInstance call; setInstance can swap or clear it.
         */
        private var instance: SmsRetrieverReceiver? = null

        fun getInstance(): SmsRetrieverReceiver? {
            if (instance == null) instance = SmsRetrieverReceiver()
            return instance!!
        }

        fun setInstance(instance: SmsRetrieverReceiver?) {
            this.instance = instance
        }
    }
}
