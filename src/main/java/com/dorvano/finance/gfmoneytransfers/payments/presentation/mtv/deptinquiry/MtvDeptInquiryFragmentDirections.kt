/*
 * Supplies the navigation actions that lead from the MtvDeptInquiry screen, each as a
 * NavDirections object. Every function in the companion passes its arguments unchanged and in the
 * same order to the matching global action in PaymentNavGraphDirections. That shared payment graph
 * therefore sets each destination and its argument bundle. Callers hand the result to a
 * NavController, and nothing here keeps state.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.mtv.deptinquiry

import androidx.navigation.NavDirections
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentItemModel

/**
 * The private constructor makes the companion the only entry point, so no instance is ever
 * created.
 */
class MtvDeptInquiryFragmentDirections private constructor() {
  companion object {
    fun actionToPaymentHome(): NavDirections = PaymentNavGraphDirections.actionToPaymentHome()

    /**
     * All seven arguments default to null, so a caller can name only the ones it has, such as
     * companyId and source, and the rest reach the graph action as null.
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

    fun actionToCategoryFragment(items: Array<DashboardPaymentItemModel>? = null,
        source: String? = null): NavDirections =
        PaymentNavGraphDirections.actionToCategoryFragment(items, source)

    fun actionToPaymentSummary(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentSummary()

    fun actionToCreditCardPaymentProcessFragment(
      referenceId: String? = null,
      referenceType: String? = null,
      receiverNameSurname: String? = null,
      selectedSenderAccountNumber: String? = null,
      source: String? = null
    ): NavDirections =
        PaymentNavGraphDirections.actionToCreditCardPaymentProcessFragment(referenceId,
            referenceType, receiverNameSurname, selectedSenderAccountNumber, source)

    fun actionToPaymentConfirm(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentConfirm()

    fun actionToInstructionNicknameFragment(instructionId: String? = null,
        source: String? = null): NavDirections =
        PaymentNavGraphDirections.actionToInstructionNicknameFragment(instructionId, source)

    fun actionToPaymentHistory(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentHistory()

    fun actionToPaymentDetail(): NavDirections = PaymentNavGraphDirections.actionToPaymentDetail()

    fun actionToPaymentReceipt(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentReceipt()

    /**
     * Here source comes first, so positional callers must keep the order source, firstPart,
     * middlePart, lastPart, selectedYear.
     */
    fun actionToMtvDeptInquiryFragment(
      source: String? = null,
      firstPart: String? = null,
      middlePart: String? = null,
      lastPart: String? = null,
      selectedYear: String? = null
    ): NavDirections =
        PaymentNavGraphDirections.actionToMtvDeptInquiryFragment(source, firstPart, middlePart,
            lastPart, selectedYear)

    fun actionToRegisteredBillNicknameFragment(registeredBillId: String? = null,
        source: String? = null): NavDirections =
        PaymentNavGraphDirections.actionToRegisteredBillNicknameFragment(registeredBillId, source)

    /**
     * data and buttons have no default, so this is the only action here that cannot be built
     * without arguments, while flowType and source stay optional.
     */
    fun actionToSuccessFragment(
      `data`: SuccessModel,
      buttons: IntArray,
      flowType: String? = null,
      source: String? = null
    ): NavDirections =
        PaymentNavGraphDirections.actionToSuccessFragment(data, buttons, flowType, source)

    fun actionToPaymentMenu(): NavDirections = PaymentNavGraphDirections.actionToPaymentMenu()

    /**
     * The order is source then inputFieldValues, the reverse of the bill-pay action, so positional
     * calls must not be copied between the two.
     */
    fun actionToTaxProcessFragment(source: String? = null, inputFieldValues: String? = null):
        NavDirections = PaymentNavGraphDirections.actionToTaxProcessFragment(source,
        inputFieldValues)
  }
}
