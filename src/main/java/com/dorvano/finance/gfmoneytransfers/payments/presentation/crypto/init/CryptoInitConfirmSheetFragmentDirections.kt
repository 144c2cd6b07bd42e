/*
 * Gives the crypto init confirm sheet a set of navigation actions. Each action returns a
 * NavDirections value built by calling the function of the same name on PaymentNavGraphDirections,
 * so the sheet reaches the payment graph's shared destinations through its own class name. The
 * constructor is private, so everything is reached through the companion object. Nothing is stored
 * between calls: each call builds its result only from the arguments it receives.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.crypto.init

import androidx.navigation.NavDirections
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentItemModel

public class CryptoInitConfirmSheetFragmentDirections private constructor() {
  public companion object {
    /**
     * The parameterless actions forward with no arguments, so their results depend only on the
     * delegate.
     */
    public fun actionToStart(): NavDirections = PaymentNavGraphDirections.actionToStart()

    /**
     * Every parameter defaults to null, so a caller names only the values its flow has. The seven
     * values are passed to the delegate by position, and all of them are String?, so reordering
     * either list would still compile but would hand values to the wrong parameters.
     */
    public fun actionToBillPayDeptInquiryFragment(
      inputFieldValues: String? = null,
      isAutoPayment: String? = null,
      companyId: String? = null,
      registeredBillId: String? = null,
      instructionId: String? = null,
      nickName: String? = null,
      source: String? = null,
    ): NavDirections = PaymentNavGraphDirections.actionToBillPayDeptInquiryFragment(
      inputFieldValues, isAutoPayment, companyId, registeredBillId, instructionId, nickName, source
    )

    /**
     * A null items array is passed through unchanged.
     */
    public fun actionToCategoryFragment(
      items: Array<DashboardPaymentItemModel>? = null,
      source: String? = null,
    ): NavDirections = PaymentNavGraphDirections.actionToCategoryFragment(items, source)

    public fun actionToDone(): NavDirections = PaymentNavGraphDirections.actionToDone()

    public fun actionToCreditCardPaymentProcessFragment(
      referenceId: String? = null,
      referenceType: String? = null,
      receiverNameSurname: String? = null,
      selectedSenderAccountNumber: String? = null,
      source: String? = null,
    ): NavDirections = PaymentNavGraphDirections.actionToCreditCardPaymentProcessFragment(
      referenceId, referenceType, receiverNameSurname, selectedSenderAccountNumber, source
    )

    public fun actionToReview(): NavDirections = PaymentNavGraphDirections.actionToReview()

    /**
     * Both values are optional and are forwarded in the order instructionId, then source.
     */
    public fun actionToInstructionNicknameFragment(instructionId: String? = null, source: String?
        = null): NavDirections = PaymentNavGraphDirections.actionToInstructionNicknameFragment(instructionId, source)

    public fun actionToConfirm(): NavDirections = PaymentNavGraphDirections.actionToConfirm()

    public fun actionToCancel(): NavDirections = PaymentNavGraphDirections.actionToCancel()

    public fun actionToHistory(): NavDirections = PaymentNavGraphDirections.actionToHistory()

    /**
     * Here source is the first argument, while in the bill-pay action it is the last. Keep the
     * positional order when editing, because a mix-up between these String? values is not caught
     * at compile time.
     */
    public fun actionToMtvDeptInquiryFragment(
      source: String? = null,
      firstPart: String? = null,
      middlePart: String? = null,
      lastPart: String? = null,
      selectedYear: String? = null,
    ): NavDirections = PaymentNavGraphDirections.actionToMtvDeptInquiryFragment(
      source, firstPart, middlePart, lastPart, selectedYear
    )

    public fun actionToRegisteredBillNicknameFragment(registeredBillId: String? = null, source: String? =
        null): NavDirections = PaymentNavGraphDirections.actionToRegisteredBillNicknameFragment(registeredBillId, source)

    /**
     * data and buttons have no defaults, so this is the one action that cannot be called without
     * arguments. A caller must supply a SuccessModel and an IntArray, and may leave flowType and
     * source null.
     */
    public fun actionToSuccessFragment(
      `data`: SuccessModel,
      buttons: IntArray,
      flowType: String? = null,
      source: String? = null,
    ): NavDirections = PaymentNavGraphDirections.actionToSuccessFragment(`data`, buttons, flowType, source)

    public fun actionToBack(): NavDirections = PaymentNavGraphDirections.actionToBack()

    /**
     * source comes before inputFieldValues, and both are String?, so swapping them at the call
     * site would compile silently.
     */
    public fun actionToTaxProcessFragment(source: String? = null, inputFieldValues: String? = null):
        NavDirections = PaymentNavGraphDirections.actionToTaxProcessFragment(source, inputFieldValues)
  }
}
