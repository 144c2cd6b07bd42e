/*
 * Builds navigation actions out of the filtered-receiver screen. The companion's factory methods
 * hand their arguments to TransferNavGraphDirections without changing them, so every destination
 * here is a graph-level action. Optional flags default to false and optional strings to null.
 * Callers pass only the reference pair, plus whatever a destination needs: an IBAN, a kolas or
 * swift type, or the receiver fields that prefill a process screen.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.filteredreceiver

import androidx.navigation.NavDirections
import com.dorvano.finance.gfmoneytransfer.transfers.TransferNavGraphDirections

/**
 * The class has no members of its own, and callers use only the companion, so it is never
 * instantiated.
 */
class FilteredReceiverFragmentDirections {
  companion object {
    /**
     * Takes no arguments and forwards to the graph-level action, so every screen in the graph
     * reaches the transfer home the same way.
     */
    fun actionToTransferHome(): NavDirections = TransferNavGraphDirections.actionToTransferHome()

    /**
     * Both reference values are nullable and forwarded as-is, so a null reference reaches the
     * destination unchanged.
     */
    fun actionToReferenceFragment(referenceId: String?, referenceType: String?):
        NavDirections = TransferNavGraphDirections.actionToReferenceFragment(referenceId, referenceType)

    /**
     * The defaults let a caller pass only the reference pair. An unregistered receiver with no
     * preselected sender account and no decider origin then gets false, null and false.
     */
    fun actionToGetirFinanceTransferProcessFragment(
      referenceId: String?,
      referenceType: String?,
      isRegisteredReceiver: Boolean = false,
      selectedSenderAccountNumber: String? = null,
      isComeFromDecider: Boolean = false,
    ): NavDirections = TransferNavGraphDirections.actionToGetirFinanceTransferProcessFragment(referenceId, referenceType,
        isRegisteredReceiver, selectedSenderAccountNumber, isComeFromDecider)

    fun actionToIbanFragment(
      referenceId: String?,
      referenceType: String?,
      iban: String? = null,
      isFutureDate: Boolean = false,
    ): NavDirections = TransferNavGraphDirections.actionToIbanFragment(referenceId, referenceType, iban,
        isFutureDate)

    /**
     * Every future-transfer field defaults to null and isFutureDate to false, so a plain IBAN
     * transfer needs only the reference pair. The arguments are forwarded by position, so their
     * order must match the graph-level method.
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
    ): NavDirections = TransferNavGraphDirections.actionToIbanProcessFragment(referenceId, referenceType, isFutureDate,
        isRegisteredReceiver, receiverNameSurname, selectedSenderAccountNumber,
        futureTransferAmount, futureTransferExplanation, futureTransferPaymentTypeKey,
        isComeFromDecider)

    fun actionToKolasFragment(
      kolasType: String?,
      referenceId: String?,
      referenceType: String?,
    ): NavDirections = TransferNavGraphDirections.actionToKolasFragment(kolasType, referenceId, referenceType)

    fun actionToKolasProcessFragment(
      referenceId: String?,
      referenceType: String?,
      isRegisteredReceiver: Boolean = false,
      selectedSenderAccountNumber: String? = null,
      isComeFromDecider: Boolean = false,
    ): NavDirections = TransferNavGraphDirections.actionToKolasProcessFragment(referenceId, referenceType,
        isRegisteredReceiver, selectedSenderAccountNumber, isComeFromDecider)

    /**
     * Only changeType and transferUnionId are required. transferId defaults to null and
     * nickNameIsEmpty to false.
     */
    fun actionToRegisteredReceiverChangeFragment(
      changeType: String?,
      transferUnionId: String?,
      transferId: String? = null,
      nickNameIsEmpty: Boolean = false,
    ): NavDirections = TransferNavGraphDirections.actionToRegisteredReceiverChangeFragment(changeType, transferUnionId, transferId,
        nickNameIsEmpty)

    fun actionToTransferDetail(transferUnionId: String?): NavDirections =
        TransferNavGraphDirections.actionToTransferDetail(transferUnionId)

    fun actionToSwiftFragment(
      swiftType: String?,
      referenceId: String?,
      referenceType: String?,
      iban: String? = null,
    ): NavDirections = TransferNavGraphDirections.actionToSwiftFragment(swiftType, referenceId, referenceType, iban)

    /**
     * Each receiver field can be given separately to prefill the swift process screen. Any field
     * left out arrives as null.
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
    ): NavDirections = TransferNavGraphDirections.actionToSwiftProcessFragment(swiftType, referenceId, referenceType,
        isRegisteredReceiver, receiverAccountNo, receiverIban, receiverSwiftCode,
        receiverNameSurname, receiverAddress, selectedSenderAccountNumber, isComeFromDecider)

    /**
     * The arguments are forwarded by position as sender account, then decider flag, then
     * registered flag. This differs from the other process actions, so the graph-level method must
     * take them in this same order.
     */
    fun actionToVirementFragment(
      referenceId: String?,
      referenceType: String?,
      selectedSenderAccountNumber: String? = null,
      isComeFromDecider: Boolean = false,
      isRegisteredReceiver: Boolean = false,
    ): NavDirections = TransferNavGraphDirections.actionToVirementFragment(referenceId, referenceType,
        selectedSenderAccountNumber, isComeFromDecider, isRegisteredReceiver)
  }
}
