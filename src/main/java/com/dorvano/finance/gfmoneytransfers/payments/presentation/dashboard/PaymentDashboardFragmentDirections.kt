/*
 * Lists the navigation actions the payment dashboard can start, each returned as NavDirections for
 * a NavController to follow. Only the credit card payment action is built here, as a data class
 * pairing its action id with a Bundle holding source. Every other companion function forwards its
 * arguments, in order, to the matching PaymentNavGraphDirections function. Callers use the
 * companion functions only, since the outer class's constructor is private.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.dashboard

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections
import com.dorvano.finance.gfmoneytransfer.payments.R
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentItemModel

@StabilityInferred(parameters = 1)
class PaymentDashboardFragmentDirections private constructor() {
  /**
   * The only argument is source, which defaults to null, so a call without it still writes a null
   * source entry into arguments.
   */
  data class ActionDashboardFragmentToCreditCardPaymentFragment(
    val source: String? = null
  ) : NavDirections {
    /**
     * Fixed per instance; the NavController looks up the action by this id, and source does not
     * affect it.
     */
    public override val actionId: Int = R.id.action_dashboardFragment_to_creditCardPaymentFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read of arguments, so changing a returned Bundle does not
        // alter this object.
        val result = Bundle()
        // source is put even when null, so the receiver's containsKey("source") is true and it
        // reads null.
        result.putString("source", this.source)
        return result
      }
  }

  public companion object {
    public fun actionDashboardFragmentToCreditCardPaymentFragment(source: String? = null):
        NavDirections = ActionDashboardFragmentToCreditCardPaymentFragment(source)

    /**
     * Inline functions are copied into each call site, so callers link directly to
     * PaymentNavGraphDirections and this function adds no call of its own.
     */
    public inline fun actionToPaymentNavGraph(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentNavGraph()

    /**
     * Arguments pass through by position, so their order here must match the parameter order of
     * the PaymentNavGraphDirections function; all seven default to null.
     */
    public inline fun actionToBillPayDeptInquiryFragment(inputFieldValues: String? = null,
        isAutoPayment: String? = null, companyId: String? = null, registeredBillId: String? = null,
        instructionId: String? = null, nickName: String? = null, source: String? = null):
        NavDirections = PaymentNavGraphDirections.actionToBillPayDeptInquiryFragment(inputFieldValues
        , isAutoPayment, companyId, registeredBillId, instructionId, nickName, source)

    public inline fun actionToCategoryFragment(items: Array<DashboardPaymentItemModel>? = null,
        source: String? = null): NavDirections = PaymentNavGraphDirections.actionToCategoryFragment(items,
        source)

    public inline fun actionToPaymentSummary(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentSummary()

    public inline fun actionToCreditCardPaymentProcessFragment(referenceId: String? = null,
        referenceType: String? = null, receiverNameSurname: String? = null,
        selectedSenderAccountNumber: String? = null, source: String? = null): NavDirections =
        PaymentNavGraphDirections.actionToCreditCardPaymentProcessFragment(referenceId,
        referenceType, receiverNameSurname, selectedSenderAccountNumber, source)

    public inline fun actionToPaymentHistory(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentHistory()

    public inline fun actionToInstructionNicknameFragment(instructionId: String? = null, source: String? = null):
        NavDirections = PaymentNavGraphDirections.actionToInstructionNicknameFragment(instructionId,
        source)

    public inline fun actionToPaymentConfirmation(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentConfirmation()

    public inline fun actionToPaymentReceipt(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentReceipt()

    public inline fun actionToPaymentCancel(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentCancel()

    /**
     * Here source comes first, unlike most actions where it is last; since all five parameters are
     * String?, swapping positions would pass the wrong value without a type error.
     */
    public inline fun actionToMtvDeptInquiryFragment(source: String? = null, firstPart: String? =
        null, middlePart: String? = null, lastPart: String? = null, selectedYear: String? = null):
        NavDirections = PaymentNavGraphDirections.actionToMtvDeptInquiryFragment(source,
        firstPart, middlePart, lastPart, selectedYear)

    public inline fun actionToRegisteredBillNicknameFragment(registeredBillId: String? = null,
        source: String? = null): NavDirections =
        PaymentNavGraphDirections.actionToRegisteredBillNicknameFragment(registeredBillId, source)

    /**
     * The only companion function with required parameters: data and buttons have no default and
     * must be supplied, while flowType and source default to null.
     */
    public inline fun actionToSuccessFragment(data: SuccessModel, buttons: IntArray, flowType:
        String? = null, source: String? = null): NavDirections =
        PaymentNavGraphDirections.actionToSuccessFragment(data, buttons, flowType, source)

    public inline fun actionToPaymentOverview(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentOverview()

    /**
     * source again precedes inputFieldValues, matching the order of the delegated call.
     */
    public inline fun actionToTaxProcessFragment(source: String? = null, inputFieldValues: String?
        = null): NavDirections = PaymentNavGraphDirections.actionToTaxProcessFragment(source,
        inputFieldValues)
  }
}
