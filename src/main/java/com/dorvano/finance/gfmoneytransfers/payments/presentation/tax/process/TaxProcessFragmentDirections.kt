/*
 * Lists the navigation actions available from the tax process screen, each returned as a
 * NavDirections value for a NavController to follow. Each function is a one-line pass-through to
 * the function of the same name in PaymentNavGraphDirections with its arguments in unchanged
 * order, so this object adds no routing logic and holds no state. It offers the same actions with
 * the same signatures as TaxProcessConfirmSheetFragmentDirections.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.tax.process

import androidx.navigation.NavDirections
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentItemModel

/**
 * Cannot be instantiated; all access goes through the companion object.
 */
class TaxProcessFragmentDirections private constructor() {
  companion object {
    public fun actionToHome(): NavDirections = PaymentNavGraphDirections.actionToHome()

    /**
     * All seven parameters are optional and default to null; named arguments avoid mixing up the
     * many adjacent String parameters.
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
     * A null or empty items array is forwarded as given; nothing is checked here.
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
     * source is the first parameter here, unlike most other functions in this object, so
     * positional calls must follow this order.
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
     * data and buttons must be supplied and cannot be null, which makes this the one action here
     * that needs arguments.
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
     * The parameter names and order match the two fields of TaxProcessFragmentArgs, and both
     * default to null.
     */
    public fun actionToTaxProcessFragment(source: String? = null, inputFieldValues: String? = null):
        NavDirections = PaymentNavGraphDirections.actionToTaxProcessFragment(source,
        inputFieldValues)
  }
}
