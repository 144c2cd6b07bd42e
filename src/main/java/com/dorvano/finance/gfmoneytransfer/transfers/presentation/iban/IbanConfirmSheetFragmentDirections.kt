/*
 * Builds the navigation requests that leave the IBAN confirmation sheet, each one pairing a fixed
 * action id with a Bundle of named arguments. Two nested data classes cover the actions local to
 * this sheet. Each turns its properties into a Bundle whenever `arguments` is read. The companion
 * object is the only entry point: its factories build those classes, or pass their arguments
 * unchanged to TransferNavGraphDirections for actions shared across the transfer graph. The
 * receiving destinations must read the same Bundle keys and types written here, or they will find
 * missing or mistyped values.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.iban

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.TransferDashboardScreenType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.transfers.R
import com.dorvano.finance.gfmoneytransfer.transfers.TransferNavGraphDirections
import java.io.Serializable

/**
 * The private constructor stops instantiation, so callers use only the companion factories and the
 * nested classes.
 */
class IbanConfirmSheetFragmentDirections private constructor() {
    /**
     * Every argument is optional: with no arguments the dashboard opens with the DASHBOARD screen
     * type and null account and query strings.
     */
    data class ActionIbanConfirmSheetFragmentToDashboard(
        val selectedSenderAccountNumber: String? = null,
        val dashboardScreenType: TransferDashboardScreenType = TransferDashboardScreenType.DASHBOARD,
        val query: String? = null
    ) : NavDirections {
        /**
         * The id is fixed per class, so two instances differ only in their arguments.
         */
        override val actionId: Int = R.id.action_ibanConfirmSheetFragment_to_dashboard

        /**
         * A new Bundle is built on every read, so reading it twice gives two separate Bundles with
         * the same contents.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                // A null account number is still written under its key as a null string rather
                // than left out.
                putString("selectedSenderAccountNumber", this@ActionIbanConfirmSheetFragmentToDashboard.selectedSenderAccountNumber)
                // The type is checked at runtime, and Parcelable wins when the type implements
                // both interfaces. If it implements neither, this action silently leaves the key
                // out, whereas the success action throws.
                if (Parcelable::class.java.isAssignableFrom(TransferDashboardScreenType::class.java)) {
                    putParcelable("dashboardScreenType", this@ActionIbanConfirmSheetFragmentToDashboard.dashboardScreenType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TransferDashboardScreenType::class.java)) {
                    putSerializable(
                        "dashboardScreenType",
                        this@ActionIbanConfirmSheetFragmentToDashboard.dashboardScreenType as Serializable
                    )
                }
                // Like the account number, a null query is stored as a null entry under "query".
                putString("query", this@ActionIbanConfirmSheetFragmentToDashboard.query)
            }
    }

    /**
     * The model, flow type and button ids have no defaults, so the caller must supply them.
     * Because this is a data class, equals compares the `buttons` array by reference, so two
     * actions whose arrays hold the same numbers are still unequal.
     */
    data class ActionIbanConfirmSheetFragmentToSuccessFragment(
        val data: SuccessModel,
        val flowType: String,
        val buttons: IntArray,
        val isComeFromDecider: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_ibanConfirmSheetFragment_to_successFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                // This check runs each time `arguments` is read, not at construction. A
                // SuccessModel that implements neither interface therefore fails only when
                // navigation reads the Bundle.
                if (Parcelable::class.java.isAssignableFrom(SuccessModel::class.java)) {
                    putParcelable("data", this@ActionIbanConfirmSheetFragmentToSuccessFragment.data as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SuccessModel::class.java)) {
                    putSerializable("data", this@ActionIbanConfirmSheetFragmentToSuccessFragment.data as Serializable)
                } else {
                    // Reaching this branch means the model cannot be placed in a Bundle at all, so
                    // navigation is stopped rather than sent without its required data.
                    throw UnsupportedOperationException(SuccessModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                putString("flowType", this@ActionIbanConfirmSheetFragmentToSuccessFragment.flowType)
                // The button ids go in as an int array and must be read back with getIntArray
                // under the same key.
                putIntArray("buttons", this@ActionIbanConfirmSheetFragmentToSuccessFragment.buttons)
                // The flag is always written, defaulting to false, so the receiver never sees this
                // key missing.
                putBoolean("isComeFromDecider",
                        this@ActionIbanConfirmSheetFragmentToSuccessFragment.isComeFromDecider)
            }
    }

    /**
     * The factories return the NavDirections interface, hiding which concrete action class stands
     * behind each one.
     */
    public companion object {
        /**
         * The defaults here repeat the data class defaults, so leaving out an argument has the
         * same result along either path.
         */
        public fun actionIbanConfirmSheetFragmentToDashboard(
            selectedSenderAccountNumber: String? = null,
            dashboardScreenType: TransferDashboardScreenType = TransferDashboardScreenType.DASHBOARD,
            query: String? = null
        ): NavDirections =
            ActionIbanConfirmSheetFragmentToDashboard(selectedSenderAccountNumber,
                    dashboardScreenType, query)

        public fun actionIbanConfirmSheetFragmentToSuccessFragment(
            data: SuccessModel,
            flowType: String,
            buttons: IntArray,
            isComeFromDecider: Boolean = false
        ): NavDirections = ActionIbanConfirmSheetFragmentToSuccessFragment(data, flowType, buttons,
                isComeFromDecider)

        /**
         * From here on, each factory calls the global action of the same name on
         * TransferNavGraphDirections with its arguments in the same order, so this sheet can reach
         * those destinations too.
         */
        public fun actionToTransferNavGraph(): NavDirections =
            TransferNavGraphDirections.actionToTransferNavGraph()

        public fun actionToTransferReference(referenceId: String?, referenceType: String?):
                NavDirections = TransferNavGraphDirections.actionToTransferReference(referenceId, referenceType)

        /**
         * Only the two reference values are required. The registered-receiver and decider flags
         * default to false and the sender account to null.
         */
        public fun actionToGetirFinanceTransferProcessFragment(
            referenceId: String?,
            referenceType: String?,
            isRegisteredReceiver: Boolean = false,
            selectedSenderAccountNumber: String? = null,
            isComeFromDecider: Boolean = false
        ): NavDirections = TransferNavGraphDirections.actionToGetirFinanceTransferProcessFragment(referenceId, referenceType,
                isRegisteredReceiver, selectedSenderAccountNumber, isComeFromDecider)

        public fun actionToIbanFragment(
            referenceId: String?,
            referenceType: String?,
            iban: String? = null,
            isFutureDate: Boolean = false
        ): NavDirections = TransferNavGraphDirections.actionToIbanFragment(referenceId, referenceType, iban,
                isFutureDate)

        /**
         * Ten arguments are passed by position, so any change to the shared action's parameter
         * order must be made here as well.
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
        ): NavDirections = TransferNavGraphDirections.actionToIbanProcessFragment(referenceId, referenceType, isFutureDate,
                isRegisteredReceiver, receiverNameSurname, selectedSenderAccountNumber,
                futureTransferAmount, futureTransferExplanation, futureTransferPaymentTypeKey,
                isComeFromDecider)

        public fun actionToKolasFragment(
            kolasType: String?,
            referenceId: String?,
            referenceType: String?
        ): NavDirections = TransferNavGraphDirections.actionToKolasFragment(kolasType, referenceId, referenceType)

        public fun actionToKolasProcessFragment(
            referenceId: String?,
            referenceType: String?,
            isRegisteredReceiver: Boolean = false,
            selectedSenderAccountNumber: String? = null,
            isComeFromDecider: Boolean = false
        ): NavDirections = TransferNavGraphDirections.actionToKolasProcessFragment(referenceId, referenceType,
                isRegisteredReceiver, selectedSenderAccountNumber, isComeFromDecider)

        /**
         * The transfer id is optional and defaults to null, and nickNameIsEmpty defaults to false.
         */
        public fun actionToRegisteredReceiverChangeFragment(
            changeType: String?,
            transferUnionId: String?,
            transferId: String? = null,
            nickNameIsEmpty: Boolean = false
        ): NavDirections = TransferNavGraphDirections.actionToRegisteredReceiverChangeFragment(changeType, transferUnionId, transferId,
                nickNameIsEmpty)

        public fun actionToTransferUnion(transferUnionId: String?): NavDirections =
            TransferNavGraphDirections.actionToTransferUnion(transferUnionId)

        public fun actionToSwiftFragment(
            swiftType: String?,
            referenceId: String?,
            referenceType: String?,
            iban: String? = null
        ): NavDirections = TransferNavGraphDirections.actionToSwiftFragment(swiftType, referenceId, referenceType,
                iban)

        /**
         * Every receiver detail is optional, so a caller can pass only the SWIFT type and
         * reference values and leave the rest to defaults.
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
        ): NavDirections = TransferNavGraphDirections.actionToSwiftProcessFragment(swiftType, referenceId, referenceType,
                isRegisteredReceiver, receiverAccountNo, receiverIban, receiverSwiftCode,
                receiverNameSurname, receiverAddress, selectedSenderAccountNumber,
                isComeFromDecider)

        /**
         * Unlike the other process factories, this one takes isComeFromDecider before
         * isRegisteredReceiver, and it passes them on in that same order.
         */
        public fun actionToVirementFragment(
            referenceId: String?,
            referenceType: String?,
            selectedSenderAccountNumber: String? = null,
            isComeFromDecider: Boolean = false,
            isRegisteredReceiver: Boolean = false
        ): NavDirections = TransferNavGraphDirections.actionToVirementFragment(referenceId, referenceType,
                selectedSenderAccountNumber, isComeFromDecider, isRegisteredReceiver)
    }
}
