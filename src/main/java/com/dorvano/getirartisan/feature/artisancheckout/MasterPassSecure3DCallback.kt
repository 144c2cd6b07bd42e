/*
 * Resumes checkout after MasterPass 3D Secure: onComplete calls MFSDismissMasterPassDialog, then
 * continueToCheckout with the tokens given at construction, and onError does nothing.
 */
package com.dorvano.getirartisan.feature.artisancheckout

import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.core.feature.masterpass.v2.ui.Secure3DFragment

class MasterPassSecure3DCallback(
    val callback: PaymentHelper.PurchaseCallback,
    val token: String,
    val secondaryToken: String
): Secure3DFragment.Secure3DCallback {

    override fun onComplete() {
        callback.MFSDismissMasterPassDialog()
        // The token goes first and secondaryToken fourth, and the middle two stay null.
        callback.continueToCheckout(token, null, null, secondaryToken)
    }

    // 3D Secure errors are intentionally ignored here.
    override fun onError(errorMessage: String, ) {
    }

}
