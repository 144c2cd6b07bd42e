/*
 * Builds the navigation actions that the MTV init screen can take, each as a static factory
 * returning NavDirections. Every function hands its arguments straight to the matching action in
 * PaymentNavGraphDirections, so the destination and the argument keys come from the payment
 * graph's global actions and not from this class. Nullable arguments default to null, so a caller
 * can pass only the values a destination uses. Only the success action has required arguments.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.mtv.init

import androidx.navigation.NavDirections
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentItemModel

/**
 * The private constructor means no instance can exist; callers use only the companion functions,
 * which keep no state.
 */
class MtvInitFragmentDirections private constructor() {
  companion object {
    fun actionToPaymentHome(): NavDirections = PaymentNavGraphDirections.actionToPaymentHome()

    /**
     * Arguments are forwarded by position and all share the type String?, so changing the
     * parameter order here without changing the forwarded call would silently swap values instead
     * of failing to compile.
     */
    fun actionToBillPayDeptInquiryFragment(
      inputFieldValues: String? = null,
      isAutoPayment: String? = null,
      companyId: String? = null,
      registeredBillId: String? = null,
      instructionId: String? = null,
      nickName: String? = null,
      source: String? = null,
    ): NavDirections = PaymentNavGraphDirections.actionToBillPayDeptInquiryFragment(inputFieldValues,
        isAutoPayment, companyId, registeredBillId, instructionId, nickName, source)

    /**
     * A null items array is forwarded as is; this class does not replace it with an empty array.
     */
    fun actionToCategoryFragment(items: Array<DashboardPaymentItemModel>? = null,
        source: String? = null): NavDirections =
        PaymentNavGraphDirections.actionToCategoryFragment(items, source)

    fun actionToPaymentList(): NavDirections = PaymentNavGraphDirections.actionToPaymentList()

    fun actionToCreditCardPaymentProcessFragment(
      referenceId: String? = null,
      referenceType: String? = null,
      receiverNameSurname: String? = null,
      selectedSenderAccountNumber: String? = null,
      source: String? = null,
    ): NavDirections =
        PaymentNavGraphDirections.actionToCreditCardPaymentProcessFragment(referenceId,
        referenceType, receiverNameSurname, selectedSenderAccountNumber, source)

    fun actionToPaymentOptions(): NavDirections = PaymentNavGraphDirections.actionToPaymentOptions()

    fun actionToInstructionNicknameFragment(instructionId: String? = null, source: String? = null):
        NavDirections = PaymentNavGraphDirections.actionToInstructionNicknameFragment(instructionId,
        source)

    fun actionToPaymentConfirm(): NavDirections = PaymentNavGraphDirections.actionToPaymentConfirm()

    fun actionToPaymentReview(): NavDirections = PaymentNavGraphDirections.actionToPaymentReview()

    fun actionToPaymentSettings(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentSettings()

    /**
     * Here source comes first and selectedYear last, which differs from most other actions in this
     * class; the positional forwarding depends on this exact order.
     */
    fun actionToMtvDeptInquiryFragment(
      source: String? = null,
      firstPart: String? = null,
      middlePart: String? = null,
      lastPart: String? = null,
      selectedYear: String? = null,
    ): NavDirections =
        PaymentNavGraphDirections.actionToMtvDeptInquiryFragment(source, firstPart, middlePart,
        lastPart, selectedYear)

    fun actionToRegisteredBillNicknameFragment(registeredBillId: String? = null, source: String? = null):
        NavDirections =
        PaymentNavGraphDirections.actionToRegisteredBillNicknameFragment(registeredBillId, source)

    /**
     * data and buttons have no defaults, so every caller must supply a SuccessModel and an
     * IntArray; only flowType and source may be left out.
     */
    fun actionToSuccessFragment(
      data: SuccessModel,
      buttons: IntArray,
      flowType: String? = null,
      source: String? = null,
    ): NavDirections = PaymentNavGraphDirections.actionToSuccessFragment(data, buttons, flowType,
        source)

    fun actionToPaymentInfo(): NavDirections = PaymentNavGraphDirections.actionToPaymentInfo()

    /**
     * source comes before inputFieldValues here, the reverse of the bill inquiry action above.
     */
    fun actionToTaxProcessFragment(
      source: String? = null,
      inputFieldValues: String? = null,
    ): NavDirections = PaymentNavGraphDirections.actionToTaxProcessFragment(source,
        inputFieldValues)
  }
}
