/*
 * Builds the navigation actions that leave the mail OTP screen, one to the add-email screen and
 * one to the verification-success screen. Each action pairs a fixed action id with a Bundle that
 * is built fresh on every read of arguments. The companion factories are the entry points and
 * return the actions typed only as NavDirections.
 */
package com.dorvano.finance.gflogin.ui.security.emailverification.mailotp

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorvano.finance.gflogin.R

/**
 * The private constructor leaves the companion factories as the only way to obtain the actions.
 */
class EmailVerificationMailOtpFragmentDirections private constructor() {
    data class ActionEmailVerificationMailOtpFragmentToAddEMailFragment(
        val saveAsContact: Boolean = false,
        val infoType: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_emailVerificationMailOtpFragment_to_addEMailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // These key names must match what the add-email destination reads.
                result.putBoolean("saveAsContact", this.saveAsContact)
                // infoType is written even when null, so the destination finds the key holding
                // null rather than missing.
                result.putString("infoType", this.infoType)
                return result
            }
    }

    data class ActionEmailVerificationMailOtpFragmentToEmailVerificationSuccessFragment(
        val infoType: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_emailVerificationMailOtpFragment_to_emailVerificationSuccessFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("infoType", this.infoType)
                return result
            }
    }

    companion object {
        /**
         * Called with no arguments, this sends saveAsContact=false and a null infoType.
         */
        fun actionEmailVerificationMailOtpFragmentToAddEMailFragment(saveAsContact: Boolean =
                false, infoType: String? = null): NavDirections =
                ActionEmailVerificationMailOtpFragmentToAddEMailFragment(saveAsContact, infoType)

        /**
         * Only infoType is forwarded; the success screen gets no mail address or OTP data from
         * this action.
         */
        fun actionEmailVerificationMailOtpFragmentToEmailVerificationSuccessFragment(infoType: String? =
                null): NavDirections = ActionEmailVerificationMailOtpFragmentToEmailVerificationSuccessFragment(infoType)
    }
}
