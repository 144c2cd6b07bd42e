/*
 * Builds the NavDirections used to leave the registered-receiver merge/separate screen, each
 * pairing an action id with an arguments Bundle. The companion's first factory wraps its arguments
 * in the nested data class, which maps them to this screen's own success action. Every other
 * factory passes its parameters unchanged and in the same order to TransferNavGraphDirections,
 * reusing actions declared at graph level. Default values on the optional parameters let callers
 * supply only the reference data they have.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.registeredreceiver.change.account

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.transfers.R
import com.dorvano.finance.gfmoneytransfer.transfers.TransferNavGraphDirections
import java.io.Serializable

/**
 * The private constructor blocks instances, so callers reach the factories only through the
 * companion object.
 */
class RegisteredReceiverMergeSeparateFragmentDirections private constructor() {
  /**
   * Optional parameters come after required ones, so callers can pass only the leading arguments
   * and keep the defaults.
   */
  companion object {
    /**
     * Action to success fragment
     */
    public fun actionRegisteredReceiverMergeSeparateFragmentToSuccessFragment(
        data: SuccessModel,
        buttons: IntArray,
        flowType: String? = null,
        isComeFromDecider: Boolean = false,
    ): NavDirections = ActionRegisteredReceiverMergeSeparateFragmentToSuccessFragment(
        data = data,
        buttons = buttons,
        flowType = flowType,
        isComeFromDecider = isComeFromDecider
    )

    /**
     * Action to transfer start
     */
    public fun actionToTransferStart(): NavDirections =
        TransferNavGraphDirections.actionToTransferStart()

    /**
     * Action to reference transfer
     */
    public fun actionToReferenceTransfer(referenceId: String?, referenceType: String?): NavDirections
        = TransferNavGraphDirections.actionToReferenceTransfer(
      referenceId, referenceType)

    /**
     * Action to getir finance transfer process fragment
     */
    public fun actionToGetirFinanceTransferProcessFragment(
        referenceId: String?,
        referenceType: String?,
        isRegisteredReceiver: Boolean = false,
        selectedSenderAccountNumber: String? = null,
        isComeFromDecider: Boolean = false,
    ): NavDirections
      = TransferNavGraphDirections.actionToGetirFinanceTransferProcessFragment(
      referenceId, referenceType, isRegisteredReceiver, selectedSenderAccountNumber,
          isComeFromDecider)

    /**
     * Action to iban fragment
     */
    public fun actionToIbanFragment(
        referenceId: String?,
        referenceType: String?,
        iban: String? = null,
        isFutureDate: Boolean = false,
    ): NavDirections = TransferNavGraphDirections.actionToIbanFragment(
        referenceId, referenceType, iban, isFutureDate)

    /**
     * Action to iban process fragment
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
    ): NavDirections = TransferNavGraphDirections.actionToIbanProcessFragment(
        referenceId, referenceType, isFutureDate, isRegisteredReceiver, receiverNameSurname,
        selectedSenderAccountNumber, futureTransferAmount, futureTransferExplanation,
        futureTransferPaymentTypeKey, isComeFromDecider)

    /**
     * Action to kolas fragment
     */
    public fun actionToKolasFragment(kolasType: String?, referenceId: String?,
            referenceType: String?): NavDirections = TransferNavGraphDirections.actionToKolasFragment(
        kolasType, referenceId, referenceType)

    /**
     * Action to kolas process fragment
     */
    public fun actionToKolasProcessFragment(
        referenceId: String?,
        referenceType: String?,
        isRegisteredReceiver: Boolean = false,
        selectedSenderAccountNumber: String? = null,
        isComeFromDecider: Boolean = false,
    ): NavDirections = TransferNavGraphDirections.actionToKolasProcessFragment(
        referenceId, referenceType, isRegisteredReceiver, selectedSenderAccountNumber,
        isComeFromDecider)

    /**
     * Action to registered receiver change fragment
     */
    public fun actionToRegisteredReceiverChangeFragment(
        changeType: String?,
        transferUnionId: String?,
        transferId: String? = null,
        nickNameIsEmpty: Boolean = false,
    ): NavDirections
      = TransferNavGraphDirections.actionToRegisteredReceiverChangeFragment(
      changeType, transferUnionId, transferId, nickNameIsEmpty)

    /**
     * Action to transfer union
     */
    public fun actionToTransferUnion(transferUnionId: String?): NavDirections
      = TransferNavGraphDirections.actionToTransferUnion(
      transferUnionId)

    /**
     * Action to swift fragment
     */
    public fun actionToSwiftFragment(
        swiftType: String?,
        referenceId: String?,
        referenceType: String?,
        iban: String? = null,
    ): NavDirections = TransferNavGraphDirections.actionToSwiftFragment(
        swiftType, referenceId, referenceType, iban)

    /**
     * Action to swift process fragment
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
    ): NavDirections = TransferNavGraphDirections.actionToSwiftProcessFragment(
        swiftType, referenceId, referenceType, isRegisteredReceiver, receiverAccountNo,
        receiverIban, receiverSwiftCode, receiverNameSurname, receiverAddress,
        selectedSenderAccountNumber, isComeFromDecider)

    /**
     * Action to virement fragment
     */
    public fun actionToVirementFragment(
        referenceId: String?,
        referenceType: String?,
        selectedSenderAccountNumber: String? = null,
        isComeFromDecider: Boolean = false,
        isRegisteredReceiver: Boolean = false,
    ): NavDirections = TransferNavGraphDirections.actionToVirementFragment(
        referenceId, referenceType, selectedSenderAccountNumber, isComeFromDecider,
        isRegisteredReceiver)
  }

