/*
 * Builds the NavDirections used to leave the instruction nickname screen. Every function forwards
 * its arguments to the matching shared action in PaymentNavGraphDirections. A caller picks a
 * function, fills in the destination arguments and passes the returned NavDirections to a
 * NavController. Nothing is stored between calls, so the functions can be called in any order and
 * any number of times.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.instruction.nickname

import androidx.navigation.NavDirections

import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentItemModel

/**
 * The private constructor stops anyone from creating an instance, so all use goes through the
 * companion functions, for example InstructionNicknameFragmentDirections.actionToPaymentHub().
 * Each function only delegates, so its destination and argument types are those of the payment
 * graph's global action. If a signature in PaymentNavGraphDirections changes, the matching
 * forwarding call here must change with the same parameter names, order and nullability, or this
 * class stops compiling.
 */
class InstructionNicknameFragmentDirections private constructor() {
  /**
   * Each of the fifteen functions passes its parameters through unchanged and in the same order.
   * Every parameter defaults to null except data and buttons of actionToSuccessFragment, which
   * have no default and must be given. So actionToPaymentHub() and actionToCategoryFragment(source
   * = s) are complete calls, but actionToSuccessFragment(flowType = f) alone is not. The position
   * of source varies: it comes first in actionToMtvDeptInquiryFragment and
   * actionToTaxProcessFragment and last in the other functions. A positional call such as
   * actionToTaxProcessFragment(value) therefore sets source rather than inputFieldValues, and
   * named arguments avoid that mix-up.
   */
  companion object {
    /**
     * @see com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections.actionToPaymentRoot
     */
    public fun actionToPaymentRoot(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentRoot()

    /**
     * @see com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections.actionToBillPayDeptInquiryFragment
     */
    public fun actionToBillPayDeptInquiryFragment(
      inputFieldValues: String? = null,
      isAutoPayment: String? = null,
      companyId: String? = null,
      registeredBillId: String? = null,
      instructionId: String? = null,
      nickName: String? = null,
      source: String? = null,
    ): NavDirections = PaymentNavGraphDirections.actionToBillPayDeptInquiryFragment(inputFieldValues,
        isAutoPayment, companyId, registeredBillId, instructionId, nickName, source)

    /**
     * @see com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections.actionToCategoryFragment
     */
    public fun actionToCategoryFragment(items: Array<DashboardPaymentItemModel>? = null, source:
        String? = null): NavDirections = PaymentNavGraphDirections.actionToCategoryFragment(items,
        source)

    /**
     * @see com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections.actionToPaymentHub
     */
    public fun actionToPaymentHub(): NavDirections = PaymentNavGraphDirections.actionToPaymentHub()

    /**
     * @see com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections.actionToCreditCardPaymentProcessFragment
     */
    public fun actionToCreditCardPaymentProcessFragment(
      referenceId: String? = null,
      referenceType: String? = null,
      receiverNameSurname: String? = null,
      selectedSenderAccountNumber: String? = null,
      source: String? = null,
    ): NavDirections = PaymentNavGraphDirections.actionToCreditCardPaymentProcessFragment(referenceId,
        referenceType, receiverNameSurname, selectedSenderAccountNumber, source)

    /**
     * @see com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections.actionToPaymentDone
     */
    public fun actionToPaymentDone(): NavDirections = PaymentNavGraphDirections.actionToPaymentDone()

    /**
     * @see com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections.actionToInstructionNicknameFragment
     */
    public fun actionToInstructionNicknameFragment(instructionId: String? = null, source: String?
        = null): NavDirections =
        PaymentNavGraphDirections.actionToInstructionNicknameFragment(instructionId, source)

    /**
     * @see com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections.actionToPaymentBack
     */
    public fun actionToPaymentBack(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentBack()

    /**
     * @see com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections.actionToPaymentSummary
     */
    public fun actionToPaymentSummary(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentSummary()

    /**
     * @see com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections.actionToPaymentHelp
     */
    public fun actionToPaymentHelp(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentHelp()

    /**
     * @see com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections.actionToMtvDeptInquiryFragment
     */
    public fun actionToMtvDeptInquiryFragment(
      source: String? = null,
      firstPart: String? = null,
      middlePart: String? = null,
      lastPart: String? = null,
      selectedYear: String? = null,
    ): NavDirections =
        PaymentNavGraphDirections.actionToMtvDeptInquiryFragment(source, firstPart, middlePart,
        lastPart, selectedYear)

    /**
     * @see com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections.actionToRegisteredBillNicknameFragment
     */
    public fun actionToRegisteredBillNicknameFragment(registeredBillId: String? = null, source:
        String? = null): NavDirections =
        PaymentNavGraphDirections.actionToRegisteredBillNicknameFragment(registeredBillId, source)

    /**
     * @see com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections.actionToSuccessFragment
     */
    public fun actionToSuccessFragment(
      data: SuccessModel,
      buttons: IntArray,
      flowType: String? = null,
      source: String? = null,
    ): NavDirections = PaymentNavGraphDirections.actionToSuccessFragment(data, buttons, flowType,
        source)

    /**
     * @see com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections.actionToPaymentRetry
     */
    public fun actionToPaymentRetry(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentRetry()

    /**
     * @see com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections.actionToTaxProcessFragment
     */
    public fun actionToTaxProcessFragment(source: String? = null, inputFieldValues: String? =
        null): NavDirections = PaymentNavGraphDirections.actionToTaxProcessFragment(source,
        inputFieldValues)
  }
}
