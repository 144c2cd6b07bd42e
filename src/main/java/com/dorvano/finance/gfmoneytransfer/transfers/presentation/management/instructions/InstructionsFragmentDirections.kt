/*
 * Builds the navigation actions that lead away from the instructions screen, each a NavDirections
 * value pairing a fixed action id with a Bundle of arguments, which is what NavController.navigate
 * accepts. Three nested data classes cover the screen's own actions and copy their fields into the
 * Bundle under fixed string keys. The companion object gives factory functions for those three and
 * forwards every other action unchanged to TransferNavGraphDirections, so graph-wide actions keep
 * a single definition. No state is kept between calls.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.instructions

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.dorvano.finance.gfmoneytransfer.transfers.R
import com.dorvano.finance.gfmoneytransfer.transfers.TransferNavGraphDirections

@StabilityInferred(parameters = 1)
class InstructionsFragmentDirections {
  /**
   * Carries three optional string arguments; isFutureDate is a String here and is written with
   * putString, while the IBAN action below carries a Boolean under the same key, so each receiver
   * must read the type its own action sends.
   */
  data class ActionInstructionsFragmentToFilteredReceiverFragment(
    val processType: String? = null,
    val inquiryValueType: String? = null,
    val isFutureDate: String? = null,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_instructionsFragment_to_filteredReceiverFragment

    /**
     * A getter, so every read builds a new Bundle from the current fields; a null field is still
     * put under its key with a null value rather than left out.
     */
    override val arguments: Bundle
      get() = Bundle().apply {
        putString("processType", this@ActionInstructionsFragmentToFilteredReceiverFragment.processType)
        putString("inquiryValueType", this@ActionInstructionsFragmentToFilteredReceiverFragment.inquiryValueType)
        putString("isFutureDate", this@ActionInstructionsFragmentToFilteredReceiverFragment.isFutureDate)
      }
  }

  /**
   * isFutureDate has no default, so every caller must choose it; the three strings default to
   * null.
   */
  data class ActionInstructionsFragmentToIbanFragment(
    val isFutureDate: Boolean,
    val iban: String? = null,
    val referenceId: String? = null,
    val referenceType: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_instructionsFragment_to_ibanFragment

    override val arguments: Bundle
      get() = Bundle().apply {
        putBoolean("isFutureDate", this@ActionInstructionsFragmentToIbanFragment.isFutureDate)
        putString("iban", this@ActionInstructionsFragmentToIbanFragment.iban)
        putString("referenceId", this@ActionInstructionsFragmentToIbanFragment.referenceId)
        putString("referenceType", this@ActionInstructionsFragmentToIbanFragment.referenceType)
      }
  }

  /**
   * instructionNo is nullable but has no default, so callers must pass it explicitly, even as
   * null.
   */
  data class ActionInstructionsFragmentToInstructionsDetailFragment(
    val instructionNo: String?,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_instructionsFragment_to_instructionsDetailFragment

    override val arguments: Bundle
      get() = Bundle().apply {
        putString("instructionNo", this@ActionInstructionsFragmentToInstructionsDetailFragment.instructionNo)
      }
  }

  /**
   * Each factory returns the NavDirections interface, not the concrete class. Only the first three
   * functions build the local classes; each one from actionToTransferNavGraph down delegates to
   * TransferNavGraphDirections with the same arguments.
   */
  companion object {
    fun actionInstructionsFragmentToFilteredReceiverFragment(
      processType: String? = null,
      inquiryValueType: String? = null,
      isFutureDate: String? = null,
    ): NavDirections =
        ActionInstructionsFragmentToFilteredReceiverFragment(processType, inquiryValueType,
        isFutureDate)

    fun actionInstructionsFragmentToIbanFragment(
      isFutureDate: Boolean,
      iban: String? = null,
      referenceId: String? = null,
      referenceType: String? = null,
    ): NavDirections = ActionInstructionsFragmentToIbanFragment(isFutureDate, iban, referenceId,
        referenceType)

    /**
     * Its name is shorter than the class it builds, but it returns the instructions-detail action;
     * for example actionToInstructionsDetailFragment("42") yields a Bundle holding instructionNo =
     * "42".
     */
    fun actionToInstructionsDetailFragment(instructionNo: String?): NavDirections =
        ActionInstructionsFragmentToInstructionsDetailFragment(instructionNo)

    fun actionToTransferNavGraph(): NavDirections =
        TransferNavGraphDirections.actionToTransferNavGraph()

    fun actionToReferenceFragment(referenceId: String?, referenceType: String?): NavDirections =
        TransferNavGraphDirections.actionToReferenceFragment(referenceId, referenceType)

    fun actionToGetirFinanceTransferProcessFragment(
      referenceId: String?,
      referenceType: String?,
      isRegisteredReceiver: Boolean = false,
      selectedSenderAccountNumber: String? = null,
      isComeFromDecider: Boolean = false,
    ): NavDirections =
        TransferNavGraphDirections.actionToGetirFinanceTransferProcessFragment(referenceId,
        referenceType, isRegisteredReceiver, selectedSenderAccountNumber, isComeFromDecider)

    /**
     * This is a different function from actionInstructionsFragmentToIbanFragment above. It goes
     * through the graph-level action, takes referenceId and referenceType first, and defaults
     * isFutureDate to false, so a positional call cannot simply be moved from one to the other.
     */
    fun actionToIbanFragment(
      referenceId: String?,
      referenceType: String?,
      iban: String? = null,
      isFutureDate: Boolean = false,
    ): NavDirections = TransferNavGraphDirections.actionToIbanFragment(referenceId, referenceType,
        iban, isFutureDate)

    /**
     * All ten arguments are passed on in declaration order. Several of them are adjacent nullable
     * strings of the same type, so a misplaced positional argument compiles without error; named
     * arguments avoid this.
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
    ): NavDirections =
        TransferNavGraphDirections.actionToIbanProcessFragment(referenceId, referenceType,
        isFutureDate, isRegisteredReceiver, receiverNameSurname, selectedSenderAccountNumber,
        futureTransferAmount, futureTransferExplanation, futureTransferPaymentTypeKey,
        isComeFromDecider)

    fun actionToKolasFragment(
      kolasType: String?,
      referenceId: String?,
      referenceType: String?,
    ): NavDirections = TransferNavGraphDirections.actionToKolasFragment(kolasType, referenceId,
        referenceType)

    fun actionToKolasProcessFragment(
      referenceId: String?,
      referenceType: String?,
      isRegisteredReceiver: Boolean = false,
      selectedSenderAccountNumber: String? = null,
      isComeFromDecider: Boolean = false,
    ): NavDirections =
        TransferNavGraphDirections.actionToKolasProcessFragment(referenceId, referenceType,
        isRegisteredReceiver, selectedSenderAccountNumber, isComeFromDecider)

    /**
     * changeType and transferUnionId must always be supplied, even if null, while transferId and
     * nickNameIsEmpty fall back to null and false.
     */
    fun actionToRegisteredReceiverChangeFragment(
      changeType: String?,
      transferUnionId: String?,
      transferId: String? = null,
      nickNameIsEmpty: Boolean = false,
    ): NavDirections =
        TransferNavGraphDirections.actionToRegisteredReceiverChangeFragment(changeType,
        transferUnionId, transferId, nickNameIsEmpty)

    fun actionToTransferUnionFragment(transferUnionId: String?): NavDirections =
        TransferNavGraphDirections.actionToTransferUnionFragment(transferUnionId)

    fun actionToSwiftFragment(
      swiftType: String?,
      referenceId: String?,
      referenceType: String?,
      iban: String? = null,
    ): NavDirections = TransferNavGraphDirections.actionToSwiftFragment(swiftType, referenceId,
        referenceType, iban)

    /**
     * Seven of the eleven parameters have defaults, and five receiver fields in a row are nullable
     * strings, so callers should name the ones they set.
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
    ): NavDirections =
        TransferNavGraphDirections.actionToSwiftProcessFragment(swiftType, referenceId,
        referenceType, isRegisteredReceiver, receiverAccountNo, receiverIban, receiverSwiftCode,
        receiverNameSurname, receiverAddress, selectedSenderAccountNumber, isComeFromDecider)

    /**
     * The parameter order differs from actionToKolasProcessFragment: isComeFromDecider comes
     * before isRegisteredReceiver, so a positional call can swap these two Booleans without a
     * compile error.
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
