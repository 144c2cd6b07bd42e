/*
 * Describes this feature's navigation actions as NavDirections objects, each pairing a navigation
 * action resource id with a Bundle of arguments for a NavController. An action that takes
 * arguments gets its own data class, whose arguments getter builds a new Bundle from the
 * constructor values on every access. An action without arguments uses ActionOnlyNavDirections,
 * whose argument bundle is empty. The companion object holds one factory per action, so callers
 * can obtain any action as a NavDirections without naming its class. Because the classes are data
 * classes, two directions with the same action and the same values compare equal.
 */
package com.dorvano.finance.gfkmh

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.finance.gfkmh.domain.model.successpage.SuccessModel
import java.io.Serializable

@StabilityInferred(parameters = 1)
class NavigationKmhDirections {
    data class ActionToKmhDetailFragment(
        val relatedAccountNumber: String? = null,
        val tabIndex: Int = 0,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_kmhDetailFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                // A null relatedAccountNumber is still stored under its key as a null value.
                // tabIndex is always written and defaults to 0, so the bundle always contains both
                // keys.
                putString("relatedAccountNumber", relatedAccountNumber)
                putInt("tabIndex", tabIndex)
            }
    }

    data class ActionToKmhLimitUpdateFragment(
        val accountNumber: String? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_kmhLimitUpdateFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("accountNumber", accountNumber)
            }
    }

    data class ActionToKmhSuccessFragment(
        val successModel: SuccessModel,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_kmhSuccessFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is made on the SuccessModel class, not on the instance, so every call
                // takes the same branch. Parcelable is tried first, so a class that implements
                // both interfaces is stored as a Parcelable.
                if (Parcelable::class.java.isAssignableFrom(SuccessModel::class.java)) {
                    result.putParcelable("successModel", successModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SuccessModel::class.java)) {
                    result.putSerializable("successModel", successModel as Serializable)
                } else {
                    // This is reached only when SuccessModel implements neither interface. The
                    // exception is thrown when arguments is read, which NavController does during
                    // navigation, not when the object is constructed.
                    throw UnsupportedOperationException(
                        SuccessModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    data class ActionToLimitCheckFragment(
        val actionType: String? = null,
        val accountNumber: String? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_limitCheckFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                // Both values are nullable and are written even when null.
                // ActionToPreApprovalFragment uses the same pair of keys.
                putString("actionType", actionType)
                putString("accountNumber", accountNumber)
            }
    }

    data class ActionToKmhSettingsFragment(
        val accountNumber: String? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_kmhSettingsFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("accountNumber", accountNumber)
            }
    }

    data class ActionToPreApprovalFragment(
        val actionType: String? = null,
        val accountNumber: String? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_preApprovalFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("actionType", actionType)
                putString("accountNumber", accountNumber)
            }
    }


    companion object {
        /**
         * The defaults match the data class constructors, so calling this with no arguments yields
         * directions whose two string arguments are null.
         */
        fun actionToLimitCheckFragment(
            actionType: String? = null,
            accountNumber: String? = null,
        ): NavDirections = ActionToLimitCheckFragment(
            actionType = actionType, accountNumber = accountNumber
        )

        fun actionToPreApprovalFragment(
            actionType: String? = null,
            accountNumber: String? = null,
        ): NavDirections = ActionToPreApprovalFragment(
            actionType = actionType, accountNumber = accountNumber
        )

        /**
         * ActionOnlyNavDirections carries only the action id, so this call cannot pass any
         * arguments to the destination.
         */
        fun actionToInputFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_inputFragment)

        fun actionToKmhSettingsFragment(accountNumber: String? = null): NavDirections =
            ActionToKmhSettingsFragment(accountNumber = accountNumber)

        fun actionToKmhKvkkFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_kmhKvkkFragment)

        fun actionToKmhDocumentSignFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_kmhDocumentSignFragment)

        /**
         * Unlike the other factories, this one has no default parameter, because
         * ActionToKmhSuccessFragment needs a non-null SuccessModel.
         */
        fun actionToKmhSuccessFragment(successModel: SuccessModel): NavDirections =
            ActionToKmhSuccessFragment(successModel = successModel)

        fun actionToApplicationMasakFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_applicationMasakFragment)

        /**
         * tabIndex defaults to 0 in both this factory and the data class, so leaving it out gives
         * the same value either way.
         */
        fun actionToKmhDetailFragment(
            relatedAccountNumber: String? = null,
            tabIndex: Int = 0,
        ): NavDirections = ActionToKmhDetailFragment(
            relatedAccountNumber = relatedAccountNumber, tabIndex = tabIndex
        )

        fun actionToKmhLimitUpdateFragment(accountNumber: String? = null): NavDirections =
            ActionToKmhLimitUpdateFragment(accountNumber = accountNumber)
    }
}
