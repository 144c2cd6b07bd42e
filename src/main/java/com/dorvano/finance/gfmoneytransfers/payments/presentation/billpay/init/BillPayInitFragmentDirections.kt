/*
 * Gives the bill pay start screen a set of navigation actions, each of which passes straight
 * through to the matching global action in PaymentNavGraphDirections. Every function forwards its
 * arguments unchanged and in the same order, and returns the NavDirections built there. Callers
 * use these functions in place of fragment-local actions. Most arguments default to null, so a
 * caller names only the ones its target screen needs.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.billpay.init

import androidx.navigation.NavDirections

import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentItemModel

/**
 * The private constructor prevents any instances, so the actions are reachable only through the
 * companion object.
 */
class BillPayInitFragmentDirections private constructor() {
  companion object {
    fun actionToPaymentStart(): NavDirections = PaymentNavGraphDirections.actionToPaymentStart()

    /**
     * Named arguments are safest here: all seven parameters are nullable strings, so a positional
     * call with a value out of place would still compile.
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
        inputFieldValues, isAutoPayment, companyId, registeredBillId, instructionId, nickName, source
        )

    /**
     * A null items array is forwarded as null and not replaced with an empty array.
     */
    fun actionToCategoryFragment(items: Array<DashboardPaymentItemModel>? = null, source: String? = null):
        NavDirections = PaymentNavGraphDirections.actionToCategoryFragment(items, source)

    fun actionToPaymentDone(): NavDirections = PaymentNavGraphDirections.actionToPaymentDone()

    fun actionToCreditCardPaymentProcessFragment(
        referenceId: String? = null,
        referenceType: String? = null,
        receiverNameSurname: String? = null,
        selectedSenderAccountNumber: String? = null,
        source: String? = null,
    ): NavDirections = PaymentNavGraphDirections.actionToCreditCardPaymentProcessFragment(
        referenceId, referenceType, receiverNameSurname, selectedSenderAccountNumber, source
        )

    fun actionToPaymentCancel(): NavDirections = PaymentNavGraphDirections.actionToPaymentCancel()

    fun actionToInstructionNicknameFragment(instructionId: String? = null, source: String? = null): NavDirections =
        PaymentNavGraphDirections.actionToInstructionNicknameFragment(instructionId, source)

    fun actionToPaymentBack(): NavDirections = PaymentNavGraphDirections.actionToPaymentBack()

    fun actionToPaymentRetry(): NavDirections = PaymentNavGraphDirections.actionToPaymentRetry()

    fun actionToPaymentHome(): NavDirections = PaymentNavGraphDirections.actionToPaymentHome()

    /**
     * The three parts and selectedYear are forwarded as separate strings and are not combined
     * here.
     */
    fun actionToMtvDeptInquiryFragment(
        source: String? = null,
        firstPart: String? = null,
        middlePart: String? = null,
        lastPart: String? = null,
        selectedYear: String? = null)
    : NavDirections = PaymentNavGraphDirections.actionToMtvDeptInquiryFragment(
        source, firstPart, middlePart, lastPart, selectedYear
        )

    fun actionToRegisteredBillNicknameFragment(registeredBillId: String? = null, source: String? = null):
        NavDirections = PaymentNavGraphDirections.actionToRegisteredBillNicknameFragment(registeredBillId, source)

    /**
     * data and buttons have no defaults, so every caller must supply them; only flowType and
     * source may be left null.
     */
    fun actionToSuccessFragment(
        data: SuccessModel,
        buttons: IntArray,
        flowType: String? = null,
        source: String? = null,
    ): NavDirections = PaymentNavGraphDirections.actionToSuccessFragment(data, buttons, flowType, source)

    fun actionToPaymentClose(): NavDirections = PaymentNavGraphDirections.actionToPaymentClose()

    /**
     * Here source comes first and inputFieldValues second, the reverse of the dept inquiry action,
     * so positional calls must follow this order.
     */
    fun actionToTaxProcessFragment(source: String? = null, inputFieldValues: String? = null): NavDirections =
        PaymentNavGraphDirections.actionToTaxProcessFragment(source, inputFieldValues)
  }
}