  /**
   * Holds the four success-screen arguments as immutable properties; the arguments getter copies
   * them under keys of the same names.
   */
  public data class ActionRegisteredReceiverMergeSeparateFragmentToSuccessFragment(
    public val data: SuccessModel,
    public val buttons: IntArray,
    public val flowType: String? = null,
    public val isComeFromDecider: Boolean = false,
  ) : NavDirections {
    /**
     * Set once when the object is built; it points to the action that leads from this fragment to
     * the success fragment.
     */
    override val actionId: Int =
        R.id.action_registeredReceiverMergeSeparateFragment_to_successFragment

    /**
     * Recomputed on every read, so each access returns a new Bundle filled from the current
     * property values.
     */
    override val arguments: Bundle
      get() {
        // A fresh Bundle per call means a caller that changes the returned Bundle does not affect
        // later reads.
        val result = Bundle()
        // The test uses the declared SuccessModel class rather than the runtime object, so every
        // instance takes the same branch. Parcelable is checked first, so a type that implements
        // both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SuccessModel::class.java)) {
          // The cast cannot fail here, because the branch is only entered when SuccessModel is
          // assignable to Parcelable.
          result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessModel::class.java)) {
          // Java serialization is the fallback, used only when SuccessModel is not Parcelable but
          // is Serializable.
          result.putSerializable("data", this.data as Serializable)
        } else {
          // The error appears when arguments is read, not when the object is built. A SuccessModel
          // that implements neither interface still builds a directions object, but fails once
          // navigation asks for its Bundle.
          throw UnsupportedOperationException(SuccessModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The array reference is stored as given, and the key "buttons" must match the argument
        // name the destination reads.
        result.putIntArray("buttons", this.buttons)
        // A null flowType still creates the "flowType" key, with a null value, so the destination
        // sees the key even when no flow type was passed.
        result.putString("flowType", this.flowType)
        // Written even when it is the default false, so the destination always finds this flag in
        // the Bundle.
        result.putBoolean("isComeFromDecider", this.isComeFromDecider)
        // The Bundle holds exactly four entries: data, buttons, flowType and isComeFromDecider.
        return result
      }
  }
}
