/*
 * Gives the confirm sheet a set of factory functions that each return a NavDirections for a
 * navigation action. Every function passes its arguments to the function of the same name on
 * PaymentNavGraphDirections and returns that result, so these actions are the payment graph's
 * global ones. Callers hand the returned NavDirections to a NavController to navigate. Nearly
 * every argument is a nullable String that defaults to null, so an omitted value arrives as null.
 * Only actionToSuccessFragment has arguments a caller must supply.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.billpay.deptinquiry

import androidx.navigation.NavDirections
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentItemModel

@Suppress("ClassName", "RedundantVisibilityModifier")
public class BillPayDeptInquiryConfirmSheetFragmentDirections private constructor() {
    public companion object {
        /**
         * Actions without arguments, such as this one, return whatever PaymentNavGraphDirections
         * builds, with nothing added here.
         */
        public fun actionToStart(): NavDirections = PaymentNavGraphDirections.actionToStart()

        /**
         * Named arguments are forwarded, so the parameter order here need not match the callee;
         * any of the seven left out is sent as null.
         */
        public fun actionToBillPayDeptInquiryFragment(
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
         * Arguments go by position, so items must stay first and source second; a null items array
         * is forwarded as null.
         */
        public fun actionToCategoryFragment(items: Array<DashboardPaymentItemModel>? = null,
            source: String? = null): NavDirections =
                PaymentNavGraphDirections.actionToCategoryFragment(items, source)

        public fun actionToDashboard(): NavDirections = PaymentNavGraphDirections.actionToDashboard()

        /**
         * All five values are optional strings, so a caller can open the credit card flow with
         * only a source, for example, and the rest stay null.
         */
        public fun actionToCreditCardPaymentProcessFragment(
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

        public fun actionToFinish(): NavDirections = PaymentNavGraphDirections.actionToFinish()

        /**
         * The arguments go by position, and both are String?, so swapping instructionId and source
         * would still compile and send the wrong values.
         */
        public fun actionToInstructionNicknameFragment(instructionId: String? = null,
            source: String? = null): NavDirections =
                PaymentNavGraphDirections.actionToInstructionNicknameFragment(instructionId, source)

        public fun actionToHome(): NavDirections = PaymentNavGraphDirections.actionToHome()

        public fun actionToBack(): NavDirections = PaymentNavGraphDirections.actionToBack()

        public fun actionToRetry(): NavDirections = PaymentNavGraphDirections.actionToRetry()

        /**
         * The inquiry input is split into first, middle and last parts plus a year, each forwarded
         * by name and null when omitted.
         */
        public fun actionToMtvDeptInquiryFragment(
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
         * Order matters here too: registeredBillId goes first and source second, and both are
         * nullable strings the compiler cannot tell apart.
         */
        public fun actionToRegisteredBillNicknameFragment(registeredBillId: String? = null,
            source: String? = null): NavDirections =
                PaymentNavGraphDirections.actionToRegisteredBillNicknameFragment(registeredBillId,
                    source)

        /**
         * data and buttons have no default, so every caller must give a SuccessModel and an
         * IntArray; the array is passed straight through.
         */
        public fun actionToSuccessFragment(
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

        public fun actionToSummary(): NavDirections = PaymentNavGraphDirections.actionToSummary()

        /**
         * Unlike most functions here, source comes before inputFieldValues, and the call is
         * positional, so this order must match the callee's.
         */
        public fun actionToTaxProcessFragment(source: String? = null,
            inputFieldValues: String? = null): NavDirections =
                PaymentNavGraphDirections.actionToTaxProcessFragment(source, inputFieldValues)
    }
}
