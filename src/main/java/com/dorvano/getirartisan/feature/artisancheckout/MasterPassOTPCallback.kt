/*
 * Resumes a purchase after the MasterPass OTP step: onComplete calls MFSDismissMasterPassDialog,
 * then continueToCheckout, and onError does nothing.
 */
package com.dorvano.getirartisan.feature.artisancheckout

import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.core.feature.masterpass.v2.ui.OTPFragment

class MasterPassOTPCallback(
    val callback: PaymentHelper.PurchaseCallback
): OTPFragment.OTPCallback {

    override fun onComplete(verifyToken: String) {
        callback.MFSDismissMasterPassDialog()
        // The verify token goes first, and the other three arguments are null.
        callback.continueToCheckout(verifyToken, null, null, null)
    }

    // OTP errors are intentionally ignored here.
    override fun onError(errorMessage: String, ) {
    }

}
