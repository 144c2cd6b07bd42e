// Stand-in for the MultiPay wallet SDK's entry point, whose core (network service, screens) the tree lacks:
// only the members this app calls. No wallet service is reachable, so nothing opens and no wallet loads.
package com.dalvobex.multipaysdk

import android.content.Context
import com.dalvobex.multipaysdk.data.model.type.Language

object MultiPaySdk {

    /** The SDK's wallet screens are not here, so nothing opens. */
    @JvmStatic
    fun start(
        context: Context,
        walletAppToken: String?,
        paymentAppToken: String?,
        merchantArea: String?,
        clientReferenceNo: String?,
        environment: Environment,
        language: Language?,
    ) {
    }

    /** No wallet service answers: the listener hears an error instead of a loaded wallet. */
    @JvmStatic
    fun init(walletToken: String?, listener: MultiPaySdkListener) {
        listener.onError("MultiPay wallet service is not available", -1)
    }

    /** The payment options' MultiNet row hands off here with a context alone; nothing opens. */
    @JvmStatic
    fun k(context: Context, first: Any?, second: Any?) {
    }
}
