/*
 * Builds the navigation actions that a Kolas screen can fire. Each companion function returns a
 * NavDirections object. Most of them pass their arguments unchanged to TransferNavGraphDirections.
 * The last two instead return the nested data classes declared here, which carry fragment-local
 * action ids and pack their fields into a Bundle. The Bundle keys match the property names.
 * Nothing here keeps state, so the functions can be called in any order.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.kolas

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.dorvano.finance.gfmoneytransfer.transfers.R
import com.dorvano.finance.gfmoneytransfer.transfers.TransferNavGraphDirections

@StabilityInferred(parameters = 1)
class KolasFragmentDirections {
    /**
     * The functions sit in the companion, so callers write KolasFragmentDirections.actionToX(...)
     * without creating an instance.
     */
    companion object {
        fun actionToTransferHome(): NavDirections = TransferNavGraphDirections.actionToTransferHome()

        fun actionToTransferReference(
            referenceId: String?,
            referenceType: String?
        ): NavDirections = TransferNavGraphDirections.actionToTransferReference(referenceId, referenceType)

        /**
         * With the defaults, a caller that knows only the reference can leave out the sender
         * account and both flags; the target then receives null and false.
         */
        fun actionToGetirFinanceTransferProcessFragment(
            referenceId: String?,
            referenceType: String?,
            isRegisteredReceiver: Boolean = false,
            selectedSenderAccountNumber: String? = null,
            isComeFromDecider: Boolean = false
        ): NavDirections = TransferNavGraphDirections.actionToGetirFinanceTransferProcessFragment(
                referenceId,
                referenceType,
                isRegisteredReceiver,
                selectedSenderAccountNumber,
                isComeFromDecider
            )

        fun actionToIbanFragment(
            referenceId: String?,
            referenceType: String?,
            iban: String? = null,
            isFutureDate: Boolean = false
        ): NavDirections = TransferNavGraphDirections.actionToIbanFragment(
                referenceId,
                referenceType,
                iban,
                isFutureDate
            )

        /**
         * The ten arguments are forwarded in the order declared. Several of them are neighbouring
         * String? values, such as futureTransferAmount and futureTransferExplanation. A positional
         * call can swap these without any type error, so named arguments keep them apart.
         */
        fun actionToIbanProcessFragment(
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
        ): NavDirections = TransferNavGraphDirections.actionToIbanProcessFragment(
                referenceId,
                referenceType,
                isFutureDate,
                isRegisteredReceiver,
                receiverNameSurname,
                selectedSenderAccountNumber,
                futureTransferAmount,
                futureTransferExplanation,
                futureTransferPaymentTypeKey,
                isComeFromDecider
            )

        fun actionToKolasTypeFragment(
            kolasType: String?,
            referenceId: String?,
            referenceType: String?
        ): NavDirections = TransferNavGraphDirections.actionToKolasTypeFragment(kolasType, referenceId, referenceType)

        fun actionToKolasProcessFragment(
            referenceId: String?,
            referenceType: String?,
            isRegisteredReceiver: Boolean = false,
            selectedSenderAccountNumber: String? = null,
            isComeFromDecider: Boolean = false
        ): NavDirections = TransferNavGraphDirections.actionToKolasProcessFragment(
                referenceId,
                referenceType,
                isRegisteredReceiver,
                selectedSenderAccountNumber,
                isComeFromDecider
            )

        fun actionToRegisteredReceiverChangeFragment(
            changeType: String?,
            transferUnionId: String?,
            transferId: String? = null,
            nickNameIsEmpty: Boolean = false
        ): NavDirections = TransferNavGraphDirections.actionToRegisteredReceiverChangeFragment(
                changeType,
                transferUnionId,
                transferId,
                nickNameIsEmpty
            )

        fun actionToTransferUnion(transferUnionId: String?): NavDirections = TransferNavGraphDirections.actionToTransferUnion(transferUnionId)

        fun actionToSwiftFragment(
            swiftType: String?,
            referenceId: String?,
            referenceType: String?,
            iban: String? = null
        ): NavDirections = TransferNavGraphDirections.actionToSwiftFragment(
                swiftType,
                referenceId,
                referenceType,
                iban
            )

        /**
         * The receiver account number, IBAN, SWIFT code, name and address all default to null. A
         * caller may fill any subset of them, and the rest reach the target as null.
         */
        fun actionToSwiftProcessFragment(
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
        ): NavDirections = TransferNavGraphDirections.actionToSwiftProcessFragment(
                swiftType,
                referenceId,
                referenceType,
                isRegisteredReceiver,
                receiverAccountNo,
                receiverIban,
                receiverSwiftCode,
                receiverNameSurname,
                receiverAddress,
                selectedSenderAccountNumber,
                isComeFromDecider
            )

        /**
         * Here isRegisteredReceiver comes last, while in the GetirFinance and Kolas process
         * actions it comes third. Positional calls cannot be copied between these functions.
         */
        fun actionToVirementFragment(
            referenceId: String?,
            referenceType: String?,
            selectedSenderAccountNumber: String? = null,
            isComeFromDecider: Boolean = false,
            isRegisteredReceiver: Boolean = false
        ): NavDirections = TransferNavGraphDirections.actionToVirementFragment(
                referenceId,
                referenceType,
                selectedSenderAccountNumber,
                isComeFromDecider,
                isRegisteredReceiver
            )

        /**
         * All three arguments default to null. A call with no arguments therefore still yields a
         * Bundle that holds the three keys, each with a null value.
         */
        fun actionKolasFragmentToFilteredReceiverFragment(
            processType: String? = null,
            inquiryValueType: String? = null,
            isFutureDate: String? = null
        ): NavDirections = ActionKolasFragmentToFilteredReceiverFragment(processType, inquiryValueType, isFutureDate)

        /**
         * Unlike actionToKolasProcessFragment, this uses the fragment-local action id, and every
         * argument is optional. It also puts isRegisteredReceiver after isComeFromDecider, so
         * argument positions differ between the two.
         */
        fun actionKolasFragmentToKolasProcessFragment(
            referenceId: String? = null,
            referenceType: String? = null,
            selectedSenderAccountNumber: String? = null,
            isComeFromDecider: Boolean = false,
            isRegisteredReceiver: Boolean = false
        ): NavDirections = ActionKolasFragmentToKolasProcessFragment(
                referenceId,
                referenceType,
                selectedSenderAccountNumber,
                isComeFromDecider,
                isRegisteredReceiver
            )
    }

    /**
     * As a data class, two instances with equal fields compare equal. The actionId is fixed for
     * the class and does not depend on the fields.
     */
    data class ActionKolasFragmentToFilteredReceiverFragment(
        val processType: String? = null,
        val inquiryValueType: String? = null,
        val isFutureDate: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_kolasFragment_to_filteredReceiverFragment

        /**
         * The getter builds a new Bundle on every read, so edits to one returned Bundle never
         * reach later reads.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("processType", processType)
                putString("inquiryValueType", inquiryValueType)
                // isFutureDate is stored as a String, so the receiving side has to read it with
                // getString rather than getBoolean.
                putString("isFutureDate", isFutureDate)
            }
    }

    data class ActionKolasFragmentToKolasProcessFragment(
        val referenceId: String? = null,
        val referenceType: String? = null,
        val selectedSenderAccountNumber: String? = null,
        val isComeFromDecider: Boolean = false,
        val isRegisteredReceiver: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_kolasFragment_to_kolasProcessFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("referenceId", referenceId)
                putString("referenceType", referenceType)
                putString("selectedSenderAccountNumber", selectedSenderAccountNumber)
                // The Boolean flags are written even when false, so both keys are always present
                // in the Bundle.
                putBoolean("isComeFromDecider", isComeFromDecider)
                putBoolean("isRegisteredReceiver", isRegisteredReceiver)
            }
    }
}
