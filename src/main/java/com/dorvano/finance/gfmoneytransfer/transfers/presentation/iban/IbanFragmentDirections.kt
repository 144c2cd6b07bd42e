/*
 * Builds navigation requests that leave the IBAN entry screen, each pairing a fixed action id with
 * a Bundle of string and boolean arguments. Two actions are local to this screen. They are data
 * classes whose arguments getter writes every field under a key equal to its property name, and
 * the companion factories create them. The other companion functions pass their parameters
 * unchanged to TransferNavGraphDirections, so this screen can also start the transfer graph's
 * shared actions. A caller hands the returned NavDirections to a NavController, which reads
 * actionId and arguments together.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.iban

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorvano.finance.gfmoneytransfer.transfers.R
import com.dorvano.finance.gfmoneytransfer.transfers.TransferNavGraphDirections

/**
 * Holds no state of its own; callers use only the nested action types and the companion factories.
 */
class IbanFragmentDirections {
    /**
     * Request to the filtered receiver screen. As a data class, two requests with equal fields
     * compare equal, and all three fields are optional strings.
     */
    data class ActionIbanFragmentToFilteredReceiverFragment(
        val processType: String? = null,
        val inquiryValueType: String? = null,
        val isFutureDate: String? = null,
    ) : NavDirections {
        /**
         * Fixed resource id of the navigation action; it does not depend on the field values.
         */
        override val actionId: Int = R.id.action_ibanFragment_to_filteredReceiverFragment

        /**
         * A new Bundle is built on every read, so a caller that edits the returned Bundle does not
         * change later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Keys are written even when the value is null, so the destination sees all three
                // keys present with null values rather than missing.
                result.putString("processType", this.processType)
                result.putString("inquiryValueType", this.inquiryValueType)
                // Here isFutureDate travels as a String, while the process action below writes it
                // with putBoolean, so the receiving screen must read this key with getString.
                result.putString("isFutureDate", this.isFutureDate)
                return result
            }
    }

    /**
     * Request to the IBAN process screen. receiverNameSurname and isFutureDate have no defaults
     * and must be supplied, while the other eight fall back to null or false.
     */
    data class ActionIbanFragmentToIbanProcessFragment(
        val receiverNameSurname: String?,
        val isFutureDate: Boolean,
        val referenceId: String? = null,
        val referenceType: String? = null,
        val selectedSenderAccountNumber: String? = null,
        val futureTransferAmount: String? = null,
        val futureTransferExplanation: String? = null,
        val futureTransferPaymentTypeKey: String? = null,
        val isComeFromDecider: Boolean = false,
        val isRegisteredReceiver: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_ibanFragment_to_ibanProcessFragment

        /**
         * For example, ActionIbanFragmentToIbanProcessFragment("Name", true) yields ten keys:
         * receiverNameSurname "Name", isFutureDate true, six null strings, and isComeFromDecider
         * and isRegisteredReceiver both false.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("receiverNameSurname", this.receiverNameSurname)
                result.putBoolean("isFutureDate", this.isFutureDate)
                result.putString("referenceId", this.referenceId)
                result.putString("referenceType", this.referenceType)
                result.putString("selectedSenderAccountNumber", this.selectedSenderAccountNumber)
                result.putString("futureTransferAmount", this.futureTransferAmount)
                result.putString("futureTransferExplanation", this.futureTransferExplanation)
                result.putString("futureTransferPaymentTypeKey", this.futureTransferPaymentTypeKey)
                result.putBoolean("isComeFromDecider", this.isComeFromDecider)
                result.putBoolean("isRegisteredReceiver", this.isRegisteredReceiver)
                return result
            }
    }

    /**
     * Each factory returns the NavDirections interface, which hides the concrete type behind each
     * request.
     */
    companion object {
        /**
         * Passes its parameters into the data class by position, so the three same-typed strings
         * must keep this order.
         */
        fun actionIbanFragmentToFilteredReceiverFragment(
            processType: String? = null,
            inquiryValueType: String? = null,
            isFutureDate: String? = null,
        ): NavDirections =
            ActionIbanFragmentToFilteredReceiverFragment(processType, inquiryValueType, isFutureDate)

        /**
         * Uses the same positional mapping as the constructor. Reordering any two String or
         * Boolean parameters would still compile but would put values under the wrong keys.
         */
        fun actionIbanFragmentToIbanProcessFragment(
            receiverNameSurname: String?,
            isFutureDate: Boolean,
            referenceId: String? = null,
            referenceType: String? = null,
            selectedSenderAccountNumber: String? = null,
            futureTransferAmount: String? = null,
            futureTransferExplanation: String? = null,
            futureTransferPaymentTypeKey: String? = null,
            isComeFromDecider: Boolean = false,
            isRegisteredReceiver: Boolean = false,
        ): NavDirections =
            ActionIbanFragmentToIbanProcessFragment(receiverNameSurname, isFutureDate, referenceId,
                    referenceType, selectedSenderAccountNumber, futureTransferAmount,
                    futureTransferExplanation, futureTransferPaymentTypeKey, isComeFromDecider,
                    isRegisteredReceiver)

        /**
         * Passes through to the shared graph action, which takes no arguments.
         */
        fun actionToTransferHome(): NavDirections =
            TransferNavGraphDirections.actionToTransferHome()

        fun actionToTransferReference(referenceId: String?, referenceType: String?): NavDirections =
            TransferNavGraphDirections.actionToTransferReference(referenceId, referenceType)

        /**
         * Forwards by position to the shared action, so the order here must match the
         * TransferNavGraphDirections signature; parameter names are not checked when passing by
         * position.
         */
        fun actionToGetirFinanceTransferProcessFragment(
            referenceId: String?,
            referenceType: String?,
            isRegisteredReceiver: Boolean = false,
            selectedSenderAccountNumber: String? = null,
            isComeFromDecider: Boolean = false,
        ): NavDirections =
            TransferNavGraphDirections.actionToGetirFinanceTransferProcessFragment(referenceId, referenceType,
                    isRegisteredReceiver, selectedSenderAccountNumber, isComeFromDecider)

        /**
         * Callers may omit iban and isFutureDate, which then default to null and false.
         */
        fun actionToIbanFragment(
            referenceId: String?,
            referenceType: String?,
            iban: String? = null,
            isFutureDate: Boolean = false,
        ): NavDirections =
            TransferNavGraphDirections.actionToIbanFragment(referenceId, referenceType, iban, isFutureDate)

        /**
         * Unlike the local actionIbanFragmentToIbanProcessFragment, referenceId and referenceType
         * come first here, receiverNameSurname is optional, and isRegisteredReceiver comes before
         * it. Callers using named arguments avoid mixing up the two orders.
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
            isComeFromDecider: Boolean = false,
        ): NavDirections =
            TransferNavGraphDirections.actionToIbanProcessFragment(referenceId, referenceType, isFutureDate,
                    isRegisteredReceiver, receiverNameSurname, selectedSenderAccountNumber,
                    futureTransferAmount, futureTransferExplanation, futureTransferPaymentTypeKey,
                    isComeFromDecider)

        /**
         * kolasType comes first and has no default; all three strings are forwarded in the same
         * order.
         */
        fun actionToKolasTypeSelection(
            kolasType: String?,
            referenceId: String?,
            referenceType: String?,
        ): NavDirections =
            TransferNavGraphDirections.actionToKolasTypeSelection(kolasType, referenceId, referenceType)

        fun actionToKolasProcessFragment(
            referenceId: String?,
            referenceType: String?,
            isRegisteredReceiver: Boolean = false,
            selectedSenderAccountNumber: String? = null,
            isComeFromDecider: Boolean = false,
        ): NavDirections =
            TransferNavGraphDirections.actionToKolasProcessFragment(referenceId, referenceType,
                    isRegisteredReceiver, selectedSenderAccountNumber, isComeFromDecider)

        /**
         * transferId and nickNameIsEmpty may be omitted. changeType and transferUnionId are
         * required positions, though either may be null.
         */
        fun actionToRegisteredReceiverChangeFragment(
            changeType: String?,
            transferUnionId: String?,
            transferId: String? = null,
            nickNameIsEmpty: Boolean = false,
        ): NavDirections =
            TransferNavGraphDirections.actionToRegisteredReceiverChangeFragment(changeType,
                    transferUnionId, transferId, nickNameIsEmpty)

        fun actionToTransferUnion(transferUnionId: String?): NavDirections =
            TransferNavGraphDirections.actionToTransferUnion(transferUnionId)

        /**
         * iban is the only optional parameter; the other three must be given even when null.
         */
        fun actionToSwiftFragment(
            swiftType: String?,
            referenceId: String?,
            referenceType: String?,
            iban: String? = null,
        ): NavDirections =
            TransferNavGraphDirections.actionToSwiftFragment(swiftType, referenceId, referenceType, iban)

        /**
         * Eleven parameters are forwarded by position, and the last eight are optional. The five
         * receiver strings sit next to each other, so the type checker would not catch a swap
         * among them.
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
            isComeFromDecider: Boolean = false,
        ): NavDirections =
            TransferNavGraphDirections.actionToSwiftProcessFragment(swiftType, referenceId, referenceType,
                    isRegisteredReceiver, receiverAccountNo, receiverIban, receiverSwiftCode,
                    receiverNameSurname, receiverAddress, selectedSenderAccountNumber, isComeFromDecider)

        /**
         * Here isComeFromDecider comes before isRegisteredReceiver, the reverse of the order in
         * the other process actions, so two Boolean arguments passed by position can swap without
         * any error.
         */
        fun actionToVirementFragment(
            referenceId: String?,
            referenceType: String?,
            selectedSenderAccountNumber: String? = null,
            isComeFromDecider: Boolean = false,
            isRegisteredReceiver: Boolean = false,
        ): NavDirections =
            TransferNavGraphDirections.actionToVirementFragment(referenceId, referenceType,
                    selectedSenderAccountNumber, isComeFromDecider, isRegisteredReceiver)
    }
}
