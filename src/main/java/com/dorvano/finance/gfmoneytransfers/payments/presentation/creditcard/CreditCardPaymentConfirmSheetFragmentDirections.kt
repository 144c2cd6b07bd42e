/*
 * Gathers the navigation actions available from the credit card payment confirm sheet as static
 * factory functions. Each one passes its arguments by name to the function of the same name on
 * PaymentNavGraphDirections and returns that NavDirections unchanged. Nothing is stored, so the
 * actions can be called in any order. Every argument defaults to null except the data and buttons
 * of the success action.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.creditcard

import androidx.navigation.NavDirections
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentItemModel

/**
 * The private constructor means no instance can be made, so every action is reached through the
 * companion, for example CreditCardPaymentConfirmSheetFragmentDirections.actionToPaymentHome().
 */
public class CreditCardPaymentConfirmSheetFragmentDirections private constructor() {
  public companion object {
    /**
     * Actions without parameters return whatever the graph-level function builds, so changing the
     * destination there changes it for this sheet too.
     */
    public fun actionToPaymentDashboard(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentDashboard()

    /**
     * Named arguments send each of the seven nullable strings to the parameter of the same name,
     * so the call stays correct whatever order the target declares them in. Any argument left out
     * is passed on as null.
     */
    public fun actionToBillPayDeptInquiryFragment(
      inputFieldValues: String? = null,
      isAutoPayment: String? = null,
      companyId: String? = null,
      registeredBillId: String? = null,
      instructionId: String? = null,
      nickName: String? = null,
      source: String? = null,
    ): NavDirections = PaymentNavGraphDirections.actionToBillPayDeptInquiryFragment(inputFieldValues
        = inputFieldValues, isAutoPayment = isAutoPayment, companyId = companyId,
        registeredBillId = registeredBillId, instructionId = instructionId, nickName = nickName,
        source = source)

    /**
     * The items array is passed on as the same reference, and this function makes no copy of it.
     * Either items or source may be null.
     */
    public fun actionToCategoryFragment(items: Array<DashboardPaymentItemModel>? = null,
        source: String? = null): NavDirections = PaymentNavGraphDirections.actionToCategoryFragment(items
        = items, source = source)

    public fun actionToPaymentSummary(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentSummary()

    public fun actionToCreditCardPaymentProcessFragment(
      referenceId: String? = null,
      referenceType: String? = null,
      receiverNameSurname: String? = null,
      selectedSenderAccountNumber: String? = null,
      source: String? = null,
    ): NavDirections = PaymentNavGraphDirections.actionToCreditCardPaymentProcessFragment(referenceId
        = referenceId, referenceType = referenceType, receiverNameSurname = receiverNameSurname,
        selectedSenderAccountNumber = selectedSenderAccountNumber, source = source)

    public fun actionToPaymentReceipt(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentReceipt()

    public fun actionToInstructionNicknameFragment(instructionId: String? = null, source: String? =
        null): NavDirections =
        PaymentNavGraphDirections.actionToInstructionNicknameFragment(instructionId = instructionId,
        source = source)

    public fun actionToPaymentResult(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentResult()

    public fun actionToPaymentHistory(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentHistory()

    public fun actionToPaymentSettings(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentSettings()

    /**
     * Here source comes first, but because forwarding is by name, firstPart, middlePart, lastPart
     * and selectedYear still reach their own parameters, so reordering either side cannot swap
     * values.
     */
    public fun actionToMtvDeptInquiryFragment(
      source: String? = null,
      firstPart: String? = null,
      middlePart: String? = null,
      lastPart: String? = null,
      selectedYear: String? = null,
    ): NavDirections = PaymentNavGraphDirections.actionToMtvDeptInquiryFragment(source = source,
        firstPart = firstPart, middlePart = middlePart, lastPart = lastPart, selectedYear =
        selectedYear)

    public fun actionToRegisteredBillNicknameFragment(registeredBillId: String? = null, source:
        String? = null): NavDirections =
        PaymentNavGraphDirections.actionToRegisteredBillNicknameFragment(registeredBillId =
        registeredBillId, source = source)

    /**
     * Unlike the other actions, data and buttons have no default, so every caller must supply a
     * SuccessModel and an IntArray; only flowType and source may be omitted.
     */
    public fun actionToSuccessFragment(
      `data`: SuccessModel,
      buttons: IntArray,
      flowType: String? = null,
      source: String? = null,
    ): NavDirections = PaymentNavGraphDirections.actionToSuccessFragment(data = data, buttons =
        buttons, flowType = flowType, source = source)

    public fun actionToPaymentHome(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentHome()

    public fun actionToTaxProcessFragment(source: String? = null, inputFieldValues: String? =
        null): NavDirections =
        PaymentNavGraphDirections.actionToTaxProcessFragment(source = source, inputFieldValues =
        inputFieldValues)
  }
}
