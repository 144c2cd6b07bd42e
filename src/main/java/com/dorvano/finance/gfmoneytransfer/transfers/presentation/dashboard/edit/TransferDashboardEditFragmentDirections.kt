/*
 * Gives the transfer dashboard edit screen its navigation actions by passing each call, argument
 * for argument and in the same order, to the function of the same name on
 * TransferNavGraphDirections. None of these actions is built here, so each destination comes from
 * the shared transfer navigation graph. Callers invoke the companion functions without an instance
 * and hand the returned NavDirections to navigation.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.dashboard.edit

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.dorvano.finance.gfmoneytransfer.transfers.TransferNavGraphDirections

/**
 * The class holds no state, so an instance is never needed; all behaviour sits in the companion
 * object.
 */
@StabilityInferred(parameters = 1)
class TransferDashboardEditFragmentDirections {
    /**
     * Each function is a one-line forward, so any change to a signature in
     * TransferNavGraphDirections must be mirrored here, or these calls stop compiling.
     */
    companion object {
        /**
         * Takes no arguments, so every caller gets the same dashboard action.
         */
        fun actionToDashboard(): NavDirections  =
            TransferNavGraphDirections.actionToDashboard()

        /**
         * Both reference values are nullable and have no default, so a caller must pass them, even
         * as null.
         */
        fun actionToReferenceFragment(referenceId: String?, referenceType: String?): NavDirections =
            TransferNavGraphDirections.actionToReferenceFragment(referenceId, referenceType)

        /**
         * Only the two reference values are required. Omitted flags become false and an omitted
         * sender account becomes null before the forward.
         */
        fun actionToGetirFinanceTransferProcessFragment(
            referenceId: String?,
            referenceType: String?,
            isRegisteredReceiver: Boolean = false,
            selectedSenderAccountNumber: String? = null,
            isComeFromDecider: Boolean = false
        ): NavDirections =
            TransferNavGraphDirections.actionToGetirFinanceTransferProcessFragment(
                referenceId,
                referenceType,
                isRegisteredReceiver,
                selectedSenderAccountNumber,
                isComeFromDecider
            )

        /**
         * Callers can leave out iban and isFutureDate, which then forward as null and false.
         */
        fun actionToIbanFragment(
            referenceId: String?,
            referenceType: String?,
            iban: String? = null,
            isFutureDate: Boolean = false
        ): NavDirections =
            TransferNavGraphDirections.actionToIbanFragment(referenceId, referenceType, iban, isFutureDate)

        /**
         * Named arguments are the safer way to call this function: several neighbouring parameters
         * share a type (Boolean or String?), so a positional call that swaps two of them still
         * compiles and forwards the wrong values.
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
        ): NavDirections =
            TransferNavGraphDirections.actionToIbanProcessFragment(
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

        /**
         * kolasType comes first here, before the two reference values, unlike
         * actionToKolasProcessFragment below.
         */
        fun actionToKolasFragment(kolasType: String?, referenceId: String?, referenceType: String?): NavDirections =
            TransferNavGraphDirections.actionToKolasFragment(kolasType, referenceId, referenceType)

        fun actionToKolasProcessFragment(
            referenceId: String?,
            referenceType: String?,
            isRegisteredReceiver: Boolean = false,
            selectedSenderAccountNumber: String? = null,
            isComeFromDecider: Boolean = false
        ): NavDirections =
            TransferNavGraphDirections.actionToKolasProcessFragment(
                referenceId,
                referenceType,
                isRegisteredReceiver,
                selectedSenderAccountNumber,
                isComeFromDecider
            )

        /**
         * Keyed by changeType and transferUnionId rather than the reference pair used elsewhere.
         * transferId defaults to null and nickNameIsEmpty to false.
         */
        fun actionToRegisteredReceiverChangeFragment(
            changeType: String?,
            transferUnionId: String?,
            transferId: String? = null,
            nickNameIsEmpty: Boolean = false
        ): NavDirections =
            TransferNavGraphDirections.actionToRegisteredReceiverChangeFragment(
                changeType,
                transferUnionId,
                transferId,
                nickNameIsEmpty
            )

        /**
         * Needs only the transfer union id, which may be null.
         */
        fun actionToTransferUnionFragment(transferUnionId: String?): NavDirections =
            TransferNavGraphDirections.actionToTransferUnionFragment(transferUnionId)

        /**
         * swiftType leads, as in the process action below. An omitted iban forwards as null.
         */
        fun actionToSwiftFragment(
            swiftType: String?,
            referenceId: String?,
            referenceType: String?,
            iban: String? = null
        ): NavDirections =
            TransferNavGraphDirections.actionToSwiftFragment(swiftType, referenceId, referenceType, iban)

        /**
         * The receiver details are nullable and default to null, so a call such as
         * actionToSwiftProcessFragment(type, id, refType) forwards null for every receiver field
         * and false for both flags.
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
        ): NavDirections =
            TransferNavGraphDirections.actionToSwiftProcessFragment(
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
         * The order differs from the other process actions: isComeFromDecider comes before
         * isRegisteredReceiver. A positional call copied from a neighbouring function would swap
         * the two flags.
         */
        fun actionToVirementFragment(
            referenceId: String?,
            referenceType: String?,
            selectedSenderAccountNumber: String? = null,
            isComeFromDecider: Boolean = false,
            isRegisteredReceiver: Boolean = false
        ): NavDirections =
            TransferNavGraphDirections.actionToVirementFragment(
                referenceId,
                referenceType,
                selectedSenderAccountNumber,
                isComeFromDecider,
                isRegisteredReceiver
            )
    }
}
