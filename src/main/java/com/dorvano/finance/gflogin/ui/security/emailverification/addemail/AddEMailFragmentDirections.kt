/*
 * Builds the navigation action from the add-email screen to the mail OTP screen, packing the
 * address, OTP expiry and optional identifiers into an argument Bundle. Callers can only get it
 * through the companion factory, because the outer constructor and the action class are both
 * private, and they receive it typed as plain NavDirections.
 */
package com.dorvano.finance.gflogin.ui.security.emailverification.addemail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorvano.finance.gflogin.R

class AddEMailFragmentDirections private constructor() {
    private data class ActionAddEMailFragmentToEmailVerificationMailOtpFragment(
        val mailAddress: String,
        val otpExpireSeconds: Long,
        val otpId: String? = null,
        val emailUuid: String? = null,
        val infoType: String? = null
    ) : NavDirections {
        /**
         * The resource ID of the action declared in the navigation graph, which identifies the OTP
         * destination.
         */
        override val actionId: Int = R.id.action_addEMailFragment_to_emailVerificationMailOtpFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, and null strings are still
                // put, so all five keys are always present.
                val result = Bundle()
                result.putString("mailAddress", this.mailAddress)
                result.putString("otpId", this.otpId)
                result.putString("emailUuid", this.emailUuid)
                result.putLong("otpExpireSeconds", this.otpExpireSeconds)
                result.putString("infoType", this.infoType)
                return result
            }
    }

    companion object {
        public fun actionAddEMailFragmentToEmailVerificationMailOtpFragment(
            mailAddress: String,
            otpExpireSeconds: Long,
            otpId: String? = null,
            emailUuid: String? = null,
            infoType: String? = null
        ): NavDirections = ActionAddEMailFragmentToEmailVerificationMailOtpFragment(mailAddress,
                otpExpireSeconds, otpId, emailUuid, infoType)
    }
}
