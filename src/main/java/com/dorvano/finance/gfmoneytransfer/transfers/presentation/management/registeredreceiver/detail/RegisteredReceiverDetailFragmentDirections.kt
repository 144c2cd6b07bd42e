/*
 * Builds the navigation actions that leave the registered-receiver detail screen, each as a
 * NavDirections value that pairs an action id with an argument Bundle. Most companion functions
 * pass their parameters unchanged to TransferNavGraphDirections, so those moves use actions shared
 * across the transfer graph. The last three companion functions instead create one of the private
 * nested classes, whose action ids belong to this screen and whose arguments getter packs fields
 * into a new Bundle under fixed string keys. The returned value only carries these two pieces and
 * does not navigate by itself.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.registeredreceiver.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.transfers.R
import com.dorvano.finance.gfmoneytransfer.transfers.TransferNavGraphDirections
import java.io.Serializable

/**
 * The private constructor means no instance is ever made, so everything is reached through the
 * companion object.
 */
class RegisteredReceiverDetailFragmentDirections private constructor() {
  /**
   * Data class equality compares buttons by array reference, so two actions holding different
   * arrays with the same contents are not equal.
   */
  private data class ActionRegisteredReceiverDetailFragmentToSuccessFragment(
    val `data`: SuccessModel,
    val buttons: IntArray,
    val flowType: String? = null,
    val isComeFromDecider: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_registeredReceiverDetailFragment_to_successFragment

    /**
     * The suppression covers the casts below, and the isAssignableFrom checks choose at runtime
     * which cast actually runs.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a SuccessModel that implements both interfaces is stored
        // as Parcelable. One that implements neither makes every read of arguments throw, while
        // building the action itself does not fail.
        if (Parcelable::class.java.isAssignableFrom(SuccessModel::class.java)) {
          result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessModel::class.java)) {
          result.putSerializable("data", this.data as Serializable)
        } else {
          throw UnsupportedOperationException(SuccessModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // These keys must match the argument names the destination reads; renaming only one side
        // leaves the value unread there.
        result.putIntArray("buttons", this.buttons)
        // A null flowType is still written, so the key exists and holds a null value.
        result.putString("flowType", this.flowType)
        result.putBoolean("isComeFromDecider", this.isComeFromDecider)
        return result
      }
  }

  private data class
      ActionRegisteredReceiverDetailFragmentToRegisteredReceiverChangeFragment(
    val changeType: String?,
    val transferUnionId: String?,
    val transferId: String?,
    val nickNameIsEmpty: Boolean = false
  ) : NavDirections {
    // This id is local to the detail screen, unlike the graph-wide action used by
    // actionToRegisteredReceiverChangeFragment in the companion.
    override val actionId: Int =
        R.id.action_registeredReceiverDetailFragment_to_registeredReceiverChangeFragment

    // Each call to the getter builds a fresh Bundle from the current field values.
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("changeType", this.changeType)
        result.putString("transferUnionId", this.transferUnionId)
        result.putString("transferId", this.transferId)
        result.putBoolean("nickNameIsEmpty", this.nickNameIsEmpty)
        return result
      }
  }

  private data class
      ActionRegisteredReceiverDetailFragmentToRegisteredReceiverMergeSeparateFragment(
    val changeType: String?
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_registeredReceiverDetailFragment_to_registeredReceiverMergeSeparateFragment

    // Only changeType is sent, and a null value is stored under its key as is.
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("changeType", this.changeType)
        return result
      }
  }

  /**
   * The functions from here through actionToVirementFragment only forward to
   * TransferNavGraphDirections and pass every argument explicitly. Callers who omit an argument
   * therefore get the default values declared here, not the ones declared in
   * TransferNavGraphDirections.
   */
  companion object {
    fun actionToTransferHome(): NavDirections =
        TransferNavGraphDirections.actionToTransferHome()

    fun actionToTransferByReference(referenceId: String?, referenceType: String?): NavDirections =
        TransferNavGraphDirections.actionToTransferByReference(referenceId, referenceType)

    fun actionToGetirFinanceTransferProcessFragment(
      referenceId: String?,
      referenceType: String?,
      isRegisteredReceiver: Boolean = false,
      selectedSenderAccountNumber: String? = null,
      isComeFromDecider: Boolean = false
    ): NavDirections =
        TransferNavGraphDirections.actionToGetirFinanceTransferProcessFragment(referenceId,
        referenceType, isRegisteredReceiver, selectedSenderAccountNumber, isComeFromDecider)

    fun actionToIbanFragment(
      referenceId: String?,
      referenceType: String?,
      iban: String? = null,
      isFutureDate: Boolean = false
    ): NavDirections = TransferNavGraphDirections.actionToIbanFragment(referenceId, referenceType,
        iban, isFutureDate)

    /**
     * Arguments are forwarded by position, so adding or reordering a parameter must follow the
     * target function's order exactly, or values land in the wrong slots.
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
        TransferNavGraphDirections.actionToIbanProcessFragment(referenceId, referenceType,
        isFutureDate, isRegisteredReceiver, receiverNameSurname, selectedSenderAccountNumber,
        futureTransferAmount, futureTransferExplanation, futureTransferPaymentTypeKey,
        isComeFromDecider)

    fun actionToKolasFragment(
      kolasType: String?,
      referenceId: String?,
      referenceType: String?
    ): NavDirections = TransferNavGraphDirections.actionToKolasFragment(kolasType, referenceId,
        referenceType)

    fun actionToKolasProcessFragment(
      referenceId: String?,
      referenceType: String?,
      isRegisteredReceiver: Boolean = false,
      selectedSenderAccountNumber: String? = null,
      isComeFromDecider: Boolean = false
    ): NavDirections =
        TransferNavGraphDirections.actionToKolasProcessFragment(referenceId, referenceType,
        isRegisteredReceiver, selectedSenderAccountNumber, isComeFromDecider)

    /**
     * Here transferId defaults to null, while the screen-local variant below requires it; both
     * carry the same four values but resolve to different action ids.
     */
    fun actionToRegisteredReceiverChangeFragment(
      changeType: String?,
      transferUnionId: String?,
      transferId: String? = null,
      nickNameIsEmpty: Boolean = false
    ): NavDirections =
        TransferNavGraphDirections.actionToRegisteredReceiverChangeFragment(changeType,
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
        TransferNavGraphDirections.actionToSwiftProcessFragment(swiftType, referenceId,
        referenceType, isRegisteredReceiver, receiverAccountNo, receiverIban, receiverSwiftCode,
        receiverNameSurname, receiverAddress, selectedSenderAccountNumber, isComeFromDecider)

    /**
     * Unlike the other process actions, isComeFromDecider comes before isRegisteredReceiver here,
     * and positional callers must follow this order.
     */
    fun actionToVirementFragment(
      referenceId: String?,
      referenceType: String?,
      selectedSenderAccountNumber: String? = null,
      isComeFromDecider: Boolean = false,
      isRegisteredReceiver: Boolean = false
    ): NavDirections =
        TransferNavGraphDirections.actionToVirementFragment(referenceId, referenceType,
        selectedSenderAccountNumber, isComeFromDecider, isRegisteredReceiver)

    /**
     * Returns the screen-local change action, so navigation uses the detail fragment's own action
     * id rather than the graph-wide one.
     */
    fun actionRegisteredReceiverDetailFragmentToRegisteredReceiverChangeFragment(
      changeType: String?,
      transferUnionId: String?,
      transferId: String?,
      nickNameIsEmpty: Boolean = false
    ): NavDirections =
        ActionRegisteredReceiverDetailFragmentToRegisteredReceiverChangeFragment(changeType,
        transferUnionId, transferId, nickNameIsEmpty)

    /**
     * Carries only changeType, so any other state the merge-separate screen needs must come from
     * somewhere other than these arguments.
     */
    fun actionRegisteredReceiverDetailFragmentToRegisteredReceiverMergeSeparateFragment(
      changeType: String?
    ): NavDirections =
        ActionRegisteredReceiverDetailFragmentToRegisteredReceiverMergeSeparateFragment(changeType)

    /**
     * The buttons parameter has no default and must always be supplied. At runtime, data must be
     * Parcelable or Serializable, or reading arguments throws UnsupportedOperationException.
     */
    fun actionRegisteredReceiverDetailFragmentToSuccessFragment(
      `data`: SuccessModel,
      buttons: IntArray,
      flowType: String? = null,
      isComeFromDecider: Boolean = false
    ): NavDirections = ActionRegisteredReceiverDetailFragmentToSuccessFragment(data, buttons,
        flowType, isComeFromDecider)
  }
}
