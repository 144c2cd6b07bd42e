/*
 * Provides the navigation actions available from the crypto init fragment. Each action returns a
 * NavDirections value produced by the matching PaymentNavGraphDirections function, so callers use
 * this class's name while the graph-wide actions define the real destinations. Because the
 * constructor is private, only the companion functions are usable. No state is kept, so calls can
 * happen in any order.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.crypto.init

import androidx.navigation.NavDirections
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentItemModel

public class CryptoInitFragmentDirections private constructor() {
  public companion object {
    /**
     * Actions without parameters simply return what the delegate builds.
     */
    public fun actionToStart(): NavDirections = PaymentNavGraphDirections.actionToStart()

    /**
     * All seven parameters default to null and are forwarded positionally. Since they share the
     * type String?, the order here must match the delegate's order, or the values arrive at the
     * wrong parameters without any compile error.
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
     * items may be null and is forwarded as given, together with source.
     */
    public fun actionToCategoryFragment(
      items: Array<DashboardPaymentItemModel>? = null,
      source: String? = null,
    ): NavDirections = PaymentNavGraphDirections.actionToCategoryFragment(items, source)

    public fun actionToDone(): NavDirections = PaymentNavGraphDirections.actionToDone()

    /**
     * The five nullable strings are passed in declaration order. Keep that order if parameters are
     * added or removed.
     */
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

    public fun actionToInstructionNicknameFragment(instructionId: String? = null, source: String?
        = null): NavDirections = PaymentNavGraphDirections.actionToInstructionNicknameFragment(instructionId, source)

    public fun actionToConfirm(): NavDirections = PaymentNavGraphDirections.actionToConfirm()

    public fun actionToCancel(): NavDirections = PaymentNavGraphDirections.actionToCancel()

    public fun actionToHistory(): NavDirections = PaymentNavGraphDirections.actionToHistory()

    /**
     * Unlike most actions here, this one lists source first. Keep the positional order intact,
     * because swapping any two of these String? values still compiles.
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
     * data and buttons are required, so this action cannot be called with no arguments. Only
     * flowType and source fall back to null.
     */
    public fun actionToSuccessFragment(
      `data`: SuccessModel,
      buttons: IntArray,
      flowType: String? = null,
      source: String? = null,
    ): NavDirections = PaymentNavGraphDirections.actionToSuccessFragment(`data`, buttons, flowType, source)

    public fun actionToBack(): NavDirections = PaymentNavGraphDirections.actionToBack()

    /**
     * The arguments go out as source, then inputFieldValues. Both are String?, so a swap at the
     * call site would go unnoticed by the compiler.
     */
    public fun actionToTaxProcessFragment(source: String? = null, inputFieldValues: String? = null):
        NavDirections = PaymentNavGraphDirections.actionToTaxProcessFragment(source, inputFieldValues)
  }
}
