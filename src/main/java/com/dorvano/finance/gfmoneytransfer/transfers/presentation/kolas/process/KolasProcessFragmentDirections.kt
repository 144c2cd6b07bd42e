/*
 * Builds the navigation actions that start from the Kolas process screen. All of them except the
 * confirm-sheet action forward their parameters by name to the matching TransferNavGraphDirections
 * global action. Each parameter's default here matches the default of the argument it fills, so a
 * caller can omit the same optional arguments as at the graph level. Only
 * actionToKolasConfirmSheetFragment uses a local action id, and it passes no arguments. The class
 * holds no state, and its companion functions can be called in any order.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.kolas.process

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.finance.gfmoneytransfer.transfers.R
import com.dorvano.finance.gfmoneytransfer.transfers.TransferNavGraphDirections

class KolasProcessFragmentDirections {
    companion object {
        /**
         * Both values are required parameters here but may be null, and they are passed through
         * unchanged.
         */
        @Suppress("CyclomaticComplexMethod", "LongMethod", "ComplexCondition")
        fun actionToGetirFinanceTransferFragment(referenceId: String?, referenceType: String?): NavDirections =
            TransferNavGraphDirections.actionToGetirFinanceTransferFragment(referenceId = referenceId,
                referenceType = referenceType)

        /**
         * Named arguments keep the mapping correct even though this parameter order differs from
         * the order used by actionToIbanProcessFragment and actionToVirementFragment.
         */
        @Suppress("CyclomaticComplexMethod", "LongMethod", "ComplexCondition")
        fun actionToGetirFinanceTransferProcessFragment(
            referenceId: String?,
            referenceType: String?,
            isRegisteredReceiver: Boolean = false,
            selectedSenderAccountNumber: String? = null,
            isComeFromDecider: Boolean = false
        ): NavDirections =
            TransferNavGraphDirections.actionToGetirFinanceTransferProcessFragment(referenceId = referenceId,
                referenceType = referenceType, isRegisteredReceiver = isRegisteredReceiver, selectedSenderAccountNumber
                = selectedSenderAccountNumber, isComeFromDecider = isComeFromDecider)

        /**
         * Omitting iban and isFutureDate gives null and false.
         */
        fun actionToIbanFragment(
            referenceId: String?,
            referenceType: String?,
            iban: String? = null,
            isFutureDate: Boolean = false
        ): NavDirections = TransferNavGraphDirections.actionToIbanFragment(referenceId = referenceId, referenceType =
        referenceType, iban = iban, isFutureDate = isFutureDate)

        /**
         * Forwards all ten parameters, including the three futureTransfer strings, which default
         * to null when no future-dated transfer is set up.
         */
        @Suppress("CyclomaticComplexMethod", "LongMethod", "ComplexCondition")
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
        ): NavDirections = TransferNavGraphDirections.actionToIbanProcessFragment(referenceId = referenceId,
            referenceType = referenceType, isFutureDate = isFutureDate, isRegisteredReceiver = isRegisteredReceiver,
                receiverNameSurname = receiverNameSurname, selectedSenderAccountNumber = selectedSenderAccountNumber,
                futureTransferAmount = futureTransferAmount, futureTransferExplanation = futureTransferExplanation,
                futureTransferPaymentTypeKey = futureTransferPaymentTypeKey, isComeFromDecider = isComeFromDecider)

        /**
         * The action id is taken from R and carries no arguments, so the confirm sheet gets no
         * data through navigation from here.
         */
        fun actionToKolasConfirmSheetFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_kolasProcessFragment_to_kolasConfirmSheetFragment)

        /**
         * Re-enters this same screen with the values that KolasProcessFragmentArgs holds; fields
         * left out take that class's defaults of null and false.
         */
        fun actionToKolasProcessFragment(
            referenceId: String?,
            referenceType: String?,
            isRegisteredReceiver: Boolean = false,
            selectedSenderAccountNumber: String? = null,
            isComeFromDecider: Boolean = false
        ): NavDirections = TransferNavGraphDirections.actionToKolasProcessFragment(referenceId = referenceId,
            referenceType = referenceType, isRegisteredReceiver = isRegisteredReceiver, selectedSenderAccountNumber =
            selectedSenderAccountNumber, isComeFromDecider = isComeFromDecider)

        /**
         * kolasType comes before the reference pair, unlike most of the actions in this class.
         */
        @Suppress("CyclomaticComplexMethod", "LongMethod", "ComplexCondition")
        fun actionToKolasTypeFragment(
            kolasType: String?,
            referenceId: String?,
            referenceType: String?
        ): NavDirections =
            TransferNavGraphDirections.actionToKolasTypeFragment(kolasType = kolasType, referenceId = referenceId,
                referenceType = referenceType)

        /**
         * Keyed by transferUnionId instead of a reference id and type; transferId and
         * nickNameIsEmpty default to null and false.
         */
        @Suppress("CyclomaticComplexMethod", "LongMethod", "ComplexCondition")
        fun actionToRegisteredReceiverChangeFragment(
            changeType: String?,
            transferUnionId: String?,
            transferId: String? = null,
            nickNameIsEmpty: Boolean = false
        ): NavDirections =
            TransferNavGraphDirections.actionToRegisteredReceiverChangeFragment(changeType = changeType,
                transferUnionId = transferUnionId, transferId = transferId, nickNameIsEmpty = nickNameIsEmpty)

        /**
         * Takes no arguments and just returns the graph-level action.
         */
        fun actionToTransferGraph(): NavDirections = TransferNavGraphDirections.actionToTransferGraph()

        /**
         * Passes only the union id, which may be null.
         */
        fun actionToTransferUnion(transferUnionId: String?): NavDirections =
            TransferNavGraphDirections.actionToTransferUnion(transferUnionId = transferUnionId)

        /**
         * swiftType comes first; iban defaults to null when the caller has no IBAN to prefill.
         */
        @Suppress("CyclomaticComplexMethod", "LongMethod", "ComplexCondition")
        fun actionToSwiftFragment(
            swiftType: String?,
            referenceId: String?,
            referenceType: String?,
            iban: String? = null
        ): NavDirections =
            TransferNavGraphDirections.actionToSwiftFragment(swiftType = swiftType, referenceId = referenceId,
                referenceType = referenceType, iban = iban)

        /**
         * Carries the receiver's account number, IBAN, SWIFT code, name and address, all optional
         * and null when not given.
         */
        @Suppress("CyclomaticComplexMethod", "LongMethod", "ComplexCondition")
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
        ): NavDirections = TransferNavGraphDirections.actionToSwiftProcessFragment(swiftType = swiftType, referenceId
        = referenceId, referenceType = referenceType, isRegisteredReceiver = isRegisteredReceiver, receiverAccountNo =
                receiverAccountNo, receiverIban = receiverIban, receiverSwiftCode = receiverSwiftCode,
                receiverNameSurname = receiverNameSurname, receiverAddress = receiverAddress,
                selectedSenderAccountNumber = selectedSenderAccountNumber, isComeFromDecider = isComeFromDecider)

        /**
         * Takes the same five values as actionToKolasProcessFragment but in a different order, so
         * positional calls to the two functions are not interchangeable.
         */
        fun actionToVirementFragment(
            referenceId: String?,
            referenceType: String?,
            selectedSenderAccountNumber: String? = null,
            isComeFromDecider: Boolean = false,
            isRegisteredReceiver: Boolean = false
        ): NavDirections = TransferNavGraphDirections.actionToVirementFragment(referenceId = referenceId,
            referenceType = referenceType, selectedSenderAccountNumber = selectedSenderAccountNumber,
                isComeFromDecider = isComeFromDecider, isRegisteredReceiver = isRegisteredReceiver)
    }
}
