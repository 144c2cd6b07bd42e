/*
 * Builds the navigation actions available from the payment success screen, each returned as a
 * NavDirections object that a navigation controller can run. Only the move to the credit card
 * payment screen is defined here, with its own action type that carries four arguments. Every
 * other function forwards its arguments unchanged to the payment graph's shared actions in
 * PaymentNavGraphDirections. Callers take an action from the companion object and pass it on;
 * nothing here keeps state between calls.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.success

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections
import com.dorvano.finance.gfmoneytransfer.payments.R
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentItemModel
import com.dorvano.finance.gfmoneytransfers.payments.presentation.dashboard.PaymentDashboardScreenType
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated, so callers use only the companion
 * functions.
 */
class PaymentSuccessScreenFragmentDirections private constructor() {
  public companion object {
    /**
     * Every parameter has a default, so calling with no arguments targets the dashboard screen
     * type and leaves the three strings null.
     */
    public fun actionPaymentSuccessFragmentToCreditCardPaymentFragment(
      selectedSenderAccountNumber: String? = null,
      screenType: PaymentDashboardScreenType = PaymentDashboardScreenType.DASHBOARD,
      query: String? = null,
      source: String? = null
    ): NavDirections = ActionPaymentSuccessFragmentToCreditCardPaymentFragment(selectedSenderAccountNumber, screenType, query, source)

    /**
     * Takes no arguments and forwards to the shared graph action, so this screen and others reach
     * the dashboard the same way.
     */
    public fun actionToPaymentDashboard(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentDashboard()

    public fun actionToBillPayDeptInquiryFragment(
      inputFieldValues: String? = null,
      isAutoPayment: String? = null,
      companyId: String? = null,
      registeredBillId: String? = null,
      instructionId: String? = null,
      nickName: String? = null,
      source: String? = null
    ): NavDirections = PaymentNavGraphDirections.actionToBillPayDeptInquiryFragment(inputFieldValues,
        isAutoPayment, companyId, registeredBillId, instructionId, nickName, source)

    public fun actionToCategoryFragment(items: Array<DashboardPaymentItemModel>? = null,
        source: String? = null): NavDirections =
        PaymentNavGraphDirections.actionToCategoryFragment(items, source)

    public fun actionToPaymentDetail(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentDetail()

    public fun actionToCreditCardPaymentProcessFragment(
      referenceId: String? = null,
      referenceType: String? = null,
      receiverNameSurname: String? = null,
      selectedSenderAccountNumber: String? = null,
      source: String? = null
    ): NavDirections = PaymentNavGraphDirections.actionToCreditCardPaymentProcessFragment(referenceId,
        referenceType, receiverNameSurname, selectedSenderAccountNumber, source)

    public fun actionToPaymentReceipt(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentReceipt()

    public fun actionToInstructionNicknameFragment(instructionId: String? = null, source: String? =
        null): NavDirections = PaymentNavGraphDirections.actionToInstructionNicknameFragment(instructionId,
        source)

    public fun actionToPaymentHistory(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentHistory()

    public fun actionToPaymentSearch(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentSearch()

    public fun actionToPaymentSettings(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentSettings()

    public fun actionToMtvDeptInquiryFragment(
      source: String? = null,
      firstPart: String? = null,
      middlePart: String? = null,
      lastPart: String? = null,
      selectedYear: String? = null
    ): NavDirections = PaymentNavGraphDirections.actionToMtvDeptInquiryFragment(source,
        firstPart, middlePart, lastPart, selectedYear)

    public fun actionToRegisteredBillNicknameFragment(registeredBillId: String? = null, source: String? =
        null): NavDirections = PaymentNavGraphDirections.actionToRegisteredBillNicknameFragment(registeredBillId,
        source)

    /**
     * Unlike the other functions, data and buttons have no default and must be given; only
     * flowType and source may be omitted.
     */
    public fun actionToSuccessFragment(
      data: SuccessModel,
      buttons: IntArray,
      flowType: String? = null,
      source: String? = null
    ): NavDirections = PaymentNavGraphDirections.actionToSuccessFragment(data, buttons,
        flowType, source)

    public fun actionToPaymentHelp(): NavDirections =
        PaymentNavGraphDirections.actionToPaymentHelp()

    public fun actionToTaxProcessFragment(source: String? = null, inputFieldValues: String? = null):
        NavDirections = PaymentNavGraphDirections.actionToTaxProcessFragment(source, inputFieldValues)
  }

  /**
   * Being a data class, two instances with equal field values compare as equal and share a hash
   * code.
   */
  public data class ActionPaymentSuccessFragmentToCreditCardPaymentFragment(
    public val selectedSenderAccountNumber: String? = null,
    public val screenType: PaymentDashboardScreenType = PaymentDashboardScreenType.DASHBOARD,
    public val query: String? = null,
    public val source: String? = null
  ) : NavDirections {
    /**
     * The action id is a resource id tied to this one screen-to-screen move, unlike the shared
     * graph actions above.
     */
    public override val actionId: Int =
        R.id.action_paymentSuccessFragment_to_creditCardPaymentFragment

    /**
     * The getter runs on every read, so each access builds and returns a new Bundle.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // A null value is still written under the key, so the receiving side finds the key present
        // with a null string.
        result.putString("selectedSenderAccountNumber", this.selectedSenderAccountNumber)
        // The check runs at runtime on the screenType class. If it implements Parcelable, the
        // value is stored as a Parcelable; otherwise, if it is Serializable, it is stored as
        // Serializable. If it is neither, no screenType entry is written at all.
        if (Parcelable::class.java.isAssignableFrom(PaymentDashboardScreenType::class.java)) {
          result.putParcelable("screenType", this.screenType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentDashboardScreenType::class.java)) {
          result.putSerializable("screenType", this.screenType as Serializable)
        }
        // Query and source are written the same way as the account number, including when they are
        // null.
        result.putString("query", this.query)
        result.putString("source", this.source)
        return result
      }
  }
}
