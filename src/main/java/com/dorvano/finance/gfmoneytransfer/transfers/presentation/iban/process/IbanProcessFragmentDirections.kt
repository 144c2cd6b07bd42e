/*
 * Builds the navigation targets reachable from the IBAN process screen, each returned as
 * NavDirections for a NavController to follow. The action to the confirm sheet is defined here and
 * takes no arguments. Every other method forwards its parameters, in the same order and with the
 * same defaults, to the matching method of TransferNavGraphDirections, which then decides the
 * destination and the argument bundle. Callers pick a method, pass the values and hand the result
 * to navigate.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.iban.process

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.finance.gfmoneytransfer.transfers.R
import com.dorvano.finance.gfmoneytransfer.transfers.TransferNavGraphDirections

/**
 * The private constructor means no instance is ever made, so callers reach the builders only
 * through the companion object.
 */
class IbanProcessFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id and an empty argument bundle, so the
         * confirm sheet receives nothing through navigation arguments.
         */
        fun actionToIbanConfirmSheetFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_ibanProcessFragment_to_ibanConfirmSheetFragment)

        /**
         * Only referenceId and referenceType must be given, and both may be null. The other eight
         * parameters fall back to false or null, so a call with just the two references carries no
         * future-date data. The future amount travels as a String, not a number.
         */
        fun actionToIbanProcessFragment(referenceId: String?, referenceType: String?, isFutureDate: Boolean = false, isRegisteredReceiver: Boolean = false, receiverNameSurname: String? = null, selectedSenderAccountNumber: String? = null, futureTransferAmount: String? = null, futureTransferExplanation: String? = null, futureTransferPaymentTypeKey: String? = null, isComeFromDecider: Boolean = false): NavDirections = TransferNavGraphDirections.actionToIbanProcessFragment(referenceId, referenceType, isFutureDate, isRegisteredReceiver, receiverNameSurname, selectedSenderAccountNumber, futureTransferAmount, futureTransferExplanation, futureTransferPaymentTypeKey, isComeFromDecider)

        fun actionToIbanFragment(referenceId: String?, referenceType: String?, iban: String? = null, isFutureDate: Boolean = false): NavDirections = TransferNavGraphDirections.actionToIbanFragment(referenceId, referenceType, iban, isFutureDate)

        fun actionToVirementFragment(referenceId: String?, referenceType: String?, selectedSenderAccountNumber: String? = null, isComeFromDecider: Boolean = false, isRegisteredReceiver: Boolean = false): NavDirections = TransferNavGraphDirections.actionToVirementFragment(referenceId, referenceType, selectedSenderAccountNumber, isComeFromDecider, isRegisteredReceiver)

        fun actionToSwiftFragment(swiftType: String?, referenceId: String?, referenceType: String?, iban: String? = null): NavDirections = TransferNavGraphDirections.actionToSwiftFragment(swiftType, referenceId, referenceType, iban)

        /**
         * swiftType, referenceId and referenceType are required, and the receiver details default
         * to null, so a caller fills in only what is known.
         */
        fun actionToSwiftProcessFragment(swiftType: String?, referenceId: String?, referenceType: String?, isRegisteredReceiver: Boolean = false, receiverAccountNo: String? = null, receiverIban: String? = null, receiverSwiftCode: String? = null, receiverNameSurname: String? = null, receiverAddress: String? = null, selectedSenderAccountNumber: String? = null, isComeFromDecider: Boolean = false): NavDirections = TransferNavGraphDirections.actionToSwiftProcessFragment(swiftType, referenceId, referenceType, isRegisteredReceiver, receiverAccountNo, receiverIban, receiverSwiftCode, receiverNameSurname, receiverAddress, selectedSenderAccountNumber, isComeFromDecider)

        fun actionToKolasFragment(kolasType: String?, referenceId: String?, referenceType: String?): NavDirections = TransferNavGraphDirections.actionToKolasFragment(kolasType, referenceId, referenceType)

        fun actionToKolasProcessFragment(referenceId: String?, referenceType: String?, isRegisteredReceiver: Boolean = false, selectedSenderAccountNumber: String? = null, isComeFromDecider: Boolean = false): NavDirections = TransferNavGraphDirections.actionToKolasProcessFragment(referenceId, referenceType, isRegisteredReceiver, selectedSenderAccountNumber, isComeFromDecider)

        /**
         * transferId defaults to null and nickNameIsEmpty to false when the caller omits them.
         */
        fun actionToRegisteredReceiverChangeFragment(changeType: String?, transferUnionId: String?, transferId: String? = null, nickNameIsEmpty: Boolean = false): NavDirections = TransferNavGraphDirections.actionToRegisteredReceiverChangeFragment(changeType, transferUnionId, transferId, nickNameIsEmpty)

        /**
         * This is the only forwarded action that takes no values from this screen.
         */
        fun actionToTransferDefault(): NavDirections = TransferNavGraphDirections.actionToTransferDefault()

        fun actionToTransferUnion(transferUnionId: String?): NavDirections = TransferNavGraphDirections.actionToTransferUnion(transferUnionId)

        fun actionToGetirFinanceTransferProcessFragment(referenceId: String?, referenceType: String?, isRegisteredReceiver: Boolean = false, selectedSenderAccountNumber: String? = null, isComeFromDecider: Boolean = false): NavDirections = TransferNavGraphDirections.actionToGetirFinanceTransferProcessFragment(referenceId, referenceType, isRegisteredReceiver, selectedSenderAccountNumber, isComeFromDecider)

        /**
         * Only the two reference values are passed, so no flags or account data travel with this
         * action.
         */
        fun actionToReferenceTransfer(referenceId: String?, referenceType: String?): NavDirections = TransferNavGraphDirections.actionToReferenceTransfer(referenceId, referenceType)

    }
}
