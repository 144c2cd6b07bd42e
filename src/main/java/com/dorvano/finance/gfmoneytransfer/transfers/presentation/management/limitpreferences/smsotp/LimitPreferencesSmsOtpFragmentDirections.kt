/*
 * Describes the two navigation actions that leave the SMS one-time-password screen: one back to
 * limit preferences and one on to a success screen. Each action is a NavDirections whose actionId
 * names the destination resource and whose arguments getter builds a new Bundle on every read. The
 * companion functions are the entry points callers use to create these actions.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.limitpreferences.smsotp

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.LimitScreenType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.transfers.R
import java.io.Serializable

@StabilityInferred(parameters = 1)
class LimitPreferencesSmsOtpFragmentDirections {

    /**
     * clientPageType defaults to PROFILE, so the action can be built with no arguments at all.
     */
    data class ActionLimitPreferencesSmsOtpFragmentToLimitPreferencesFragment(
        val clientPageType: LimitScreenType = LimitScreenType.PROFILE
    ) : NavDirections {

        override val actionId: Int
            get() = R.id.action_limitPreferencesSmsOtpFragment_to_limitPreferencesFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Picks the storage form from the declared type, trying Parcelable first and then
                // Serializable; if LimitScreenType were neither, the returned bundle has no
                // "clientPageType" entry.
                if (Parcelable::class.java.isAssignableFrom(LimitScreenType::class.java)) {
                    result.putParcelable("clientPageType", this.clientPageType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LimitScreenType::class.java)) {
                    result.putSerializable("clientPageType", this.clientPageType as Serializable)
                }
                return result
            }
    }

    data class ActionLimitPreferencesSmsOtpFragmentToSuccessFragment(
        val `data`: SuccessModel,
        val buttons: IntArray
    ) : NavDirections {

        override val actionId: Int
            get() = R.id.action_limitPreferencesSmsOtpFragment_to_successFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Unlike the first action, a SuccessModel that is neither Parcelable nor
                // Serializable throws UnsupportedOperationException, and it does so when arguments
                // is read, not when the action is built.
                if (Parcelable::class.java.isAssignableFrom(SuccessModel::class.java)) {
                    result.putParcelable("data", this.data as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SuccessModel::class.java)) {
                    result.putSerializable("data", this.data as Serializable)
                } else {
                    throw UnsupportedOperationException(SuccessModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putIntArray("buttons", this.buttons)
                return result
            }
    }

    companion object {
        /**
         * Returns the action typed only as NavDirections, so callers pass it straight to
         * navigation without depending on the concrete class.
         */
        fun actionLimitPreferencesSmsOtpFragmentToLimitPreferencesFragment(clientPageType: LimitScreenType =
                    LimitScreenType.PROFILE): NavDirections =
                ActionLimitPreferencesSmsOtpFragmentToLimitPreferencesFragment(clientPageType)

        fun actionLimitPreferencesSmsOtpFragmentToSuccessFragment(data: SuccessModel,
                buttons: IntArray): NavDirections =
                ActionLimitPreferencesSmsOtpFragmentToSuccessFragment(data, buttons)
    }
}
