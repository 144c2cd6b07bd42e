/*
 * Supplies the navigation targets reachable from the tax process confirm sheet, each as a
 * NavDirections value that a caller hands to a NavController. Every function passes its arguments
 * unchanged and in the same order to the function of the same name in PaymentNavGraphDirections,
 * so routes and argument keys are defined there, not here. No state is kept, so the functions can
 * be called in any order.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.tax.process

import androidx.navigation.NavDirections
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentItemModel

/**
 * The private constructor leaves the companion object as the only way in: callers write
 * TaxProcessConfirmSheetFragmentDirections.actionToHome() and never create an instance.
 */
class TaxProcessConfirmSheetFragmentDirections private constructor() {
  companion object {
    public fun actionToHome(): NavDirections = PaymentNavGraphDirections.actionToHome()

    /**
     * Every parameter defaults to null, so a caller names only what it has; for example,
     * actionToBillPayDeptInquiryFragment(companyId = id) passes null for the other six.
     */
    public fun actionToBillPayDeptInquiryFragment(
      inputFieldValues: String? = null,
      isAutoPayment: String? = null,
      companyId: String? = null,
      registeredBillId: String? = null,
      instructionId: String? = null,
      nickName: String? = null,
      source: String? = null,
    ): NavDirections = PaymentNavGraphDirections.actionToBillPayDeptInquiryFragment(inputFieldValues, isAutoPayment, companyId,
        registeredBillId, instructionId, nickName, source)

    /**
     * items may be null or an array; either is forwarded as is, with no copying or checks here.
     */
    public fun actionToCategoryFragment(items: Array<DashboardPaymentItemModel>? = null,
        source: String? = null): NavDirections = PaymentNavGraphDirections.actionToCategoryFragment(items, source)

    public fun actionToDashboard(): NavDirections = PaymentNavGraphDirections.actionToDashboard()

    public fun actionToCreditCardPaymentProcessFragment(
      referenceId: String? = null,
      referenceType: String? = null,
      receiverNameSurname: String? = null,
      selectedSenderAccountNumber: String? = null,
      source: String? = null,
    ): NavDirections = PaymentNavGraphDirections.actionToCreditCardPaymentProcessFragment(referenceId, referenceType, receiverNameSurname,
        selectedSenderAccountNumber, source)

    public fun actionToCardPayment(): NavDirections = PaymentNavGraphDirections.actionToCardPayment()

    public fun actionToInstructionNicknameFragment(instructionId: String? = null, source: String? = null):
        NavDirections = PaymentNavGraphDirections.actionToInstructionNicknameFragment(instructionId,
        source)

    public fun actionToReceipt(): NavDirections = PaymentNavGraphDirections.actionToReceipt()

    public fun actionToBillsHome(): NavDirections = PaymentNavGraphDirections.actionToBillsHome()

    public fun actionToTransferHome(): NavDirections = PaymentNavGraphDirections.actionToTransferHome()

    /**
     * Unlike most functions here, source comes first, so positional callers must keep this order,
     * the same order PaymentNavGraphDirections.actionToMtvDeptInquiryFragment takes.
     */
    public fun actionToMtvDeptInquiryFragment(
      source: String? = null,
      firstPart: String? = null,
      middlePart: String? = null,
      lastPart: String? = null,
      selectedYear: String? = null,
    ): NavDirections = PaymentNavGraphDirections.actionToMtvDeptInquiryFragment(source, firstPart,
        middlePart, lastPart, selectedYear)

    public fun actionToRegisteredBillNicknameFragment(registeredBillId: String? = null,
        source: String? = null): NavDirections =
        PaymentNavGraphDirections.actionToRegisteredBillNicknameFragment(registeredBillId, source)

    /**
     * data and buttons have no default and are non-null, so this is the only function in this
     * object that cannot be called with no arguments; flowType and source stay optional.
     */
    public fun actionToSuccessFragment(
      `data`: SuccessModel,
      buttons: IntArray,
      flowType: String? = null,
      source: String? = null,
    ): NavDirections = PaymentNavGraphDirections.actionToSuccessFragment(data, buttons, flowType,
        source)

    public fun actionToTaxProcessNavigation(): NavDirections =
        PaymentNavGraphDirections.actionToTaxProcessNavigation()

    /**
     * The parameters are source then inputFieldValues, the same names and order as the fields of
     * TaxProcessFragmentArgs.
     */
    public fun actionToTaxProcessFragment(source: String? = null, inputFieldValues: String? = null):
        NavDirections = PaymentNavGraphDirections.actionToTaxProcessFragment(source,
        inputFieldValues)
  }
}
