/*
 * Builds the navigation actions that the virement screen can take. Most factory calls pass their
 * arguments unchanged, in order, to TransferNavGraphDirections, so they share that object's
 * parameter lists and defaults. Two actions are built here instead. The confirm sheet action
 * carries only an action id. The success action is a data class that packs its four fields into a
 * Bundle each time its arguments are read. Callers take the returned NavDirections and hand it to
 * navigation, and nothing here keeps state between calls.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.virement

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.transfers.R
import com.dorvano.finance.gfmoneytransfer.transfers.TransferNavGraphDirections
import java.io.Serializable

@StabilityInferred(parameters = 1)
public class VirementFragmentDirections {
    /**
     * The companion object lets callers use these factories without an instance, and the outer
     * class holds no fields.
     */
    public companion object {
        public fun actionToTransferHome(): NavDirections = TransferNavGraphDirections.actionToTransferHome()

        /**
         * Both values are nullable and are forwarded as given, so a null here reaches the
         * graph-wide action as null.
         */
        public fun actionToReference(referenceId: String?, referenceType: String?): NavDirections =
                TransferNavGraphDirections.actionToReference(referenceId, referenceType)

        /**
         * Arguments are forwarded by position, not by name, so the order here must match the
         * delegate's parameter list exactly; referenceId and referenceType are both String?, so
         * swapping them would still compile but mix up the values.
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
        ): NavDirections = TransferNavGraphDirections.actionToIbanFragment(referenceId, referenceType,
                iban, isFutureDate)

        /**
         * With ten parameters, several of them String?, positional forwarding is easy to misalign:
         * for example futureTransferAmount and futureTransferExplanation could be swapped without
         * a compile error. Defaults apply only when the caller leaves a parameter out.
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
        ): NavDirections = TransferNavGraphDirections.actionToIbanProcessFragment(referenceId, referenceType,
                isFutureDate, isRegisteredReceiver, receiverNameSurname, selectedSenderAccountNumber,
                futureTransferAmount, futureTransferExplanation, futureTransferPaymentTypeKey, isComeFromDecider)

        /**
         * Unlike most actions here, the type string comes first and the reference pair follows.
         */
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
         * Only changeType and transferUnionId are required; transferId falls back to null and
         * nickNameIsEmpty to false.
         */
        public fun actionToRegisteredReceiverChangeFragment(
            changeType: String?,
            transferUnionId: String?,
            transferId: String? = null,
            nickNameIsEmpty: Boolean = false
        ): NavDirections = TransferNavGraphDirections.actionToRegisteredReceiverChangeFragment(changeType,
                transferUnionId, transferId, nickNameIsEmpty)

        public fun actionToTransferUnion(transferUnionId: String?): NavDirections =
                TransferNavGraphDirections.actionToTransferUnion(transferUnionId)

        /**
         * Like the action above, the type string leads, and iban is optional.
         */
        public fun actionToSwiftFragment(
            swiftType: String?,
            referenceId: String?,
            referenceType: String?,
            iban: String? = null
        ): NavDirections = TransferNavGraphDirections.actionToSwiftFragment(swiftType, referenceId, referenceType,
                iban)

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
        ): NavDirections = TransferNavGraphDirections.actionToSwiftProcessFragment(swiftType, referenceId,
                referenceType, isRegisteredReceiver, receiverAccountNo, receiverIban, receiverSwiftCode,
                receiverNameSurname, receiverAddress, selectedSenderAccountNumber, isComeFromDecider)

        /**
         * The flag order here differs from the process actions above: selectedSenderAccountNumber,
         * isComeFromDecider, then isRegisteredReceiver. Callers passing these by position must
         * follow this order, so named arguments are the safer choice.
         */
        public fun actionToVirementFragment(
            referenceId: String?,
            referenceType: String?,
            selectedSenderAccountNumber: String? = null,
            isComeFromDecider: Boolean = false,
            isRegisteredReceiver: Boolean = false
        ): NavDirections = TransferNavGraphDirections.actionToVirementFragment(referenceId, referenceType,
                selectedSenderAccountNumber, isComeFromDecider, isRegisteredReceiver)

        /**
         * Unlike the delegating factories, every argument but the flag is required and non-null,
         * and the object is built locally with an action id specific to this fragment.
         */
        public fun actionVirementFragmentToSuccessFragment(
            data: SuccessModel,
            flowType: String,
            buttons: IntArray,
            isComeFromDecider: Boolean = false
        ): NavDirections = ActionVirementFragmentToSuccessFragment(data, flowType, buttons, isComeFromDecider)

        /**
         * The returned directions carry only the action id and no arguments.
         */
        public fun actionToVirementConfirmSheetFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_virementFragment_to_virementConfirmSheetFragment)
    }

    /**
     * Being a data class, equals compares buttons by array identity, not content. Two instances
     * holding different arrays with the same numbers are therefore not equal.
     */
    public data class ActionVirementFragmentToSuccessFragment(
        public val data: SuccessModel,
        public val flowType: String,
        public val buttons: IntArray,
        public val isComeFromDecider: Boolean = false
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_virementFragment_to_successFragment


        /**
         * Every read of the property builds a new Bundle from the current field values.
         */
        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // The check is made on the declared SuccessModel class, not on the runtime object.
                // Parcelable is tried first, so a class implementing both interfaces is stored as
                // Parcelable.
                if (Parcelable::class.java.isAssignableFrom(SuccessModel::class.java)) {
                    result.putParcelable("data", this.data as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SuccessModel::class.java)) {
                    result.putSerializable("data", this.data as Serializable)
                } else {
                    // This branch is reached only when SuccessModel implements neither interface,
                    // and then every read of the arguments throws.
                    throw UnsupportedOperationException(SuccessModel::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // Each value is stored under a key equal to its field name, and whatever reads the
                // Bundle must use these same strings.
                result.putString("flowType", this.flowType)

                result.putIntArray("buttons", this.buttons)

                // When the caller omits the flag, false is stored, not left absent.
                result.putBoolean("isComeFromDecider", this.isComeFromDecider)

                return result
            }

    }
}
