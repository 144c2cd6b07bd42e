/*
 * Maps each navigation action offered by the lottery confirm sheet to the matching factory in
 * PaymentNavGraphDirections, passing every argument through unchanged and in the same order. The
 * constructor is private, so the class is never instantiated and callers use only the companion
 * functions. Nullable parameters default to null, so a call may leave them out.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.lottery.init

import androidx.navigation.NavDirections
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentItemModel

public class LotteryInitConfirmSheetFragmentDirections private constructor() {
    public companion object {
        /**
         * Takes no arguments, so the returned directions carry no argument values.
         */
        public fun actionToLotteryInitHome(): NavDirections = PaymentNavGraphDirections.actionToLotteryInitHome()

        /**
         * Here inputFieldValues comes first and source last. The delegate is called positionally,
         * so reordering either side would send values to the wrong argument.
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

        public fun actionToCategoryFragment(items: Array<DashboardPaymentItemModel>? = null,
            source: String? = null): NavDirections = PaymentNavGraphDirections.actionToCategoryFragment(items, source)

        public fun actionToLotteryInfo(): NavDirections = PaymentNavGraphDirections.actionToLotteryInfo()

        public fun actionToCreditCardPaymentProcessFragment(
            referenceId: String? = null,
            referenceType: String? = null,
            receiverNameSurname: String? = null,
            selectedSenderAccountNumber: String? = null,
            source: String? = null,
        ): NavDirections = PaymentNavGraphDirections.actionToCreditCardPaymentProcessFragment(referenceId, referenceType,
            receiverNameSurname, selectedSenderAccountNumber, source)

        public fun actionToLotteryResult(): NavDirections = PaymentNavGraphDirections.actionToLotteryResult()

        public fun actionToInstructionNicknameFragment(instructionId: String? = null,
            source: String? = null): NavDirections = PaymentNavGraphDirections.actionToInstructionNicknameFragment(instructionId,
            source)

        public fun actionToLotteryCancel(): NavDirections = PaymentNavGraphDirections.actionToLotteryCancel()

        public fun actionToLotteryRules(): NavDirections = PaymentNavGraphDirections.actionToLotteryRules()

        public fun actionToLotteryTicket(): NavDirections = PaymentNavGraphDirections.actionToLotteryTicket()

        /**
         * Unlike most factories here, source comes first. A call such as
         * actionToMtvDeptInquiryFragment("a", "b") sets source and firstPart, not firstPart and
         * middlePart.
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
         * data and buttons have no default and are non-null, so this is the only factory here that
         * cannot be called with no arguments.
         */
        public fun actionToSuccessFragment(
            `data`: SuccessModel,
            buttons: IntArray,
            flowType: String? = null,
            source: String? = null,
        ): NavDirections = PaymentNavGraphDirections.actionToSuccessFragment(data, buttons, flowType, source)

        public fun actionToLotteryHistory(): NavDirections = PaymentNavGraphDirections.actionToLotteryHistory()

        /**
         * source comes before inputFieldValues, which is the reverse of
         * actionToBillPayDeptInquiryFragment, where inputFieldValues leads.
         */
        public fun actionToTaxProcessFragment(source: String? = null, inputFieldValues: String? =
                null): NavDirections = PaymentNavGraphDirections.actionToTaxProcessFragment(source, inputFieldValues)
    }
}
