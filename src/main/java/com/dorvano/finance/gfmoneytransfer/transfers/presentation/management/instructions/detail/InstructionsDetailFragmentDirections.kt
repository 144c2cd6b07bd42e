/*
 * Builds the NavDirections objects that the instructions detail screen passes to the Navigation
 * component. Each object pairs a destination action id with a Bundle of arguments keyed by
 * parameter name. Two private data classes cover the actions declared on this screen and turn
 * their fields into a Bundle only when arguments is read. The companion factory methods either
 * construct those classes or forward unchanged to TransferNavGraphDirections. The private
 * constructor leaves the companion as the only way to obtain directions.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.instructions.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.transfers.R
import com.dorvano.finance.gfmoneytransfer.transfers.TransferNavGraphDirections
import java.io.Serializable

class InstructionsDetailFragmentDirections private constructor() {
  /**
   * Holds every argument for the IBAN process destination. The defaults match those of the
   * companion factory, so an argument that is left out arrives the same way whichever path built
   * the directions.
   */
  private data class ActionInstructionsDetailFragmentToIbanProcessFragment(
    public val referenceId: String?,
    public val referenceType: String?,
    public val isFutureDate: Boolean,
    public val receiverNameSurname: String? = null,
    public val selectedSenderAccountNumber: String? = null,
    public val futureTransferAmount: String? = null,
    public val futureTransferExplanation: String? = null,
    public val futureTransferPaymentTypeKey: String? = null,
    public val isComeFromDecider: Boolean = false,
    public val isRegisteredReceiver: Boolean = false
  ) : NavDirections {
    /**
     * This id must match the action declared in the navigation graph resource, otherwise
     * navigating with these directions cannot resolve a destination.
     */
    override public val actionId: Int =
        R.id.action_instructionsDetailFragment_to_ibanProcessFragment

    override public val arguments: Bundle
      /**
       * Each read creates a new Bundle from the current fields. The keys must equal the argument
       * names the destination declares, because the receiving side looks values up by these exact
       * strings.
       */
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // putString with a null value still stores the key, so an absent reference is delivered as
        // a present key that holds null.
        result.putString("referenceId", this.referenceId)
        result.putString("referenceType", this.referenceType)
        // Booleans are always written, so the destination receives an explicit false when the
        // defaults apply, never a missing key.
        result.putBoolean("isFutureDate", this.isFutureDate)
        result.putString("receiverNameSurname", this.receiverNameSurname)
        result.putString("selectedSenderAccountNumber", this.selectedSenderAccountNumber)
        result.putString("futureTransferAmount", this.futureTransferAmount)
        result.putString("futureTransferExplanation", this.futureTransferExplanation)
        result.putString("futureTransferPaymentTypeKey", this.futureTransferPaymentTypeKey)
        result.putBoolean("isComeFromDecider", this.isComeFromDecider)
        result.putBoolean("isRegisteredReceiver", this.isRegisteredReceiver)
        return result
      }
  }

  /**
   * Carries the result model and button ids for the success destination. The Bundle is built only
   * when arguments is read, so a serialization problem surfaces then, not when the object is
   * constructed.
   */
  private data class ActionInstructionsDetailFragmentToSuccessFragment(
    public val `data`: SuccessModel,
    public val buttons: IntArray,
    public val flowType: String? = null,
    public val isComeFromDecider: Boolean = false
  ) : NavDirections {
    override public val actionId: Int = R.id.action_instructionsDetailFragment_to_successFragment

    override public val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The type test runs against the declared class SuccessModel, not the runtime object.
        // Parcelable is checked first, so a model that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SuccessModel::class.java)) {
          result.putParcelable("data", this.`data` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessModel::class.java)) {
          result.putSerializable("data", this.`data` as Serializable)
        } else {
          // This branch is reached only if SuccessModel implements neither interface. The
          // exception is thrown when arguments is read, typically at the moment navigate is
          // called.
          throw UnsupportedOperationException(SuccessModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putIntArray("buttons", this.buttons)
        result.putString("flowType", this.flowType)
        result.putBoolean("isComeFromDecider", this.isComeFromDecider)
        return result
      }
  }

  public companion object {
    /**
     * Example: calling with ("R1", "T", true) yields a Bundle with referenceId "R1", referenceType
     * "T" and isFutureDate true. The remaining strings are null, and isComeFromDecider and
     * isRegisteredReceiver are false.
     */
    public fun actionInstructionsDetailFragmentToIbanProcessFragment(
      referenceId: String?,
      referenceType: String?,
      isFutureDate: Boolean,
      receiverNameSurname: String? = null,
      selectedSenderAccountNumber: String? = null,
      futureTransferAmount: String? = null,
      futureTransferExplanation: String? = null,
      futureTransferPaymentTypeKey: String? = null,
      isComeFromDecider: Boolean = false,
      isRegisteredReceiver: Boolean = false
    ): NavDirections = ActionInstructionsDetailFragmentToIbanProcessFragment(
        referenceId, referenceType, isFutureDate, receiverNameSurname, selectedSenderAccountNumber,
        futureTransferAmount, futureTransferExplanation, futureTransferPaymentTypeKey,
        isComeFromDecider, isRegisteredReceiver)

    /**
     * The caller supplies buttons as an IntArray that is placed directly into the Bundle under
     * "buttons". flowType defaults to null and isComeFromDecider defaults to false.
     */
    public fun actionInstructionsDetailFragmentToSuccessFragment(
      `data`: SuccessModel,
      buttons: IntArray,
      flowType: String? = null,
      isComeFromDecider: Boolean = false
    ): NavDirections = ActionInstructionsDetailFragmentToSuccessFragment(data, buttons, flowType,
        isComeFromDecider)

    /**
     * This method and the ones after it delegate to TransferNavGraphDirections, which supplies
     * their action ids and Bundles. Only the screen-specific actions above are built in this file.
     */
    public fun actionToTransferStart(): NavDirections = TransferNavGraphDirections.actionToTransferStart()

    public fun actionToReferenceFragment(referenceId: String?, referenceType: String?):
        NavDirections = TransferNavGraphDirections.actionToReferenceFragment(referenceId,
        referenceType)

    public fun actionToGetirFinanceTransferProcessFragment(
      referenceId: String?,
      referenceType: String?,
      isRegisteredReceiver: Boolean = false,
      selectedSenderAccountNumber: String? = null,
      isComeFromDecider: Boolean = false
    ): NavDirections = TransferNavGraphDirections.actionToGetirFinanceTransferProcessFragment(
        referenceId, referenceType, isRegisteredReceiver, selectedSenderAccountNumber,
        isComeFromDecider)

    public fun actionToIbanFragment(
      referenceId: String?,
      referenceType: String?,
      iban: String? = null,
      isFutureDate: Boolean = false
    ): NavDirections = TransferNavGraphDirections.actionToIbanFragment(referenceId, referenceType,
        iban, isFutureDate)

    /**
     * The parameter order differs from actionInstructionsDetailFragmentToIbanProcessFragment. Here
     * isRegisteredReceiver comes fourth and isFutureDate defaults to false, whereas there
     * isFutureDate is required. Positional callers switching between the two must reorder their
     * arguments.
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
    ): NavDirections = TransferNavGraphDirections.actionToIbanProcessFragment(referenceId,
        referenceType, isFutureDate, isRegisteredReceiver, receiverNameSurname,
        selectedSenderAccountNumber, futureTransferAmount, futureTransferExplanation,
        futureTransferPaymentTypeKey, isComeFromDecider)

    public fun actionToKolasTypeFragment(
      kolasType: String?,
      referenceId: String?,
      referenceType: String?
    ): NavDirections = TransferNavGraphDirections.actionToKolasTypeFragment(kolasType, referenceId,
        referenceType)

    public fun actionToKolasProcessFragment(
      referenceId: String?,
      referenceType: String?,
      isRegisteredReceiver: Boolean = false,
      selectedSenderAccountNumber: String? = null,
      isComeFromDecider: Boolean = false
    ): NavDirections = TransferNavGraphDirections.actionToKolasProcessFragment(referenceId,
        referenceType, isRegisteredReceiver, selectedSenderAccountNumber, isComeFromDecider)

    /**
     * Only changeType and transferUnionId are required. transferId defaults to null and
     * nickNameIsEmpty to false before they are forwarded.
     */
    public fun actionToRegisteredReceiverChangeFragment(
      changeType: String?,
      transferUnionId: String?,
      transferId: String? = null,
      nickNameIsEmpty: Boolean = false
    ): NavDirections = TransferNavGraphDirections.actionToRegisteredReceiverChangeFragment(changeType,
        transferUnionId, transferId, nickNameIsEmpty)

    public fun actionToTransferUnionFragment(transferUnionId: String?): NavDirections =
        TransferNavGraphDirections.actionToTransferUnionFragment(transferUnionId)

    public fun actionToSwiftFragment(
      swiftType: String?,
      referenceId: String?,
      referenceType: String?,
      iban: String? = null
    ): NavDirections = TransferNavGraphDirections.actionToSwiftFragment(swiftType, referenceId,
        referenceType, iban)

    /**
     * All eleven values are forwarded positionally in the same order. Any reordering here must be
     * matched in TransferNavGraphDirections, or same-typed string arguments would silently swap.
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
      isComeFromDecider: Boolean = false
    ): NavDirections = TransferNavGraphDirections.actionToSwiftProcessFragment(swiftType,
        referenceId, referenceType, isRegisteredReceiver, receiverAccountNo, receiverIban,
        receiverSwiftCode, receiverNameSurname, receiverAddress, selectedSenderAccountNumber,
        isComeFromDecider)

    /**
     * isComeFromDecider precedes isRegisteredReceiver here, the reverse of
     * actionToKolasProcessFragment. Named arguments avoid mixing them up.
     */
    public fun actionToVirementFragment(
      referenceId: String?,
      referenceType: String?,
      selectedSenderAccountNumber: String? = null,
      isComeFromDecider: Boolean = false,
      isRegisteredReceiver: Boolean = false
    ): NavDirections = TransferNavGraphDirections.actionToVirementFragment(referenceId,
        referenceType, selectedSenderAccountNumber, isComeFromDecider, isRegisteredReceiver)
  }
}
