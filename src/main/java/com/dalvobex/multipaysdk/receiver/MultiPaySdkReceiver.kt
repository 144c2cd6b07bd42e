package com.dalvobex.multipaysdk.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * A base [BroadcastReceiver] that handles intents broadcast by the multipay SDK.
 * This receiver listens for and processes two specific actions:
 *
 * 1. `com.dalvobex.multipaysdk.intent.TOKEN_RECEIVED`: When a token is successfully received by the SDK.
 *    This action sends the token as a parameter.
 *
 * 2. `com.dalvobex.multipaysdk.intent.SDK_CLOSED`: When the SDK is closed.
 */
abstract class MultiPaySdkReceiver : BroadcastReceiver() {

    /**
     * Abstract method to handle the receipt of a token. The implementing class should provide the
     * logic to handle the token when it is received.
     *
     * @param walletToken The token received from the SDK.
     */
    abstract fun onTokenReceived(walletToken: String)

    /**
     * Abstract method to handle the closing of the SDK. The implementing class should provide the
     * logic to handle the SDK closure.
     */
    abstract fun onSdkClosed()

    /**
     * A null intent or an unlisted action matches no branch and is ignored.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            "com.dalvobex.multipaysdk.intent.TOKEN_RECEIVED" -> {
                // A TOKEN_RECEIVED broadcast without the extra_token_received string throws
                // NullPointerException here, so onTokenReceived is never called with null.
                val walletToken = intent.getStringExtra("extra_token_received")!!
                onTokenReceived(walletToken)
            }

            "com.dalvobex.multipaysdk.intent.SDK_CLOSED" -> {
                onSdkClosed()
            }
        }
    }
}
