/*
 * Builds the navigation directions that the credit card payment process screen uses to leave for
 * other payment screens. Each builder forwards its arguments unchanged and in the same order to
 * the matching builder in PaymentNavGraphDirections, so all routes come from the shared payment
 * graph. Nothing is stored, so the builders can be called in any order.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.creditcard.process

import androidx.navigation.NavDirections
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentItemModel

/**
 * The builders sit in the companion object, so callers reach them through the class name without
 * creating an instance.
 */
class CreditCardPaymentProcessFragmentDirections {
  companion object {
    fun actionToPaymentMethods(): NavDirections = PaymentNavGraphDirections.actionToPaymentMethods()

    /**
     * Every argument defaults to null, so a caller may omit any of them, and the null is handed on
     * to the graph's builder as is.
     */
    fun actionToBillPayDeptInquiryFragment(
      inputFieldValues: String? = null,
      isAutoPayment: String? = null,
      companyId: String? = null,
      registeredBillId: String? = null,
      instructionId: String? = null,
      nickName: String? = null,
      source: String? = null,
    ): NavDirections =
        PaymentNavGraphDirections.actionToBillPayDeptInquiryFragment(inputFieldValues,
        isAutoPayment, companyId, registeredBillId, instructionId, nickName, source)

    fun actionToCategoryFragment(items: Array<DashboardPaymentItemModel>? = null,
        source: String? = null): NavDirections =
        PaymentNavGraphDirections.actionToCategoryFragment(items, source)

    fun actionToPaymentConfirmation(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentConfirmation()

    /**
     * Points back at the credit card process screen itself, carrying a new reference id, reference
     * type, receiver name, sender account and source.
     */
    fun actionToCreditCardPaymentProcessFragment(referenceId: String? = null,
        referenceType: String? = null, receiverNameSurname: String? = null,
        selectedSenderAccountNumber: String? = null, source: String? = null): NavDirections =
        PaymentNavGraphDirections.actionToCreditCardPaymentProcessFragment(referenceId,
        referenceType, receiverNameSurname, selectedSenderAccountNumber, source)

    fun actionToPaymentHistory(): NavDirections = PaymentNavGraphDirections.actionToPaymentHistory()

    fun actionToInstructionNicknameFragment(instructionId: String? = null,
        source: String? = null): NavDirections =
        PaymentNavGraphDirections.actionToInstructionNicknameFragment(instructionId, source)

    fun actionToTransferSummary(): NavDirections =
        PaymentNavGraphDirections.actionToTransferSummary()

    fun actionToPaymentSuccessHome(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentSuccessHome()

    fun actionToAccountSelection(): NavDirections = PaymentNavGraphDirections.actionToAccountSelection()

    /**
     * All five arguments are String?, so positional calls that swap first, middle or last part
     * compile silently; named arguments keep each value in its place.
     */
    fun actionToMtvDeptInquiryFragment(source: String? = null, firstPart: String? = null,
        middlePart: String? = null, lastPart: String? = null, selectedYear: String? = null):
        NavDirections = PaymentNavGraphDirections.actionToMtvDeptInquiryFragment(source, firstPart,
        middlePart, lastPart, selectedYear)

    fun actionToRegisteredBillNicknameFragment(registeredBillId: String? = null,
        source: String? = null): NavDirections =
        PaymentNavGraphDirections.actionToRegisteredBillNicknameFragment(registeredBillId, source)

    /**
     * data and buttons have no default, so callers must always supply them; only flowType and
     * source may be left out.
     */
    fun actionToSuccessFragment(
      data: SuccessModel,
      buttons: IntArray,
      flowType: String? = null,
      source: String? = null,
    ): NavDirections =
        PaymentNavGraphDirections.actionToSuccessFragment(data, buttons, flowType, source)

    fun actionToPaymentComplete(): NavDirections = PaymentNavGraphDirections.actionToPaymentComplete()

    /**
     * Here source comes before inputFieldValues, the reverse of
     * actionToBillPayDeptInquiryFragment, so positional callers must watch the order.
     */
    fun actionToTaxProcessFragment(source: String? = null, inputFieldValues: String? = null):
        NavDirections = PaymentNavGraphDirections.actionToTaxProcessFragment(source,
        inputFieldValues)
  }
}
