/*
 * Builds the NavDirections that carry this transfer screen to its next destinations. Two private
 * data classes hold this screen's own actions. Each one pairs a fixed action id with an arguments
 * Bundle taken from its constructor values. The outer constructor is private, so the companion
 * functions are the only entry points. The first two companion functions create those private
 * actions. The rest forward their parameters unchanged to TransferNavGraphDirections for
 * graph-wide actions. A caller hands the returned NavDirections to a NavController.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.getirfinance

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorvano.finance.gfmoneytransfer.transfers.R
import com.dorvano.finance.gfmoneytransfer.transfers.TransferNavGraphDirections

/**
 * The private constructor stops instances of this class, so only the companion object is used.
 */
class GetirFinanceTransferFragmentDirections private constructor() {
  /**
   * All three arguments are nullable strings, and isFutureDate is one of them. The receiving
   * destination therefore finds that value under a string key, not a boolean one.
   */
  private data class ActionGetirFinanceTransferFragmentToFilteredReceiverFragment(
    public val processType: String? = null,
    public val inquiryValueType: String? = null,
    public val isFutureDate: String? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_getirFinanceTransferFragment_to_filteredReceiverFragment

    /**
     * The getter builds a fresh Bundle on every read. A null string is still written under its key
     * as a null entry, not left out.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("processType", this.processType)
        result.putString("inquiryValueType", this.inquiryValueType)
        result.putString("isFutureDate", this.isFutureDate)
        return result
      }
  }

  /**
   * Being a data class, two actions with the same five values compare equal.
   */
  private data class ActionGetirFinanceTransferFragmentToGetirFinanceTransferProcessFragment(
    public val referenceId: String? = null,
    public val referenceType: String? = null,
    public val selectedSenderAccountNumber: String? = null,
    public val isComeFromDecider: Boolean = false,
    public val isRegisteredReceiver: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_getirFinanceTransferFragment_to_getirFinanceTransferProcessFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("referenceId", this.referenceId)
        result.putString("referenceType", this.referenceType)
        result.putString("selectedSenderAccountNumber", this.selectedSenderAccountNumber)
        // Booleans are always written, so the receiver sees false when a caller leaves them at
        // their defaults.
        result.putBoolean("isComeFromDecider", this.isComeFromDecider)
        result.putBoolean("isRegisteredReceiver", this.isRegisteredReceiver)
        return result
      }
  }

