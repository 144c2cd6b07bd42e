/*
 * Gives the nickname screen its own name for the navigation actions defined on the payment nav
 * graph. Each function forwards its arguments to the matching PaymentNavGraphDirections call and
 * returns that NavDirections unchanged. The private constructor blocks instances, so callers use
 * the companion functions. Nullable parameters default to null, so a call sets only what it needs,
 * and actionToSuccessFragment is the one action with required parameters.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.registeredbill.nickname

import androidx.navigation.NavDirections
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentItemModel

class RegisteredBillNicknameFragmentDirections private constructor() {
  companion object {
    /**
     * Argument-less actions like this one add nothing to the nav graph's direction.
     */
    fun actionToPaymentHome(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentHome()


    /**
     * All seven arguments are forwarded by name, so a change in parameter order here cannot swap
     * values; any that are left out travel as null.
     */
    fun actionToBillPayDeptInquiryFragment(
      inputFieldValues: String? = null,
      isAutoPayment: String? = null,
      companyId: String? = null,
      registeredBillId: String? = null,
      instructionId: String? = null,
      nickName: String? = null,
      source: String? = null,
    ): NavDirections = PaymentNavGraphDirections.actionToBillPayDeptInquiryFragment(
        inputFieldValues = inputFieldValues,
        isAutoPayment = isAutoPayment,
        companyId = companyId,
        registeredBillId = registeredBillId,
        instructionId = instructionId,
        nickName = nickName,
        source = source
    )


    /**
     * Both the item array and source may be omitted and then go through as null.
     */
    fun actionToCategoryFragment(items: Array<DashboardPaymentItemModel>? = null,
        source: String? = null): NavDirections =
        PaymentNavGraphDirections.actionToCategoryFragment(items = items, source = source)


    fun actionToPaymentDashboard(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentDashboard()


    /**
     * Every value is optional here, so callers may open the process screen with only some
     * references filled in.
     */
    fun actionToCreditCardPaymentProcessFragment(
      referenceId: String? = null,
      referenceType: String? = null,
      receiverNameSurname: String? = null,
      selectedSenderAccountNumber: String? = null,
      source: String? = null,
    ): NavDirections = PaymentNavGraphDirections.actionToCreditCardPaymentProcessFragment(
        referenceId = referenceId,
        referenceType = referenceType,
        receiverNameSurname = receiverNameSurname,
        selectedSenderAccountNumber = selectedSenderAccountNumber,
        source = source
    )


    fun actionToPaymentBack(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentBack()


    /**
     * source is the second parameter here but the first in several other actions, so positional
     * calls must follow each signature.
     */
    fun actionToInstructionNicknameFragment(instructionId: String? = null, source: String? = null):
        NavDirections = PaymentNavGraphDirections.actionToInstructionNicknameFragment(
        instructionId = instructionId,
        source = source
    )


    fun actionToPaymentHistory(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentHistory()


    fun actionToPaymentSettings(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentSettings()


    fun actionToPaymentHelp(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentHelp()


    /**
     * The three parts are forwarded by name, so firstPart, middlePart and lastPart cannot be mixed
     * up by argument order.
     */
    fun actionToMtvDeptInquiryFragment(
      source: String? = null,
      firstPart: String? = null,
      middlePart: String? = null,
      lastPart: String? = null,
      selectedYear: String? = null,
    ): NavDirections = PaymentNavGraphDirections.actionToMtvDeptInquiryFragment(
        source = source,
        firstPart = firstPart,
        middlePart = middlePart,
        lastPart = lastPart,
        selectedYear = selectedYear
    )


    /**
     * Opens this same nickname screen; its two parameters carry the names of the fields in
     * RegisteredBillNicknameFragmentArgs.
     */
    fun actionToRegisteredBillNicknameFragment(registeredBillId: String? = null, source: String? =
        null): NavDirections = PaymentNavGraphDirections.actionToRegisteredBillNicknameFragment(
        registeredBillId = registeredBillId,
        source = source
    )


    /**
     * data and buttons have no defaults, so callers must supply the success content and an
     * IntArray of buttons; flowType and source stay optional.
     */
    fun actionToSuccessFragment(
      data: SuccessModel,
      buttons: IntArray,
      flowType: String? = null,
      source: String? = null,
    ): NavDirections = PaymentNavGraphDirections.actionToSuccessFragment(
        data = data,
        buttons = buttons,
        flowType = flowType,
        source = source
    )


    fun actionToPaymentOverview(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentOverview()


    /**
     * source comes before inputFieldValues here, so a positional call with two strings fills
     * source first.
     */
    fun actionToTaxProcessFragment(source: String? = null, inputFieldValues: String? = null):
        NavDirections = PaymentNavGraphDirections.actionToTaxProcessFragment(
        source = source,
        inputFieldValues = inputFieldValues
    )

  }
}
