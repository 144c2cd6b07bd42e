/*
 * Builds the navigation requests that the Swift transfer screen hands to the Android Navigation
 * component. Two nested data classes hold the arguments for this screen's own actions and turn
 * their fields into a Bundle each time arguments is read. Companion functions create those
 * classes, and the other companion functions pass their arguments unchanged to
 * TransferNavGraphDirections for graph-wide actions. Callers take the NavDirections from the
 * companion and give it to a NavController.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.swift

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.dorvano.finance.gfmoneytransfer.transfers.R
import com.dorvano.finance.gfmoneytransfer.transfers.TransferNavGraphDirections

/**
 * The private constructor leaves the companion object as the only entry point, so this outer class
 * is never instantiated.
 */
@StabilityInferred(parameters = 1)
public class SwiftFragmentDirections private constructor() {
  /**
   * Being a data class, equality comes from the three strings. Calling it with no arguments still
   * yields a Bundle holding all three keys, each mapped to null.
   */
  public data class ActionSwiftFragmentToFilteredReceiverFragment(
    public val processType: String? = null,
    public val inquiryValueType: String? = null,
    public val isFutureDate: String? = null
  ) : NavDirections {
    /**
     * The id must name an action that the navigation graph allows from the Swift screen for
     * navigation to succeed.
     */
    public override val actionId: Int = R.id.action_swiftFragment_to_filteredReceiverFragment

    /**
     * A new Bundle is built on every read, so changes to a returned Bundle never reach this
     * object. The literal keys must match the argument names the destination reads back; null
     * strings are stored as present keys with null values.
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
   * The first six parameters have no default, so every caller must pass them, even if only as
   * null. The later ones are optional, and both flags default to false.
   */
  public data class ActionSwiftFragmentToSwiftProcessFragment(
    public val swiftType: String?,
    public val receiverAccountNo: String?,
    public val receiverIban: String?,
    public val receiverSwiftCode: String?,
    public val receiverNameSurname: String?,
    public val receiverAddress: String?,
    public val referenceId: String? = null,
    public val referenceType: String? = null,
    public val selectedSenderAccountNumber: String? = null,
    public val isComeFromDecider: Boolean = false,
    public val isRegisteredReceiver: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_swiftFragment_to_swiftProcessFragment

    /**
     * The two flags go in through putBoolean, so the destination must read them as booleans. For
     * example, isRegisteredReceiver = true gives getBoolean("isRegisteredReceiver") == true.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("swiftType", this.swiftType)
        result.putString("receiverAccountNo", this.receiverAccountNo)
        result.putString("receiverIban", this.receiverIban)
        result.putString("receiverSwiftCode", this.receiverSwiftCode)
        result.putString("receiverNameSurname", this.receiverNameSurname)
        result.putString("receiverAddress", this.receiverAddress)
        result.putString("referenceId", this.referenceId)
        result.putString("referenceType", this.referenceType)
        result.putString("selectedSenderAccountNumber", this.selectedSenderAccountNumber)
        result.putBoolean("isComeFromDecider", this.isComeFromDecider)
        result.putBoolean("isRegisteredReceiver", this.isRegisteredReceiver)
        return result
      }
  }

  public companion object {
    /**
     * Returns the general NavDirections type, which keeps the concrete class out of callers' code.
     * The defaults repeat those of the constructor.
     */
    public fun actionSwiftFragmentToFilteredReceiverFragment(
      processType: String? = null,
      inquiryValueType: String? = null,
      isFutureDate: String? = null
    ): NavDirections =
        ActionSwiftFragmentToFilteredReceiverFragment(processType, inquiryValueType, isFutureDate)

    /**
     * Arguments are passed by position, so their order must match the constructor. Swapping two
     * adjacent String parameters would still compile but would store, for example, the IBAN under
     * the receiverAccountNo key.
     */
    public fun actionSwiftFragmentToSwiftProcessFragment(
      swiftType: String?,
      receiverAccountNo: String?,
      receiverIban: String?,
      receiverSwiftCode: String?,
      receiverNameSurname: String?,
      receiverAddress: String?,
      referenceId: String? = null,
      referenceType: String? = null,
      selectedSenderAccountNumber: String? = null,
      isComeFromDecider: Boolean = false,
      isRegisteredReceiver: Boolean = false
    ): NavDirections =
        ActionSwiftFragmentToSwiftProcessFragment(swiftType, receiverAccountNo, receiverIban,
        receiverSwiftCode, receiverNameSurname, receiverAddress, referenceId, referenceType,
        selectedSenderAccountNumber, isComeFromDecider, isRegisteredReceiver)

    /**
     * From here down, every function forwards to TransferNavGraphDirections, which supplies the
     * action ids and Bundle keys. This lets the screen reach graph-wide actions through its own
     * directions object.
     */
    public fun actionToDecider(): NavDirections = TransferNavGraphDirections.actionToDecider()

    public fun actionToTransferNavGraph(referenceId: String?, referenceType: String?): NavDirections =
        TransferNavGraphDirections.actionToTransferNavGraph(referenceId, referenceType)

    public fun actionToGetirFinanceTransferProcessFragment(
      referenceId: String?,
      referenceType: String?,
      isRegisteredReceiver: Boolean = false,
      selectedSenderAccountNumber: String? = null,
      isComeFromDecider: Boolean = false
    ): NavDirections =
        TransferNavGraphDirections.actionToGetirFinanceTransferProcessFragment(referenceId,
        referenceType, isRegisteredReceiver, selectedSenderAccountNumber, isComeFromDecider)

    /**
     * In this action isFutureDate is a Boolean, while the filtered-receiver action above carries
     * an argument of the same name as a String.
     */
    public fun actionToIbanFragment(
      referenceId: String?,
      referenceType: String?,
      iban: String? = null,
      isFutureDate: Boolean = false
    ): NavDirections =
        TransferNavGraphDirections.actionToIbanFragment(referenceId, referenceType, iban, isFutureDate)

    /**
     * Passes all ten values in declaration order, and every one after referenceType has a default.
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
    ): NavDirections =
        TransferNavGraphDirections.actionToIbanProcessFragment(referenceId, referenceType,
        isFutureDate, isRegisteredReceiver, receiverNameSurname, selectedSenderAccountNumber,
        futureTransferAmount, futureTransferExplanation, futureTransferPaymentTypeKey,
        isComeFromDecider)

    /**
     * All three parameters are nullable but none has a default, so the caller must give each one
     * explicitly.
     */
    public fun actionToKolas(
      kolasType: String?,
      referenceId: String?,
      referenceType: String?
    ): NavDirections = TransferNavGraphDirections.actionToKolas(kolasType, referenceId, referenceType)

    public fun actionToKolasProcessFragment(
      referenceId: String?,
      referenceType: String?,
      isRegisteredReceiver: Boolean = false,
      selectedSenderAccountNumber: String? = null,
      isComeFromDecider: Boolean = false
    ): NavDirections =
        TransferNavGraphDirections.actionToKolasProcessFragment(referenceId, referenceType,
        isRegisteredReceiver, selectedSenderAccountNumber, isComeFromDecider)

    /**
     * Only changeType and transferUnionId are required; transferId defaults to null and
     * nickNameIsEmpty to false.
     */
    public fun actionToRegisteredReceiverChangeFragment(
      changeType: String?,
      transferUnionId: String?,
      transferId: String? = null,
      nickNameIsEmpty: Boolean = false
    ): NavDirections =
        TransferNavGraphDirections.actionToRegisteredReceiverChangeFragment(changeType,
        transferUnionId, transferId, nickNameIsEmpty)

    public fun actionToTransferUnion(transferUnionId: String?): NavDirections =
        TransferNavGraphDirections.actionToTransferUnion(transferUnionId)

    public fun actionToSwiftFragment(
      swiftType: String?,
      referenceId: String?,
      referenceType: String?,
      iban: String? = null
    ): NavDirections =
        TransferNavGraphDirections.actionToSwiftFragment(swiftType, referenceId, referenceType, iban)

    /**
     * Unlike actionSwiftFragmentToSwiftProcessFragment, this function requires referenceId and
     * referenceType, leaves the receiver fields optional, and uses the graph-wide action id
     * instead of this screen's local one.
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
    ): NavDirections =
        TransferNavGraphDirections.actionToSwiftProcessFragment(swiftType, referenceId,
        referenceType, isRegisteredReceiver, receiverAccountNo, receiverIban, receiverSwiftCode,
        receiverNameSurname, receiverAddress, selectedSenderAccountNumber, isComeFromDecider)

    /**
     * The trailing parameters come in a different order here: isComeFromDecider comes before
     * isRegisteredReceiver. Positional callers must follow this order rather than the one used by
     * the other process actions.
     */
    public fun actionToVirementFragment(
      referenceId: String?,
      referenceType: String?,
      selectedSenderAccountNumber: String? = null,
      isComeFromDecider: Boolean = false,
      isRegisteredReceiver: Boolean = false
    ): NavDirections =
        TransferNavGraphDirections.actionToVirementFragment(referenceId, referenceType,
        selectedSenderAccountNumber, isComeFromDecider, isRegisteredReceiver)
  }
}
