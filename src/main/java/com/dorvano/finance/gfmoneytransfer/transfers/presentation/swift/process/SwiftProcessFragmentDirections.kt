/*
 * Offers factory functions that build NavDirections for the navigations leaving the swift process
 * screen. Every function except the last forwards its parameters unchanged to
 * TransferNavGraphDirections, so the target destinations and argument keys come from there. Only
 * the defaults for omitted parameters are declared here. The last function is the only local
 * action, and it carries an action id with no arguments. The class cannot be instantiated, so
 * callers go through the companion object only.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.swift.process

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.finance.gfmoneytransfer.transfers.R
import com.dorvano.finance.gfmoneytransfer.transfers.TransferNavGraphDirections

@StabilityInferred(parameters = 1)
public class SwiftProcessFragmentDirections private constructor() {
  public companion object {
    /**
     * Takes no arguments and delegates to the graph's action of the same name.
     */
    public fun actionToTransferNavGraph(): NavDirections =
        TransferNavGraphDirections.actionToTransferNavGraph()

    public fun actionToTransferReference(referenceId: String?, referenceType: String?):
        NavDirections = TransferNavGraphDirections.actionToTransferReference(referenceId,
        referenceType)

    /**
     * Forwards five parameters by position in the order declared here. A mismatch in order between
     * the two Booleans would still compile.
     */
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
     * Callers that omit iban and isFutureDate send null and false.
     */
    public fun actionToIbanFragment(
      referenceId: String?,
      referenceType: String?,
      iban: String? = null,
      isFutureDate: Boolean = false
    ): NavDirections = TransferNavGraphDirections.actionToIbanFragment(referenceId, referenceType,
        iban, isFutureDate)

    /**
     * All ten parameters are forwarded by position. The three Booleans, and likewise the six
     * nullable Strings, would compile in any order, so this order must match the delegate's
     * parameter list exactly.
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

    public fun actionToKolasFragment(
      kolasType: String?,
      referenceId: String?,
      referenceType: String?
    ): NavDirections = TransferNavGraphDirections.actionToKolasFragment(kolasType, referenceId,
        referenceType)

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
     * Only changeType and transferUnionId must be supplied; transferId defaults to null and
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
    ): NavDirections = TransferNavGraphDirections.actionToSwiftFragment(swiftType, referenceId,
        referenceType, iban)

    /**
     * This parameter order differs from SwiftProcessFragmentArgs, where isRegisteredReceiver is
     * the last property rather than the fourth parameter. Values must therefore be matched to
     * arguments by name, not by position.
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
     * Unlike the other process actions, isComeFromDecider comes before isRegisteredReceiver here.
     * Positional callers that pass both flags must follow this order, since swapping them still
     * compiles.
     */
    public fun actionToVirementFragment(
      referenceId: String?,
      referenceType: String?,
      selectedSenderAccountNumber: String? = null,
      isComeFromDecider: Boolean = false,
      isRegisteredReceiver: Boolean = false
    ): NavDirections = TransferNavGraphDirections.actionToVirementFragment(referenceId,
        referenceType, selectedSenderAccountNumber, isComeFromDecider, isRegisteredReceiver)

    /**
     * Returns an ActionOnlyNavDirections holding just this action's id. The confirm sheet
     * therefore receives no arguments through this navigation and has to get its data another way.
     */
    public fun actionSwiftProcessFragmentToSwiftConfirmSheetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_swiftProcessFragment_to_swiftConfirmSheetFragment)
  }
}
