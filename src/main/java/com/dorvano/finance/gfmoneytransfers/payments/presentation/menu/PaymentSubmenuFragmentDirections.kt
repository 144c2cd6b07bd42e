/*
 * Lists the navigation actions the payment submenu screen can take, each returning a NavDirections
 * object. Every function forwards its arguments unchanged to the function of the same name on
 * PaymentNavGraphDirections, so destinations and argument bundling are decided there. The private
 * constructor leaves the companion as the only entry point. Most parameters are nullable strings
 * defaulting to null, and actionToSuccessFragment is the only action with required arguments: a
 * SuccessModel and an IntArray of buttons.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.menu

import androidx.navigation.NavDirections
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentItemModel

class PaymentSubmenuFragmentDirections private constructor() {
  companion object {
    fun actionToPaymentNavGraph():
        NavDirections = PaymentNavGraphDirections.actionToPaymentNavGraph()

    /**
     * All seven parameters are String? and are forwarded by position. Reordering them here without
     * matching the target would swap values with no compile error.
     */
    fun actionToBillPayDeptInquiryFragment(
      inputFieldValues: String? = null,
      isAutoPayment: String? = null,
      companyId: String? = null,
      registeredBillId: String? = null,
      instructionId: String? = null,
      nickName: String? = null,
      source: String? = null
    ): NavDirections =
        PaymentNavGraphDirections.actionToBillPayDeptInquiryFragment(inputFieldValues,
        isAutoPayment, companyId, registeredBillId, instructionId, nickName, source)

    /**
     * The array is passed through as given, and null is accepted.
     */
    fun actionToCategoryFragment(items: Array<DashboardPaymentItemModel>? = null,
        source: String? = null): NavDirections = PaymentNavGraphDirections.actionToCategoryFragment(
        items, source)

    fun actionToPaymentHome(): NavDirections = PaymentNavGraphDirections.actionToPaymentHome()

    /**
     * Five same-typed strings go through in order, so naming the arguments at call sites keeps
     * referenceId and referenceType from being mixed up.
     */
    fun actionToCreditCardPaymentProcessFragment(
      referenceId: String? = null,
      referenceType: String? = null,
      receiverNameSurname: String? = null,
      selectedSenderAccountNumber: String? = null,
      source: String? = null
    ): NavDirections =
        PaymentNavGraphDirections.actionToCreditCardPaymentProcessFragment(referenceId,
        referenceType, receiverNameSurname, selectedSenderAccountNumber, source)

    fun actionToPaymentSearch(): NavDirections = PaymentNavGraphDirections.actionToPaymentSearch()

    fun actionToInstructionNicknameFragment(instructionId: String? = null, source: String? = null):
        NavDirections = PaymentNavGraphDirections.actionToInstructionNicknameFragment(instructionId,
        source)

    fun actionToPaymentReview(): NavDirections = PaymentNavGraphDirections.actionToPaymentReview()

    fun actionToPaymentConfirm(): NavDirections = PaymentNavGraphDirections.actionToPaymentConfirm()

    fun actionToPaymentDetail(): NavDirections = PaymentNavGraphDirections.actionToPaymentDetail()

    /**
     * Here source comes first, unlike most actions where it is last, so positional callers must
     * follow this order.
     */
    fun actionToMtvDeptInquiryFragment(
      source: String? = null,
      firstPart: String? = null,
      middlePart: String? = null,
      lastPart: String? = null,
      selectedYear: String? = null
    ): NavDirections = PaymentNavGraphDirections.actionToMtvDeptInquiryFragment(source, firstPart,
        middlePart, lastPart, selectedYear)

    fun actionToRegisteredBillNicknameFragment(
      registeredBillId: String? = null,
      source: String? = null
    ): NavDirections =
        PaymentNavGraphDirections.actionToRegisteredBillNicknameFragment(registeredBillId, source)

    /**
     * The data and buttons arguments have no defaults and are forwarded together with the optional
     * flowType and source.
     */
    fun actionToSuccessFragment(
      `data`: SuccessModel,
      buttons: IntArray,
      flowType: String? = null,
      source: String? = null
    ): NavDirections = PaymentNavGraphDirections.actionToSuccessFragment(data, buttons, flowType,
        source)

    fun actionToPaymentHistory(): NavDirections = PaymentNavGraphDirections.actionToPaymentHistory()

    /**
     * Here source comes before inputFieldValues, the reverse of
     * actionToBillPayDeptInquiryFragment, so a positional call copied from one to the other would
     * swap them.
     */
    fun actionToTaxProcessFragment(source: String? = null, inputFieldValues: String? = null):
        NavDirections = PaymentNavGraphDirections.actionToTaxProcessFragment(source,
        inputFieldValues)
  }
}
