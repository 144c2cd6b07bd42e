/*
 * Builds the navigation actions the transfer success screen can take, each as a NavDirections
 * object that pairs an action id with a Bundle of arguments. Two nested data classes pack their
 * fields into a Bundle under fixed keys each time arguments is read. The companion offers one
 * factory per action. Each factory either builds one of those classes, wraps a bare action id, or
 * forwards to TransferNavGraphDirections for the graph's shared actions. The constructor is
 * private, so callers go through the companion.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.success

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.TransferDashboardScreenType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.transfers.R
import com.dorvano.finance.gfmoneytransfer.transfers.TransferNavGraphDirections
import java.io.Serializable

class TransferSuccessFragmentDirections private constructor() {
    /**
     * Navigates from the success destination back to itself with a new SuccessModel and button
     * ids. Data class equality compares the buttons IntArray by reference, so two instances whose
     * arrays hold the same ids are not equal.
     */
    data class ActionSuccessFragmentToSuccessFragment(
        val data: SuccessModel,
        val buttons: IntArray,
        val flowType: String? = null,
        val isComeFromDecider: Boolean = false
    ) : NavDirections {
        /**
         * This must name an action defined on the success destination, or NavController rejects
         * the navigation.
         */
        override val actionId = R.id.action_successFragment_to_successFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, and its keys must match the
                // argument names the destination reads.
                val result = Bundle()
                // The branch depends on SuccessModel's declared class, not on the runtime object.
                // Parcelable is chosen if both checks would pass, and the cast cannot fail once
                // its check has passed.
                if (Parcelable::class.java.isAssignableFrom(SuccessModel::class.java)) {
                    result.putParcelable("data", this.data as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SuccessModel::class.java)) {
                    result.putSerializable("data", this.data as Serializable)
                } else {
                    // This is thrown only when arguments is read, for example when the directions
                    // are passed to navigate, not when the object is constructed.
                    throw UnsupportedOperationException(SuccessModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A null flowType is still written under its key as an explicit null, so the key
                // is present even when no flow type was given.
                result.putString("flowType", this.flowType)
                result.putIntArray("buttons", this.buttons)
                result.putBoolean("isComeFromDecider", this.isComeFromDecider)
                return result
            }
    }

    /**
     * Leaves the success screen for the dashboard. All three arguments are optional and default to
     * no account, the DASHBOARD screen type and no query.
     */
    data class ActionSuccessFragmentToDashboardFragment(
        val selectedSenderAccountNumber: String? = null,
        val dashboardScreenType: TransferDashboardScreenType = TransferDashboardScreenType.DASHBOARD,
        val query: String? = null
    ) : NavDirections {
        override val actionId = R.id.action_successFragment_to_dashboardFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("selectedSenderAccountNumber", this.selectedSenderAccountNumber)
                // Unlike the success action, this one does not throw when the type is neither
                // Parcelable nor Serializable. The dashboardScreenType key is simply left out of
                // the Bundle.
                if (Parcelable::class.java.isAssignableFrom(TransferDashboardScreenType::class.java)) {
                    result.putParcelable("dashboardScreenType", this.dashboardScreenType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TransferDashboardScreenType::class.java)) {
                    result.putSerializable("dashboardScreenType", this.dashboardScreenType as Serializable)
                }
                result.putString("query", this.query)
                return result
            }
    }

    /**
     * Callers use these factories instead of the constructors, and the defaults here match the
     * constructor defaults.
     */
    companion object {
        /**
         * Graph-level actions are forwarded here so code on the success screen can reach shared
         * destinations through this class alone.
         */
        public fun actionToTransferNavGraph(): NavDirections =
            TransferNavGraphDirections.Companion.actionToTransferNavGraph()

        public fun actionToTransferReference(referenceId: String?, referenceType: String?):
                NavDirections = TransferNavGraphDirections.Companion.actionToTransferReference(referenceId,
            referenceType)

        public fun actionSuccessFragmentToSuccessFragment(
            `data`: SuccessModel,
            buttons: IntArray,
            flowType: String? = null,
            isComeFromDecider: Boolean = false
        ): NavDirections = ActionSuccessFragmentToSuccessFragment(data = data, buttons = buttons, flowType =
            flowType, isComeFromDecider = isComeFromDecider)

        /**
         * The Boolean and account parameters come in a different order than in
         * actionToVirementFragment. Here the order is isRegisteredReceiver,
         * selectedSenderAccountNumber, isComeFromDecider; there it is selectedSenderAccountNumber,
         * isComeFromDecider, isRegisteredReceiver. Named arguments keep callers from swapping the
         * flags.
         */
        public fun actionToGetirFinanceTransferProcessFragment(
            referenceId: String?,
            referenceType: String?,
            isRegisteredReceiver: Boolean = false,
            selectedSenderAccountNumber: String? = null,
            isComeFromDecider: Boolean = false
        ): NavDirections =
            TransferNavGraphDirections.Companion.actionToGetirFinanceTransferProcessFragment(referenceId,
            referenceType, isRegisteredReceiver, selectedSenderAccountNumber, isComeFromDecider)

        public fun actionToVirementFragment(
            referenceId: String?,
            referenceType: String?,
            selectedSenderAccountNumber: String? = null,
            isComeFromDecider: Boolean = false,
            isRegisteredReceiver: Boolean = false
        ): NavDirections =
            TransferNavGraphDirections.Companion.actionToVirementFragment(referenceId, referenceType,
            selectedSenderAccountNumber, isComeFromDecider, isRegisteredReceiver)

        public fun actionToIbanFragment(
            referenceId: String?,
            referenceType: String?,
            iban: String? = null,
            isFutureDate: Boolean = false
        ): NavDirections =
            TransferNavGraphDirections.Companion.actionToIbanFragment(referenceId, referenceType, iban,
            isFutureDate)

        /**
         * All ten parameters are passed on positionally in the same order, so adding or reordering
         * one here must be matched in the graph-level call.
         */
        public fun actionToIbanProcessFragment(
            referenceId: String?,
            referenceType: String?,
            isFutureDate: Boolean = false,
            isRegisteredReceiver: Boolean = false,
            receiverNameSurname: String? = null,
            selectedSenderAccountNumber: String? = null,
            futureTransferAmount: String? = null,
            futureTransferExplanation: String? = null,
            futureTransferPaymentTypeKey: String? = null,
            isComeFromDecider: Boolean = false
        ): NavDirections =
            TransferNavGraphDirections.Companion.actionToIbanProcessFragment(referenceId, referenceType,
            isFutureDate, isRegisteredReceiver, receiverNameSurname, selectedSenderAccountNumber,
            futureTransferAmount, futureTransferExplanation, futureTransferPaymentTypeKey, isComeFromDecider)

        public fun actionToRegisteredReceiverChangeFragment(
            changeType: String?,
            transferUnionId: String?,
            transferId: String? = null,
            nickNameIsEmpty: Boolean = false
        ): NavDirections =
            TransferNavGraphDirections.Companion.actionToRegisteredReceiverChangeFragment(changeType,
            transferUnionId, transferId, nickNameIsEmpty)

        public fun actionToKolasFlow(
            kolasType: String?,
            referenceId: String?,
            referenceType: String?
        ): NavDirections =
            TransferNavGraphDirections.Companion.actionToKolasFlow(kolasType, referenceId,
            referenceType)

        public fun actionToKolasProcessFragment(
            referenceId: String?,
            referenceType: String?,
            isRegisteredReceiver: Boolean = false,
            selectedSenderAccountNumber: String? = null,
            isComeFromDecider: Boolean = false
        ): NavDirections =
            TransferNavGraphDirections.Companion.actionToKolasProcessFragment(referenceId, referenceType,
            isRegisteredReceiver, selectedSenderAccountNumber, isComeFromDecider)

        public fun actionToTransferUnionFragment(transferUnionId: String?): NavDirections =
            TransferNavGraphDirections.Companion.actionToTransferUnionFragment(transferUnionId)

        public fun actionToSwiftFragment(
            swiftType: String?,
            referenceId: String?,
            referenceType: String?,
            iban: String? = null
        ): NavDirections =
            TransferNavGraphDirections.Companion.actionToSwiftFragment(swiftType, referenceId,
            referenceType, iban)

        /**
         * Every receiver detail is nullable and defaults to null, so a caller can pass only
         * swiftType and the two reference values.
         */
        public fun actionToSwiftProcessFragment(
            swiftType: String?,
            referenceId: String?,
            referenceType: String?,
            isRegisteredReceiver: Boolean = false,
            receiverAccountNo: String? = null,
            receiverIban: String? = null,
            receiverSwiftCode: String? = null,
            receiverNameSurname: String? = null,
            receiverAddress: String? = null,
            selectedSenderAccountNumber: String? = null,
            isComeFromDecider: Boolean = false
        ): NavDirections =
            TransferNavGraphDirections.Companion.actionToSwiftProcessFragment(swiftType, referenceId,
            referenceType, isRegisteredReceiver, receiverAccountNo, receiverIban, receiverSwiftCode,
            receiverNameSurname, receiverAddress, selectedSenderAccountNumber, isComeFromDecider)

        public fun actionSuccessFragmentToDashboardFragment(
            selectedSenderAccountNumber: String? = null,
            dashboardScreenType: TransferDashboardScreenType = TransferDashboardScreenType.DASHBOARD,
            query: String? = null
        ): NavDirections = ActionSuccessFragmentToDashboardFragment(selectedSenderAccountNumber =
            selectedSenderAccountNumber, dashboardScreenType = dashboardScreenType, query = query)

        /**
         * ActionOnlyNavDirections carries only the action id, so the instructions destination
         * receives an empty argument Bundle.
         */
        public fun actionSuccessFragmentToInstructionsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_successFragment_to_instructionsFragment)

        /**
         * As with the instructions action, no arguments travel with this navigation.
         */
        public fun actionSuccessFragmentToLimitPreferencesFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_successFragment_to_limitPreferencesFragment)
    }
}
