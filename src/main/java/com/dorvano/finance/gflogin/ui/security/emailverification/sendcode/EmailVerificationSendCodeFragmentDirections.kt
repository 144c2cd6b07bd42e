/*
 * Describes the single navigation action from the send-code screen to the mail OTP screen. The
 * companion factory builds a data class that pairs the action's resource id with a Bundle of its
 * five arguments. mailAddress and otpExpireSeconds must be supplied, and the other three default
 * to null.
 */
package com.dorvano.finance.gflogin.ui.security.emailverification.sendcode

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorvano.finance.gflogin.R

/**
 * The private constructor leaves the companion factory as the way to obtain the action.
 */
class EmailVerificationSendCodeFragmentDirections private constructor() {
    data class ActionEmailVerificationSendCodeFragmentToEmailVerificationMailOtpFragment(
        val mailAddress: String,
        val otpExpireSeconds: Long,
        val otpId: String? = null,
        val emailUuid: String? = null,
        val infoType: String? = null
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_emailVerificationSendCodeFragment_to_emailVerificationMailOtpFragment

        /**
         * A new Bundle is built on every read, so changes made to one returned Bundle do not carry
         * into the next.
         */
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("mailAddress", mailAddress)
                result.putString("otpId", otpId)
                result.putString("emailUuid", emailUuid)
                // This is the only argument stored with putLong; the other four are strings.
                result.putLong("otpExpireSeconds", otpExpireSeconds)
                result.putString("infoType", infoType)
                return result
            }
    }

    companion object {
        fun actionEmailVerificationSendCodeFragmentToEmailVerificationMailOtpFragment(
            mailAddress: String,
            otpExpireSeconds: Long,
            otpId: String? = null,
            emailUuid: String? = null,
            infoType: String? = null
        ): NavDirections =
                ActionEmailVerificationSendCodeFragmentToEmailVerificationMailOtpFragment(mailAddress,
                        otpExpireSeconds, otpId, emailUuid, infoType)
    }
}
