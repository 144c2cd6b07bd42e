/*
 * Adapts the payment SDK's receiver callbacks onto the MultiPaySdkListener passed in at
 * construction, so the caller learns which wallet was chosen and when the SDK closed.
 */
package com.dorvano.common.feature.profilepaymentoptions

import android.content.Context
import android.content.Intent
import com.dalvobex.multipaysdk.MultiPaySdkListener
import com.dalvobex.multipaysdk.receiver.MultiPaySdkReceiver

class MultiNetPaySdkReceiver(private val multiPaySdkListener: MultiPaySdkListener) : MultiPaySdkReceiver() {
    // Forwards the wallet token delivered by the SDK to the listener
    override fun onTokenReceived(walletToken: String) {
        multiPaySdkListener.onWalletSelected(walletToken)
    }

    /**
     * The SDK closing is reported to the listener as a finish.
     */
    override fun onSdkClosed() {
        multiPaySdkListener.onFinish()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
    }
}
