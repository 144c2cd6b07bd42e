/*
 * Supplies the navigation actions that can be taken from the tax init screen. Every factory in the
 * companion object returns a NavDirections built by the function of the same name on
 * PaymentNavGraphDirections, and arguments are passed on in the same positional order. The private
 * constructor means callers only use the companion functions. Each nullable parameter defaults to
 * null, so callers can name just the arguments they need. The exceptions are data and buttons on
 * actionToSuccessFragment, which have no default.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.tax.init

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentItemModel

@StabilityInferred(parameters = 1)
public class TaxInitFragmentDirections private constructor() {
  public companion object {
    public fun actionToPaymentRoot(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentRoot()

    /**
     * The arguments are passed on by position, and all of them are String?, so a change in the
     * order would still compile but would send values into the wrong arguments. Here source comes
     * last.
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
        inputFieldValues,
        isAutoPayment, companyId, registeredBillId, instructionId, nickName, source
    )

    public fun actionToCategoryFragment(items: Array<DashboardPaymentItemModel>? = null,
        source: String? = null): NavDirections =
        PaymentNavGraphDirections.actionToCategoryFragment(items, source)

    public fun actionToPaymentHome(): NavDirections = PaymentNavGraphDirections.actionToPaymentHome()

    public fun actionToCreditCardPaymentProcessFragment(
      referenceId: String? = null,
      referenceType: String? = null,
      receiverNameSurname: String? = null,
      selectedSenderAccountNumber: String? = null,
      source: String? = null,
    ): NavDirections = PaymentNavGraphDirections.actionToCreditCardPaymentProcessFragment(referenceId,
        referenceType, receiverNameSurname, selectedSenderAccountNumber, source)

    public fun actionToPaymentSummary(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentSummary()

    public fun actionToInstructionNicknameFragment(instructionId: String? = null, source: String? = null): NavDirections = PaymentNavGraphDirections.actionToInstructionNicknameFragment(instructionId,
        source)

    public fun actionToPaymentBack(): NavDirections = PaymentNavGraphDirections.actionToPaymentBack()

    public fun actionToPaymentDone(): NavDirections = PaymentNavGraphDirections.actionToPaymentDone()

    public fun actionToPaymentCancel(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentCancel()

    /**
     * Unlike the bill-pay action, source comes first here, followed by the three parts and
     * selectedYear. Keep this order in step with the PaymentNavGraphDirections signature, because
     * swapped strings would not cause a compile error.
     */
    public fun actionToMtvDeptInquiryFragment(
      source: String? = null,
      firstPart: String? = null,
      middlePart: String? = null,
      lastPart: String? = null,
      selectedYear: String? = null,
    ): NavDirections = PaymentNavGraphDirections.actionToMtvDeptInquiryFragment(source, firstPart,
        middlePart, lastPart, selectedYear)

    public fun actionToRegisteredBillNicknameFragment(
      registeredBillId: String? = null,
      source: String? = null,
    ): NavDirections = PaymentNavGraphDirections.actionToRegisteredBillNicknameFragment(registeredBillId,
        source)

    /**
     * data and buttons have no default, so every caller must supply a SuccessModel and an
     * IntArray, which may be empty.
     */
    public fun actionToSuccessFragment(
      data: SuccessModel,
      buttons: IntArray,
      flowType: String? = null,
      source: String? = null,
    ): NavDirections = PaymentNavGraphDirections.actionToSuccessFragment(data, buttons, flowType,
        source)

    public fun actionToPaymentReset(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentReset()

    /**
     * The order is source, then inputFieldValues, which is the reverse of
     * actionToBillPayDeptInquiryFragment. Both are String?, so the argument names should be
     * checked when this call is edited.
     */
    public fun actionToTaxProcessFragment(source: String? = null,
        inputFieldValues: String? = null): NavDirections =
        PaymentNavGraphDirections.actionToTaxProcessFragment(source, inputFieldValues)
  }
}