  public companion object {
    /**
     * With no arguments, this yields a Bundle holding the keys processType, inquiryValueType and
     * isFutureDate, each mapped to null.
     */
    public fun actionGetirFinanceTransferFragmentToFilteredReceiverFragment(
      processType: String? = null,
      inquiryValueType: String? = null,
      isFutureDate: String? = null,
    ): NavDirections =
        ActionGetirFinanceTransferFragmentToFilteredReceiverFragment(processType,
        inquiryValueType, isFutureDate)

    public fun actionGetirFinanceTransferFragmentToGetirFinanceTransferProcessFragment(
      referenceId: String? = null,
      referenceType: String? = null,
      selectedSenderAccountNumber: String? = null,
      isComeFromDecider: Boolean = false,
      isRegisteredReceiver: Boolean = false,
    ): NavDirections =
        ActionGetirFinanceTransferFragmentToGetirFinanceTransferProcessFragment(referenceId,
        referenceType, selectedSenderAccountNumber, isComeFromDecider, isRegisteredReceiver)

    /**
     * Here isRegisteredReceiver comes third, ahead of selectedSenderAccountNumber. That differs
     * from the factory above, so positional calls must follow this order.
     */
    public fun actionToGetirFinanceTransferProcessFragment(
      referenceId: String?,
      referenceType: String?,
      isRegisteredReceiver: Boolean = false,
      selectedSenderAccountNumber: String? = null,
      isComeFromDecider: Boolean = false,
    ): NavDirections = TransferNavGraphDirections.actionToGetirFinanceTransferProcessFragment(
      referenceId, referenceType, isRegisteredReceiver, selectedSenderAccountNumber,
        isComeFromDecider)

    /**
     * Unlike the function above, selectedSenderAccountNumber comes third here and
     * isRegisteredReceiver last.
     */
    public fun actionToVirementFragment(
      referenceId: String?,
      referenceType: String?,
      selectedSenderAccountNumber: String? = null,
      isComeFromDecider: Boolean = false,
      isRegisteredReceiver: Boolean = false,
    ): NavDirections = TransferNavGraphDirections.actionToVirementFragment(referenceId, referenceType,
        selectedSenderAccountNumber, isComeFromDecider, isRegisteredReceiver)

    public fun actionToKolasFragment(
      kolasType: String?,
      referenceId: String?,
      referenceType: String?,
    ): NavDirections = TransferNavGraphDirections.actionToKolasFragment(kolasType, referenceId,
        referenceType)

    public fun actionToTransferReference(referenceId: String?, referenceType: String?):
        NavDirections = TransferNavGraphDirections.actionToTransferReference(referenceId,
        referenceType)

    /**
     * Takes the same parameter order as actionToGetirFinanceTransferProcessFragment, with
     * isRegisteredReceiver third.
     */
    public fun actionToKolasProcessFragment(
      referenceId: String?,
      referenceType: String?,
      isRegisteredReceiver: Boolean = false,
      selectedSenderAccountNumber: String? = null,
      isComeFromDecider: Boolean = false,
    ): NavDirections = TransferNavGraphDirections.actionToKolasProcessFragment(referenceId,
        referenceType, isRegisteredReceiver, selectedSenderAccountNumber, isComeFromDecider)

    public fun actionToTransferUnionDetail(transferUnionId: String?): NavDirections =
        TransferNavGraphDirections.actionToTransferUnionDetail(transferUnionId)

    /**
     * transferId and nickNameIsEmpty are optional; changeType and transferUnionId must be passed,
     * even if they are null.
     */
    public fun actionToRegisteredReceiverChangeFragment(
      changeType: String?,
      transferUnionId: String?,
      transferId: String? = null,
      nickNameIsEmpty: Boolean = false,
    ): NavDirections =
        TransferNavGraphDirections.actionToRegisteredReceiverChangeFragment(changeType,
        transferUnionId, transferId, nickNameIsEmpty)

    /**
     * Only swiftType, referenceId and referenceType lack defaults. The receiver fields can be
     * skipped when no receiver details are known yet.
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
      isComeFromDecider: Boolean = false,
    ): NavDirections = TransferNavGraphDirections.actionToSwiftProcessFragment(swiftType,
        referenceId, referenceType, isRegisteredReceiver, receiverAccountNo, receiverIban,
        receiverSwiftCode, receiverNameSurname, receiverAddress, selectedSenderAccountNumber,
        isComeFromDecider)

    public fun actionToSwiftFragment(
      swiftType: String?,
      referenceId: String?,
      referenceType: String?,
      iban: String? = null,
    ): NavDirections = TransferNavGraphDirections.actionToSwiftFragment(swiftType, referenceId,
        referenceType, iban)

    /**
     * The future-transfer amount, explanation and payment key travel as strings next to the
     * Boolean isFutureDate.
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
      isComeFromDecider: Boolean = false,
    ): NavDirections = TransferNavGraphDirections.actionToIbanProcessFragment(referenceId,
        referenceType, isFutureDate, isRegisteredReceiver, receiverNameSurname,
        selectedSenderAccountNumber, futureTransferAmount, futureTransferExplanation,
        futureTransferPaymentTypeKey, isComeFromDecider)

    public fun actionToTransferHome(): NavDirections =
        TransferNavGraphDirections.actionToTransferHome()

    /**
     * Here isFutureDate is a Boolean, while the filtered-receiver action above passes a field of
     * that name as a string.
     */
    public fun actionToIbanFragment(
      referenceId: String?,
      referenceType: String?,
      iban: String? = null,
      isFutureDate: Boolean = false,
    ): NavDirections = TransferNavGraphDirections.actionToIbanFragment(referenceId, referenceType,
        iban, isFutureDate)
  }
}
