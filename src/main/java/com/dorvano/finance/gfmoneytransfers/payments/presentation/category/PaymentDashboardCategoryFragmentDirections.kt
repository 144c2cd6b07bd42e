/*
 * Factory methods for navigation actions that the payment dashboard category fragment can trigger.
 * Every method forwards its arguments unchanged, in the same order, to the method of the same name
 * on PaymentNavGraphDirections and returns the NavDirections it builds. Each destination is
 * therefore defined once at the graph level, and this class only exposes it to the category
 * screen. Optional arguments default to null, so callers pass only the values a flow needs.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.category

import androidx.navigation.NavDirections
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentItemModel

/**
 * The private constructor means the class is never instantiated; it only holds the companion
 * functions and is used as PaymentDashboardCategoryFragmentDirections.actionToX().
 */
class PaymentDashboardCategoryFragmentDirections private constructor() {
  companion object {
    public fun actionToPaymentHome(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentHome()

    /**
     * All seven arguments are optional strings and are forwarded positionally, so the parameter
     * order here must match the graph-level method's order exactly or values would land in the
     * wrong arguments.
     */
    public fun actionToBillPayDeptInquiryFragment(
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

    /**
     * The items array becomes the navigation argument that PaymentDashboardCategoryViewModel reads
     * back through PaymentDashboardCategoryFragmentArgs; a null array produces an empty category
     * list there.
     */
    public fun actionToCategoryFragment(items: Array<DashboardPaymentItemModel>? = null,
        source: String? = null): NavDirections = PaymentNavGraphDirections.actionToCategoryFragment(items,
        source)

    public fun actionToPaymentMenu(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentMenu()

    public fun actionToCreditCardPaymentProcessFragment(referenceId: String? = null,
        referenceType: String? = null, receiverNameSurname: String? = null,
        selectedSenderAccountNumber: String? = null, source: String? = null): NavDirections =
        PaymentNavGraphDirections.actionToCreditCardPaymentProcessFragment(referenceId, referenceType,
        receiverNameSurname, selectedSenderAccountNumber, source)

    public fun actionToPaymentSearch(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentSearch()

    public fun actionToInstructionNicknameFragment(instructionId: String? = null,
        source: String? = null): NavDirections =
        PaymentNavGraphDirections.actionToInstructionNicknameFragment(instructionId, source)

    public fun actionToPaymentHistory(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentHistory()

    public fun actionToPaymentFavorites(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentFavorites()

    public fun actionToPaymentAccounts(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentAccounts()

    /**
     * The plate-like split into firstPart, middlePart and lastPart is passed through as three
     * separate nullable strings, with source first rather than last.
     */
    public fun actionToMtvDeptInquiryFragment(source: String? = null, firstPart: String? = null,
        middlePart: String? = null, lastPart: String? = null, selectedYear: String? = null):
        NavDirections = PaymentNavGraphDirections.actionToMtvDeptInquiryFragment(source, firstPart,
        middlePart, lastPart, selectedYear)

    public fun actionToRegisteredBillNicknameFragment(registeredBillId: String? = null,
        source: String? = null): NavDirections =
        PaymentNavGraphDirections.actionToRegisteredBillNicknameFragment(registeredBillId, source)

    /**
     * Unlike the other actions, data and buttons have no default, so a SuccessModel and an
     * IntArray must always be supplied; only flowType and source may be omitted.
     */
    public fun actionToSuccessFragment(data: SuccessModel, buttons: IntArray, flowType: String? =
        null, source: String? = null): NavDirections =
        PaymentNavGraphDirections.actionToSuccessFragment(data, buttons, flowType, source)

    public fun actionToPaymentSettings(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentSettings()

    /**
     * Here source comes before inputFieldValues, the reverse of the bill-pay action, so named
     * arguments are safer when calling it.
     */
    public fun actionToTaxProcessFragment(source: String? = null, inputFieldValues: String? =
        null): NavDirections = PaymentNavGraphDirections.actionToTaxProcessFragment(source,
        inputFieldValues)
  }
}
