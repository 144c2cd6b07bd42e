/*
 * Exposes the navigation actions available from the confirm sheet as factory functions on a
 * companion object, since the private constructor allows no instances. Each function forwards its
 * arguments unchanged and in the same order to the same-named function of
 * PaymentNavGraphDirections, and returns the NavDirections that function builds. No state is kept
 * between calls, so they can be made in any order.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.mtv.deptinquiry

import androidx.navigation.NavDirections
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentItemModel

class MtvDeptInquiryConfirmSheetFragmentDirections private constructor() {
    companion object {
        /**
         * The numbered argumentless actions take nothing and only return whatever the same-named
         * nav graph function builds.
         */
        fun firstArgumentlessAction(): NavDirections = PaymentNavGraphDirections.firstArgumentlessAction()

        /**
         * Every parameter defaults to null, so callers name only the ones they need. The
         * forwarding call passes them by position, so this order must match the target function's
         * parameter order.
         */
        fun actionToBillPayDeptInquiryFragment(
            inputFieldValues: String? = null,
            isAutoPayment: String? = null,
            companyId: String? = null,
            registeredBillId: String? = null,
            instructionId: String? = null,
            nickName: String? = null,
            source: String? = null,
        ): NavDirections = PaymentNavGraphDirections.actionToBillPayDeptInquiryFragment(inputFieldValues, isAutoPayment,  companyId, registeredBillId, instructionId, nickName, source)

        /**
         * A null items array is forwarded as is; no empty-array substitution happens here.
         */
        fun actionToCategoryFragment(
            items: Array<DashboardPaymentItemModel>? = null,
            source: String? = null,
        ): NavDirections = PaymentNavGraphDirections.actionToCategoryFragment(items, source)

        fun secondArgumentlessAction(): NavDirections = PaymentNavGraphDirections.secondArgumentlessAction()

        fun actionToCreditCardPaymentProcessFragment(
            referenceId: String? = null,
            referenceType: String? = null,
            receiverNameSurname: String? = null,
            selectedSenderAccountNumber: String? = null,
            source: String? = null,
        ): NavDirections = PaymentNavGraphDirections.actionToCreditCardPaymentProcessFragment(referenceId, referenceType, receiverNameSurname, selectedSenderAccountNumber, source)

        fun thirdArgumentlessAction(): NavDirections = PaymentNavGraphDirections.thirdArgumentlessAction()

        fun actionToInstructionNicknameFragment(
            instructionId: String? = null,
            source: String? = null,
        ): NavDirections = PaymentNavGraphDirections.actionToInstructionNicknameFragment(instructionId, source)

        fun fourthArgumentlessAction(): NavDirections = PaymentNavGraphDirections.fourthArgumentlessAction()

        fun fifthArgumentlessAction(): NavDirections = PaymentNavGraphDirections.fifthArgumentlessAction()

        fun sixthArgumentlessAction(): NavDirections = PaymentNavGraphDirections.sixthArgumentlessAction()

        /**
         * These five parameters match the properties of MtvDeptInquiryFragmentArgs in name and
         * order, and those names are the keys its fromBundle reads.
         */
        fun actionToMtvDeptInquiryFragment(
            source: String? = null,
            firstPart: String? = null,
            middlePart: String? = null,
            lastPart: String? = null,
            selectedYear: String? = null,
        ): NavDirections = PaymentNavGraphDirections.actionToMtvDeptInquiryFragment(source, firstPart, middlePart, lastPart, selectedYear)

        fun actionToRegisteredBillNicknameFragment(
            registeredBillId: String? = null,
            source: String? = null,
        ): NavDirections = PaymentNavGraphDirections.actionToRegisteredBillNicknameFragment(registeredBillId, source)

        /**
         * data and buttons are non-null and have no default, so this is the only action in this
         * object that cannot be called without arguments.
         */
        fun actionToSuccessFragment(
            data: SuccessModel,
            buttons: IntArray,
            flowType: String? = null,
            source: String? = null,
        ): NavDirections = PaymentNavGraphDirections.actionToSuccessFragment(data, buttons, flowType, source)

        fun seventhArgumentlessAction(): NavDirections = PaymentNavGraphDirections.seventhArgumentlessAction()

        /**
         * Here source comes before inputFieldValues, the reverse of
         * actionToBillPayDeptInquiryFragment. Both are String?, so swapping the positions at the
         * forwarding call would compile and silently exchange the two values.
         */
        fun actionToTaxProcessFragment(
            source: String? = null,
            inputFieldValues: String? = null,
        ): NavDirections = PaymentNavGraphDirections.actionToTaxProcessFragment(source, inputFieldValues)
    }
}
