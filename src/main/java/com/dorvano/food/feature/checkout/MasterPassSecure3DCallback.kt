/*
 * Links 3-D Secure completion to a purchase callback: it dismisses the dialog, then continues
 * checkout with the stored token and optional reference, and passes null for the other two
 * arguments.
 */
package com.dorvano.food.feature.checkout

import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.core.feature.masterpass.v2.ui.Secure3DFragment

internal class MasterPassSecure3DCallback(
    private val callback: PaymentHelper.PurchaseCallback,
    private val token: String,
    private val reference: String?,
) : Secure3DFragment.Secure3DCallback {
    override fun onError(errorMessage: String) = Unit
    override fun onComplete() {
        callback.MFSDismissMasterPassDialog()
        callback.continueToCheckout(token, null, null, reference)
    }
}
