/*
 * Supplies the navigation actions reachable from the lottery init fragment: the same fifteen
 * factories found in LotteryInitConfirmSheetFragmentDirections, each a one-line forward to
 * PaymentNavGraphDirections. The constructor is private, so no instance is created and all access
 * goes through the companion. Arguments pass through untouched, so null defaults reach the graph's
 * factories as null.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.lottery.init

import androidx.navigation.NavDirections
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentItemModel

public class LotteryInitFragmentDirections private constructor() {
    public companion object {
        /**
         * Returns whatever PaymentNavGraphDirections builds, so a change to that shared action
         * affects both directions classes here.
         */
        public fun actionToLotteryInitHome(): NavDirections = PaymentNavGraphDirections.actionToLotteryInitHome()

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
         * items may be null, and a null array is passed on as it is.
         */
        public fun actionToCategoryFragment(items: Array<DashboardPaymentItemModel>? = null,
            source: String? = null): NavDirections = PaymentNavGraphDirections.actionToCategoryFragment(items, source)

        public fun actionToLotteryInfo(): NavDirections = PaymentNavGraphDirections.actionToLotteryInfo()

        /**
         * All five values are optional, so passing only referenceId leaves the other four null.
         */
        public fun actionToCreditCardPaymentProcessFragment(
            referenceId: String? = null,
            referenceType: String? = null,
            receiverNameSurname: String? = null,
            selectedSenderAccountNumber: String? = null,
            source: String? = null,
        ): NavDirections = PaymentNavGraphDirections.actionToCreditCardPaymentProcessFragment(referenceId, referenceType,
            receiverNameSurname, selectedSenderAccountNumber, source)

        public fun actionToLotteryResult(): NavDirections = PaymentNavGraphDirections.actionToLotteryResult()

        /**
         * instructionId comes before source, matching the delegate's order.
         */
        public fun actionToInstructionNicknameFragment(instructionId: String? = null,
            source: String? = null): NavDirections = PaymentNavGraphDirections.actionToInstructionNicknameFragment(instructionId,
            source)

        public fun actionToLotteryCancel(): NavDirections = PaymentNavGraphDirections.actionToLotteryCancel()

        public fun actionToLotteryRules(): NavDirections = PaymentNavGraphDirections.actionToLotteryRules()

        public fun actionToLotteryTicket(): NavDirections = PaymentNavGraphDirections.actionToLotteryTicket()

        /**
         * source is the first parameter, so positional callers must put it before firstPart,
         * middlePart and lastPart.
         */
        public fun actionToMtvDeptInquiryFragment(
            source: String? = null,
            firstPart: String? = null,
            middlePart: String? = null,
            lastPart: String? = null,
            selectedYear: String? = null,
        ): NavDirections = PaymentNavGraphDirections.actionToMtvDeptInquiryFragment(source, firstPart, middlePart, lastPart,
            selectedYear)

        public fun actionToRegisteredBillNicknameFragment(registeredBillId: String? = null,
            source: String? = null): NavDirections = PaymentNavGraphDirections.actionToRegisteredBillNicknameFragment(registeredBillId,
            source)

        /**
         * This is the only factory in this class with required arguments: data and buttons must be
         * non-null, while flowType and source default to null.
         */
        public fun actionToSuccessFragment(
            `data`: SuccessModel,
            buttons: IntArray,
            flowType: String? = null,
            source: String? = null,
        ): NavDirections = PaymentNavGraphDirections.actionToSuccessFragment(data, buttons, flowType, source)

        public fun actionToLotteryHistory(): NavDirections = PaymentNavGraphDirections.actionToLotteryHistory()

        /**
         * Takes only two arguments, with source first, so actionToTaxProcessFragment(null, "x")
         * sets only inputFieldValues.
         */
        public fun actionToTaxProcessFragment(source: String? = null, inputFieldValues: String? =
                null): NavDirections = PaymentNavGraphDirections.actionToTaxProcessFragment(source, inputFieldValues)
    }
}
