/*
 * Exposes the navigation actions available from the instruction detail screen as NavDirections
 * factories. Each function forwards its arguments unchanged, in the same order, to the matching
 * action on PaymentNavGraphDirections, so these are graph-wide actions rather than ones defined
 * only for this screen. Callers hand the returned NavDirections to a NavController, and nothing
 * here holds state.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.instruction.detail

import androidx.navigation.NavDirections
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentItemModel

/**
 * The private constructor keeps the class from being instantiated, so only the companion's
 * functions are used.
 */
class InstructionDetailFragmentDirections private constructor() {
  companion object {
    public fun actionToHome(): NavDirections = PaymentNavGraphDirections.actionToHome()

    /**
     * Every argument defaults to null, so a call with no arguments builds the action with all
     * seven values unset. The values are forwarded by position and all are String?, so a change in
     * the graph action's parameter order would still compile but would silently swap values here.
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

    public fun actionToCategoryFragment(items: Array<DashboardPaymentItemModel>? = null,
        source: String? = null): NavDirections = PaymentNavGraphDirections.actionToCategoryFragment(items,
        source)

    public fun actionToDashboard(): NavDirections = PaymentNavGraphDirections.actionToDashboard()

    public fun actionToCreditCardPaymentProcessFragment(referenceId: String? = null,
        referenceType: String? = null, receiverNameSurname: String? = null,
        selectedSenderAccountNumber: String? = null, source: String? = null): NavDirections =
        PaymentNavGraphDirections.actionToCreditCardPaymentProcessFragment(referenceId,
        referenceType, receiverNameSurname, selectedSenderAccountNumber, source)

    public fun actionToInstructions(): NavDirections = PaymentNavGraphDirections.actionToInstructions()

    public fun actionToInstructionNicknameFragment(instructionId: String? = null,
        source: String? = null): NavDirections =
        PaymentNavGraphDirections.actionToInstructionNicknameFragment(instructionId, source)

    public fun actionToPaymentSearch(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentSearch()

    public fun actionToPaymentList(): NavDirections = PaymentNavGraphDirections.actionToPaymentList()

    public fun actionToPaymentSettings(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentSettings()

    /**
     * Here source comes first, unlike most other actions where it comes last, and it is forwarded
     * in this same order.
     */
    public fun actionToMtvDeptInquiryFragment(source: String? = null, firstPart: String? = null,
        middlePart: String? = null, lastPart: String? = null, selectedYear: String? = null):
        NavDirections = PaymentNavGraphDirections.actionToMtvDeptInquiryFragment(source, firstPart,
        middlePart, lastPart, selectedYear)

    public fun actionToRegisteredBillNicknameFragment(registeredBillId: String? = null,
        source: String? = null): NavDirections =
        PaymentNavGraphDirections.actionToRegisteredBillNicknameFragment(registeredBillId, source)

    /**
     * Unlike the other actions, data and buttons have no defaults and are non-null, so the success
     * screen cannot be reached without a model and a button array. Only flowType and source stay
     * optional.
     */
    public fun actionToSuccessFragment(data: SuccessModel, buttons: IntArray, flowType: String? = null,
        source: String? = null): NavDirections = PaymentNavGraphDirections.actionToSuccessFragment(data,
        buttons, flowType, source)

    public fun actionToPaymentMenu(): NavDirections = PaymentNavGraphDirections.actionToPaymentMenu()

    public fun actionToTaxProcessFragment(source: String? = null, inputFieldValues: String? = null):
        NavDirections = PaymentNavGraphDirections.actionToTaxProcessFragment(source, inputFieldValues)
  }
}
