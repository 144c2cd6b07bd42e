/*
 * Lists the navigation actions available from the registered-receiver change screen as
 * NavDirections values, each pairing an action id with an argument Bundle. Two nested data classes
 * cover the actions that belong to this screen, and they build their Bundle only when arguments is
 * read. The companion functions either construct those classes or forward their parameters, in the
 * same order, to TransferNavGraphDirections, which holds the graph-wide actions. Callers never
 * create an instance and use only the companion functions and the nested types.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.registeredreceiver.change.nickname

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.transfers.R
import com.dorvano.finance.gfmoneytransfer.transfers.TransferNavGraphDirections
import java.io.Serializable

@StabilityInferred(parameters = 1)
class RegisteredReceiverChangeFragmentDirections private constructor() {
  /**
   * Because buttons is an IntArray, data-class equality compares it by reference, so two instances
   * holding arrays with equal contents are not equal.
   */
  data class ActionRegisteredReceiverChangeFragmentToSuccessFragment(
    val data: SuccessModel,
    val buttons: IntArray,
    val flowType: String? = null,
    val isComeFromDecider: Boolean = false,
  ) : NavDirections {
    /**
     * The id is read once per instance and must name an action defined from the change screen to
     * the success screen.
     */
    override val actionId: Int = R.id.action_registeredReceiverChangeFragment_to_successFragment

    /**
     * A new Bundle is built on every access to arguments.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The put method is chosen at run time from what SuccessModel implements. Parcelable is
        // checked first, so it wins if both apply. If neither applies, the exception is thrown
        // when arguments is read, not when the action is constructed.
        if (Parcelable::class.java.isAssignableFrom(SuccessModel::class.java)) {
          result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessModel::class.java)) {
          result.putSerializable("data", this.data as Serializable)
        } else {
          throw UnsupportedOperationException(SuccessModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // These keys must match the argument names the success destination reads. A null flowType
        // is still written as a present key.
        result.putIntArray("buttons", this.buttons)
        result.putString("flowType", this.flowType)
        result.putBoolean("isComeFromDecider", this.isComeFromDecider)
        return result
      }
  }

  /**
   * changeType has no default here, so callers must pass it explicitly, even when it is null.
   */
  data class ActionRegisteredReceiverChangeFragmentToRegisteredReceiverMergeSeparateFragment(
    val changeType: String?,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_registeredReceiverChangeFragment_to_registeredReceiverMergeSeparateFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The key is written even when changeType is null.
        result.putString("changeType", this.changeType)
        return result
      }
  }

  /**
   * Every function except the last two forwards to TransferNavGraphDirections with the same
   * argument values.
   */
  companion object {
    public fun actionToTransferNavGraph(): NavDirections =
        TransferNavGraphDirections.actionToTransferNavGraph()

    public fun actionToTransferReference(referenceId: String?, referenceType: String?):
        NavDirections = TransferNavGraphDirections.actionToTransferReference(referenceId,
        referenceType)

    /**
     * The function name differs from the target (actionToTransferProcess), but arguments are
     * passed by position. Reordering the parameters here therefore also requires reordering the
     * forwarded call.
     */
    public fun actionToGetirFinanceTransferProcessFragment(
      referenceId: String?,
      referenceType: String?,
      isRegisteredReceiver: Boolean = false,
      selectedSenderAccountNumber: String? = null,
      isComeFromDecider: Boolean = false,
    ): NavDirections = TransferNavGraphDirections.actionToTransferProcess(referenceId, referenceType,
        isRegisteredReceiver, selectedSenderAccountNumber, isComeFromDecider)

    public fun actionToIbanFragment(
      referenceId: String?,
      referenceType: String?,
      iban: String? = null,
      isFutureDate: Boolean = false,
    ): NavDirections = TransferNavGraphDirections.actionToIban(referenceId, referenceType, iban,
        isFutureDate)

    /**
     * All ten values are forwarded by position; every parameter after referenceType has a default.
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
    ): NavDirections = TransferNavGraphDirections.actionToIbanProcess(referenceId, referenceType,
        isFutureDate, isRegisteredReceiver, receiverNameSurname, selectedSenderAccountNumber,
        futureTransferAmount, futureTransferExplanation, futureTransferPaymentTypeKey,
        isComeFromDecider)

    public fun actionToKolas(
      kolasType: String?,
      referenceId: String?,
      referenceType: String?,
    ): NavDirections = TransferNavGraphDirections.actionToKolas(kolasType, referenceId, referenceType)

    public fun actionToKolasProcessFragment(
      referenceId: String?,
      referenceType: String?,
      isRegisteredReceiver: Boolean = false,
      selectedSenderAccountNumber: String? = null,
      isComeFromDecider: Boolean = false,
    ): NavDirections = TransferNavGraphDirections.actionToKolasProcess(referenceId, referenceType,
        isRegisteredReceiver, selectedSenderAccountNumber, isComeFromDecider)

    /**
     * The parameter names and defaults line up with the four fields of
     * RegisteredReceiverChangeFragmentArgs: transferId defaults to null and nickNameIsEmpty to
     * false.
     */
    public fun actionToRegisteredReceiverChangeFragment(
      changeType: String?,
      transferUnionId: String?,
      transferId: String? = null,
      nickNameIsEmpty: Boolean = false,
    ): NavDirections = TransferNavGraphDirections.actionToRegisteredReceiverChange(changeType,
        transferUnionId, transferId, nickNameIsEmpty)

    public fun actionToTransferUnion(transferUnionId: String?): NavDirections =
        TransferNavGraphDirections.actionToTransferUnion(transferUnionId)

    public fun actionToSwiftFragment(
      swiftType: String?,
      referenceId: String?,
      referenceType: String?,
      iban: String? = null,
    ): NavDirections = TransferNavGraphDirections.actionToSwift(swiftType, referenceId, referenceType,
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
      isComeFromDecider: Boolean = false,
    ): NavDirections = TransferNavGraphDirections.actionToSwiftProcess(swiftType, referenceId,
        referenceType, isRegisteredReceiver, receiverAccountNo, receiverIban, receiverSwiftCode,
        receiverNameSurname, receiverAddress, selectedSenderAccountNumber, isComeFromDecider)

    /**
     * Unlike the other forwarders, isComeFromDecider comes before isRegisteredReceiver here.
     * Positional callers must follow this order or the two booleans are swapped.
     */
    public fun actionToVirementFragment(
      referenceId: String?,
      referenceType: String?,
      selectedSenderAccountNumber: String? = null,
      isComeFromDecider: Boolean = false,
      isRegisteredReceiver: Boolean = false,
    ): NavDirections = TransferNavGraphDirections.actionToVirement(referenceId, referenceType,
        selectedSenderAccountNumber, isComeFromDecider, isRegisteredReceiver)

    /**
     * The Bundle is not built here, so a SuccessModel that is neither Parcelable nor Serializable
     * only fails later, when the navigation reads arguments.
     */
    public fun actionRegisteredReceiverChangeFragmentToSuccessFragment(
      `data`: SuccessModel,
      buttons: IntArray,
      flowType: String? = null,
      isComeFromDecider: Boolean = false,
    ): NavDirections = ActionRegisteredReceiverChangeFragmentToSuccessFragment(`data`, buttons,
        flowType, isComeFromDecider)

    /**
     * The function name omits the source-screen prefix, yet it builds this screen's own
     * merge/separate action rather than forwarding to the graph.
     */
    public fun actionToRegisteredReceiverMergeSeparateFragment(changeType: String?):
        NavDirections =
        ActionRegisteredReceiverChangeFragmentToRegisteredReceiverMergeSeparateFragment(changeType)
  }
}
