/*
 * Builds NavDirections objects, each pairing a navigation action id with its argument Bundle, for
 * moves out of the onboarding screen. One nested data class covers the local action to the
 * transfer fragment. The companion's other factories pass their arguments straight through to
 * TransferNavGraphDirections in the same order. A caller hands the returned object to a navigate
 * call, which reads actionId and arguments.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.getirfinance.onboarding

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorvano.finance.gfmoneytransfer.transfers.R
import com.dorvano.finance.gfmoneytransfer.transfers.TransferNavGraphDirections

/**
 * Instances of the outer class carry no state; every entry point lives in the companion.
 */
class GetirFinanceTransferOnboardingFragmentDirections {
    /**
     * As a data class, two instances with equal referenceId and referenceType compare equal. Both
     * default to null, and the onboarding fragment relies on that when it calls the factory with
     * no arguments.
     */
    data class ActionGetirFinanceTransferOnboardingFragmentToGetirFinanceTransferFragment(
        
        val referenceId: String? = null,
        
        val referenceType: String? = null
    ) : NavDirections {
        /**
         * This value is the same for every instance. The current destination must declare an
         * action with this id, or the NavController rejects the navigation.
         */
        override val actionId: Int =
            R.id.action_getirFinanceTransferOnboardingFragment_to_getirFinanceTransferFragment

        /**
         * This is a getter, so each read builds a fresh Bundle from the current values instead of
         * reusing one.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Keys must match the argument names the destination reads. Null values are still
                // put, so both keys are present even when their values are empty.
                result.putString("referenceId", this.referenceId)
                result.putString("referenceType", this.referenceType)
                return result
            }
    }

    /**
     * Each factory returns the NavDirections interface type rather than a concrete class.
     */
    companion object {
        /**
         * Calling this with no arguments yields an action whose Bundle maps both referenceId and
         * referenceType to null.
         */
        fun actionGetirFinanceTransferOnboardingFragmentToGetirFinanceTransferFragment(
            referenceId: String? = null,
            referenceType: String? = null,
        ): NavDirections =
            ActionGetirFinanceTransferOnboardingFragmentToGetirFinanceTransferFragment(referenceId,
                referenceType)

        /**
         * The id and arguments come from TransferNavGraphDirections, not from this file.
         */
        fun actionToTransferNavGraph(): NavDirections =
            TransferNavGraphDirections.actionToTransferNavGraph()

        /**
         * Unlike the local action, both reference parameters must be given at the call site,
         * though either may be null.
         */
        fun actionToTransferNavGraphWithReference(referenceId: String?, referenceType: String?):
                NavDirections =
            TransferNavGraphDirections.actionToTransferNavGraphWithReference(referenceId,
                referenceType)

        /**
         * The three trailing parameters have defaults. Arguments are forwarded by position, so
         * this order must line up with the delegate's signature.
         */
        fun actionToGetirFinanceTransferProcessFragment(
            referenceId: String?,
            referenceType: String?,
            isRegisteredReceiver: Boolean = false,
            selectedSenderAccountNumber: String? = null,
            isComeFromDecider: Boolean = false,
        ): NavDirections = TransferNavGraphDirections.actionToGetirFinanceTransferProcessFragment(
            referenceId,
            referenceType,
            isRegisteredReceiver,
            selectedSenderAccountNumber, isComeFromDecider)

        /**
         * iban defaults to null and isFutureDate to false.
         */
        fun actionToIbanFragment(
            referenceId: String?,
            referenceType: String?,
            iban: String? = null,
            isFutureDate: Boolean = false,
        ): NavDirections =
            TransferNavGraphDirections.actionToIbanFragment(referenceId, referenceType, iban,
                isFutureDate)

        /**
         * All ten parameters except the first two have defaults. They are forwarded by position,
         * so reordering either signature alone would silently swap values of the same type, such
         * as the String ones, without a compile error.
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
        ): NavDirections = TransferNavGraphDirections.actionToIbanProcessFragment(referenceId,
            referenceType, isFutureDate, isRegisteredReceiver, receiverNameSurname,
            selectedSenderAccountNumber, futureTransferAmount, futureTransferExplanation,
            futureTransferPaymentTypeKey, isComeFromDecider)

        /**
         * kolasType comes before the references, and none of the three parameters has a default.
         */
        fun actionToKolasFragment(
            kolasType: String?,
            referenceId: String?,
            referenceType: String?,
        ): NavDirections =
            TransferNavGraphDirections.actionToKolasFragment(kolasType, referenceId, referenceType)

        /**
         * Takes the same parameters, in the same order, as
         * actionToGetirFinanceTransferProcessFragment.
         */
        fun actionToKolasProcessFragment(
            referenceId: String?,
            referenceType: String?,
            isRegisteredReceiver: Boolean = false,
            selectedSenderAccountNumber: String? = null,
            isComeFromDecider: Boolean = false,
        ): NavDirections = TransferNavGraphDirections.actionToKolasProcessFragment(referenceId,
            referenceType, isRegisteredReceiver, selectedSenderAccountNumber, isComeFromDecider)

        /**
         * Identified by transferUnionId rather than the reference pair; transferId and
         * nickNameIsEmpty are optional.
         */
        fun actionToRegisteredReceiverChangeFragment(
            changeType: String?,
            transferUnionId: String?,
            transferId: String? = null,
            nickNameIsEmpty: Boolean = false,
        ): NavDirections =
            TransferNavGraphDirections.actionToRegisteredReceiverChangeFragment(changeType,
                transferUnionId, transferId, nickNameIsEmpty)

        /**
         * The only argument is a nullable transferUnionId.
         */
        fun actionToTransferUnion(transferUnionId: String?): NavDirections =
            TransferNavGraphDirections.actionToTransferUnion(transferUnionId)

        /**
         * swiftType comes first, and iban is optional with a null default.
         */
        fun actionToSwiftFragment(
            swiftType: String?,
            referenceId: String?,
            referenceType: String?,
            iban: String? = null,
        ): NavDirections =
            TransferNavGraphDirections.actionToSwiftFragment(swiftType, referenceId, referenceType,
                iban)

        /**
         * The five receiver fields default to null, so a caller can fill in only the ones it
         * knows.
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
        ): NavDirections = TransferNavGraphDirections.actionToSwiftProcessFragment(swiftType,
            referenceId, referenceType, isRegisteredReceiver, receiverAccountNo, receiverIban,
            receiverSwiftCode, receiverNameSurname, receiverAddress, selectedSenderAccountNumber,
            isComeFromDecider)

        /**
         * The parameter order differs from the other process actions: isComeFromDecider comes
         * before isRegisteredReceiver. Named arguments keep these two Booleans from being swapped.
         */
        fun actionToVirementFragment(
            referenceId: String?,
            referenceType: String?,
            selectedSenderAccountNumber: String? = null,
            isComeFromDecider: Boolean = false,
            isRegisteredReceiver: Boolean = false,
        ): NavDirections = TransferNavGraphDirections.actionToVirementFragment(referenceId,
            referenceType, selectedSenderAccountNumber, isComeFromDecider, isRegisteredReceiver)
    }
}
