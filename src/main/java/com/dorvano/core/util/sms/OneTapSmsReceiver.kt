/*
 * Reads a one-time code through the SMS User Consent flow. start stores the activity and listener,
 * attaches the shared instance as a lifecycle observer and asks Play services to start consent. On
 * the owner's ON_CREATE the receiver registers for SMS_RETRIEVED_ACTION, and a successful
 * broadcast launches the consent screen with request code 1299. The host activity must forward its
 * result to onActivityResult, which passes the first word of the message to the listener.
 * ON_DESTROY unregisters the receiver, and the companion holds the lazily created shared instance.
 */
package com.dorvano.core.util.sms

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task

class OneTapSmsReceiver : BroadcastReceiver(), LifecycleObserver {

    private lateinit var activity: Activity
    private lateinit var lifecycleOwner: LifecycleOwner
    private lateinit var listener: OneTapSmsListener

    /**
     * Only a result for request 1299 with RESULT_OK and non-null data is handled; any other result
     * is ignored and the listener hears nothing.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1299 && resultCode == Activity.RESULT_OK && data != null) {
            val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            if (message != null) {
                // Example: "<#> 482913 is your code" loses its "<#> " prefix and splits on spaces,
                // so "482913" is passed on.
                var code = message.replace("<#> ", "").split(" ")
                listener.onSmsReceived(if (code.isNotEmpty()) code[0] else "")
            } else {
                // Code 12 is also what onReceive reports when the consent intent is missing.
                listener.onError(12)
            }
        }
    }

    fun start(
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        listener: OneTapSmsListener,
        phoneNumber: String? = null
    ) {
        // These fields are set before addObserver because adding an observer to an owner already
        // past CREATED dispatches ON_CREATE at once, and onCreate reads activity.
        this.activity = activity
        this.lifecycleOwner = lifecycleOwner
        this.listener = listener
        // The observer added is the shared instance, so onCreate sees these fields only when this
        // object is that instance.
        lifecycleOwner.lifecycle.addObserver(getInstance()!!)

        val client: SmsRetrieverClient = SmsRetriever.getClient(activity)
        val task: Task<Void> = client.startSmsUserConsent(phoneNumber)
        task
            .addOnSuccessListener { onSmsTaskSuccess(it) }
            .addOnFailureListener { onSmsTaskFailure(listener, it) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Registered as not exported when the owner is created, and kept until onDestroy
        // unregisters it.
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

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null && SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status

            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    val sendIntent = intent.extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    if (sendIntent != null) {
                        // Shows the consent screen; its result comes back through the activity's
                        // onActivityResult with the same request code 1299.
                        ActivityCompat.startActivityForResult(
                            activity,
                            sendIntent,
                            1299,
                            null
                        )
                    } else {
                        listener.onError(12)
                    }
                }
                // A timeout and every other non-success status are both forwarded as the raw
                // status code.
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
         * Created on the first getInstance call; setInstance may replace or clear it, and after
         * clearing, the next getInstance builds a fresh one.
         */
        private var instance: OneTapSmsReceiver? = null

        fun getInstance(): OneTapSmsReceiver? {
            if (instance == null) instance = OneTapSmsReceiver()
            return instance!!
        }

        fun setInstance(instance: OneTapSmsReceiver?) {
            this.instance = instance
        }

        private fun onSmsTaskSuccess(result: Void?) {
        }

        private fun onSmsTaskFailure(listener: OneTapSmsListener, exception: Exception) {
            listener.onError(99)
        }
    }

}
