/*
 * Links OTP verification to a purchase callback: on completion it dismisses the dialog, then
 * continues checkout with the verify token and null for the other three arguments.
 */
package com.dorvano.food.feature.checkout

import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.core.feature.masterpass.v2.ui.OTPFragment

internal class MasterPassOtpCallback(
    private val callback: PaymentHelper.PurchaseCallback,
) : OTPFragment.OTPCallback {
    override fun onError(errorMessage: String) = Unit
    override fun onComplete(verifyToken: String) {
        callback.MFSDismissMasterPassDialog()
        callback.continueToCheckout(verifyToken, null, null, null)
    }
}
