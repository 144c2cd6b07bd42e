/*
 * Builds the NavDirections that pair a navigation action id with the argument Bundle its
 * destination reads. The companion's factory functions return ActionOnlyNavDirections for actions
 * without arguments, or one of the nested data classes for actions that carry values. Each data
 * class keeps its values as properties and writes them into a Bundle only when `arguments` is
 * read. The Bundle keys must match the argument names the destination reads, because nothing here
 * checks them. Each factory call makes a new object, and no state is shared between calls.
 */
package com.dorvano.finance.gfbnpl

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel
import java.io.Serializable

@StabilityInferred(parameters = 1)
class GfbnplNavDirections {
    companion object {
        /**
         * ActionOnlyNavDirections carries just the action id, so the destination gets no arguments
         * from this call.
         */
        fun actionToInputFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_inputFragment)

        fun actionToApplicationMasakFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_applicationMasakFragment)

        /**
         * Leaving actionType as null still sends the "actionType" key, mapped to null, because the
         * data class always writes it.
         */
        fun actionToPreApprovalFragment(actionType: String? = null): NavDirections =
            ActionToPreApprovalFragment(actionType)

        fun actionToLimitCheckFragment(actionType: String? = null): NavDirections =
            ActionToLimitCheckFragment(actionType)

        fun actionToBnplKvkkFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_bnplKvkkFragment)

        /**
         * Both parameters are optional, so a caller may pass only documentName and documentId is
         * written as null.
         */
        fun actionToBnplDocumentSignFragment(
            documentId: String? = null,
            documentName: String? = null
        ): NavDirections =
            ActionToBnplDocumentSignFragment(
                documentId = documentId,
                documentName = documentName
            )

        /**
         * There is no default here because the Bundle must always hold a successModel.
         */
        fun actionToBnplSuccessFragment(successModel: SuccessModel): NavDirections =
            ActionToBnplSuccessFragment(successModel)

        fun actionToBnplPaymentFragment(
            isClosure: Boolean = false,
            selectedAmount: String? = null
        ): NavDirections =
            ActionToBnplPaymentFragment(
                isClosure = isClosure,
                selectedAmount = selectedAmount
            )

        fun actionToBnplSettingsFragment(accountNumber: String? = null): NavDirections =
            ActionToBnplSettingsFragment(
                accountNumber = accountNumber
            )

        fun actionToBnplLimitUpdateFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_bnplLimitUpdateFragment)

        fun actionToBnplStatementDateChangeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_bnplStatementDateChangeFragment)

        fun actionToBnplDigitalStatementFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_bnplDigitalStatementFragment)

        fun actionToBnplCollectionPreferenceFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_bnplCollectionPreferenceFragment)

        fun actionToBnplProvisionFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_bnplProvisionFragment)

    }

    /**
     * As a data class it compares by actionType, so two directions with the same value are equal.
     */
    data class ActionToPreApprovalFragment(
        val actionType: String? = null
    ) : NavDirections {
        override val actionId = R.id.action_to_preApprovalFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so changing a returned Bundle does not
                // change later reads.
                val __result = Bundle()
                __result.putString("actionType", this.actionType)
                return __result
            }
    }

    data class ActionToLimitCheckFragment(
        val actionType: String? = null
    ) : NavDirections {
        override val actionId = R.id.action_to_limitCheckFragment

        override val arguments: Bundle
            get() {
                val __result = Bundle()
                __result.putString("actionType", this.actionType)
                return __result
            }
    }

    data class ActionToBnplDocumentSignFragment(
        val documentId: String? = null,
        val documentName: String? = null,
    ) : NavDirections {
        override val actionId = R.id.action_to_bnplDocumentSignFragment

        override val arguments: Bundle
            get() {
                val __result = Bundle()
                __result.putString("documentId", this.documentId)
                __result.putString("documentName", this.documentName)
                return __result
            }
    }

    data class ActionToBnplSuccessFragment(
        val successModel: SuccessModel
    ) : NavDirections {
        override val actionId = R.id.action_to_bnplSuccessFragment

        override val arguments: Bundle
            get() {
                val __result = Bundle()
                // The Bundle method is chosen by checking the SuccessModel class at run time. If
                // SuccessModel implements both interfaces, the Parcelable branch wins.
                if (Parcelable::class.java.isAssignableFrom(SuccessModel::class.java)) {
                    __result.putParcelable("successModel", this.successModel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SuccessModel::class.java)) {
                    __result.putSerializable("successModel", this.successModel as Serializable?)
                } else {
                    // This failure happens when `arguments` is read during navigation, not when
                    // the object is built.
                    throw UnsupportedOperationException(SuccessModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return __result
            }
    }

    data class ActionToBnplPaymentFragment(
        val isClosure: Boolean = false,
        val selectedAmount: String? = null
    ) : NavDirections {
        override val actionId = R.id.action_to_bnplPaymentFragment

        override val arguments: Bundle
            get() {
                val __result = Bundle()
                // isClosure is a Boolean that cannot be null and is always written, so the default
                // sends false rather than leaving the key out.
                __result.putBoolean("isClosure", this.isClosure)
                // selectedAmount travels as a String, and a null value is still stored under its
                // key.
                __result.putString("selectedAmount", this.selectedAmount)
                return __result
            }
    }

    data class ActionToBnplSettingsFragment(
        val accountNumber: String? = null
    ) : NavDirections {
        override val actionId = R.id.action_to_bnplSettingsFragment

        override val arguments: Bundle
            get() {
                val __result = Bundle()
                // accountNumber is written even when it is null, so the destination finds the key
                // holding null.
                __result.putString("accountNumber", this.accountNumber)
                return __result
            }
    }
}
