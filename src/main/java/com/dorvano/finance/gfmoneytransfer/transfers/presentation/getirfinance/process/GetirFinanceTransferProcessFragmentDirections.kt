/*
 * Lists the navigation actions that start from the transfer process screen, each returned as a
 * NavDirections object. Every method except the last passes its arguments, in order, to the
 * factory of the same name on TransferNavGraphDirections. Parameter order and defaults here must
 * therefore match that object's signatures. The last method returns an action with no arguments,
 * identified only by a resource id. The private constructor means these functions are reached only
 * through the companion object.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.getirfinance.process

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.finance.gfmoneytransfer.transfers.R
import com.dorvano.finance.gfmoneytransfer.transfers.TransferNavGraphDirections

@StabilityInferred(parameters = 1)
class GetirFinanceTransferProcessFragmentDirections private constructor() {
  companion object {
    /**
     * Takes no arguments and returns whatever the shared graph factory builds.
     */
    fun actionToTransferNavGraph(): NavDirections =
        TransferNavGraphDirections.actionToTransferNavGraph()

    fun actionToFragmentWithReference(referenceId: String?, referenceType: String?): NavDirections =
        TransferNavGraphDirections.actionToFragmentWithReference(referenceId, referenceType)

    /**
     * With the defaults, a caller can pass only the reference pair: actionToIbanFragment("r1",
     * "t") forwards ("r1", "t", null, false).
     */
    fun actionToIbanFragment(
      referenceId: String?,
      referenceType: String?,
      iban: String? = null,
      isFutureDate: Boolean = false
    ): NavDirections = TransferNavGraphDirections.actionToIbanFragment(referenceId, referenceType,
        iban, isFutureDate)

    /**
     * The ten values are forwarded by position. Because several String? parameters sit next to
     * each other, reordering them here but not in the delegate would swap values without a compile
     * error.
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
    ): NavDirections = TransferNavGraphDirections.actionToIbanProcessFragment(referenceId,
        referenceType, isFutureDate, isRegisteredReceiver, receiverNameSurname,
        selectedSenderAccountNumber, futureTransferAmount, futureTransferExplanation,
        futureTransferPaymentTypeKey, isComeFromDecider)

    fun actionToKolasFragment(
      kolasType: String?,
      referenceId: String?,
      referenceType: String?
    ): NavDirections = TransferNavGraphDirections.actionToKolasFragment(kolasType, referenceId,
        referenceType)

    /**
     * Same five values as actionToGetirFinanceTransferProcessFragment, in the same order.
     */
    fun actionToKolasProcessFragment(
      referenceId: String?,
      referenceType: String?,
      isRegisteredReceiver: Boolean = false,
      selectedSenderAccountNumber: String? = null,
      isComeFromDecider: Boolean = false
    ): NavDirections = TransferNavGraphDirections.actionToKolasProcessFragment(referenceId,
        referenceType, isRegisteredReceiver, selectedSenderAccountNumber, isComeFromDecider)

    /**
     * changeType and transferUnionId have no defaults, so every caller must supply them, even if
     * the value is null.
     */
    fun actionToRegisteredReceiverChangeFragment(
      changeType: String?,
      transferUnionId: String?,
      transferId: String? = null,
      nickNameIsEmpty: Boolean = false
    ): NavDirections = TransferNavGraphDirections.actionToRegisteredReceiverChangeFragment(changeType,
        transferUnionId, transferId, nickNameIsEmpty)

    fun actionToTransferUnion(transferUnionId: String?): NavDirections =
        TransferNavGraphDirections.actionToTransferUnion(transferUnionId)

    fun actionToSwiftFragment(
      swiftType: String?,
      referenceId: String?,
      referenceType: String?,
      iban: String? = null
    ): NavDirections = TransferNavGraphDirections.actionToSwiftFragment(swiftType, referenceId,
        referenceType, iban)

    /**
     * Seven String? parameters follow each other (receiverAccountNo to
     * selectedSenderAccountNumber), so any change to the order must be made here and in the
     * delegate together.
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
    ): NavDirections = TransferNavGraphDirections.actionToSwiftProcessFragment(swiftType,
        referenceId, referenceType, isRegisteredReceiver, receiverAccountNo, receiverIban,
        receiverSwiftCode, receiverNameSurname, receiverAddress, selectedSenderAccountNumber,
        isComeFromDecider)

    /**
     * Same parameter order as GetirFinanceTransferProcessFragmentArgs, with isRegisteredReceiver
     * last.
     */
    fun actionToVirementFragment(
      referenceId: String?,
      referenceType: String?,
      selectedSenderAccountNumber: String? = null,
      isComeFromDecider: Boolean = false,
      isRegisteredReceiver: Boolean = false
    ): NavDirections = TransferNavGraphDirections.actionToVirementFragment(referenceId,
        referenceType, selectedSenderAccountNumber, isComeFromDecider, isRegisteredReceiver)

    /**
     * Takes the same five values as GetirFinanceTransferProcessFragmentArgs in a different order:
     * isRegisteredReceiver is third here and last there. Pass them by name when copying from an
     * args instance.
     */
    fun actionToGetirFinanceTransferProcessFragment(
      referenceId: String?,
      referenceType: String?,
      isRegisteredReceiver: Boolean = false,
      selectedSenderAccountNumber: String? = null,
      isComeFromDecider: Boolean = false
    ): NavDirections = TransferNavGraphDirections.actionToGetirFinanceTransferProcessFragment(referenceId,
        referenceType, isRegisteredReceiver, selectedSenderAccountNumber, isComeFromDecider)

    /**
     * Carries no arguments, so the confirm sheet receives an empty argument set from this action.
     */
    fun actionToGetirFinanceConfirmSheetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_getirFinanceTransferProcessFragment_to_getirFinanceConfirmSheetFragment)
  }
}
