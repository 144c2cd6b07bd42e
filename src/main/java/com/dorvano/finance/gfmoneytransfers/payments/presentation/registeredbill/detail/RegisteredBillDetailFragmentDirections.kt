/*
 * Builds navigation targets for the registered bill detail screen. Each function hands its
 * arguments unchanged to the matching factory in PaymentNavGraphDirections and returns that result
 * as NavDirections. No state is kept between calls, so the functions can be called in any order
 * and any number of times. The destination ids and argument bundles come from the graph-level
 * factories, so route changes are made there, not here.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.registeredbill.detail

import androidx.navigation.NavDirections

import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentItemModel

/**
 * The private constructor keeps the type from being instantiated, so every call goes through the
 * companion object.
 */
class RegisteredBillDetailFragmentDirections private constructor() {

    companion object {
        /**
         * The global actions take no arguments and just return whatever the graph factory gives
         * back.
         */
        fun globalActionBeforeBillPayDeptInquiry(): NavDirections =
            PaymentNavGraphDirections.globalActionBeforeBillPayDeptInquiry()

        /**
         * Every argument defaults to null, so a caller names only what it has. Values are
         * forwarded by name, which keeps each one in its proper slot whatever order the graph
         * factory declares.
         */
        fun actionToBillPayDeptInquiryFragment(
            inputFieldValues: String? = null,
            isAutoPayment: String? = null,
            companyId: String? = null,
            registeredBillId: String? = null,
            instructionId: String? = null,
            nickName: String? = null,
            source: String? = null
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
         * items is forwarded as the same array reference, with no copy made here, and a null array
         * is passed on as null.
         */
        fun actionToCategoryFragment(
            items: Array<DashboardPaymentItemModel>? = null,
            source: String? = null
        ): NavDirections = PaymentNavGraphDirections.actionToCategoryFragment(
            items = items,
            source = source
        )

        fun globalActionAfterCategory(): NavDirections = PaymentNavGraphDirections.globalActionAfterCategory()

        fun actionToCreditCardPaymentProcessFragment(
            referenceId: String? = null,
            referenceType: String? = null,
            receiverNameSurname: String? = null,
            selectedSenderAccountNumber: String? = null,
            source: String? = null
        ): NavDirections = PaymentNavGraphDirections.actionToCreditCardPaymentProcessFragment(
            referenceId = referenceId,
            referenceType = referenceType,
            receiverNameSurname = receiverNameSurname,
            selectedSenderAccountNumber = selectedSenderAccountNumber,
            source = source
        )

        fun globalActionAfterCreditCardPaymentProcess(): NavDirections =
            PaymentNavGraphDirections.globalActionAfterCreditCardPaymentProcess()

        /**
         * Both ids are optional, so this function never rejects a missing instructionId and
         * forwards null instead.
         */
        fun actionToInstructionNicknameFragment(instructionId: String? = null, source: String? = null): NavDirections =
            PaymentNavGraphDirections.actionToInstructionNicknameFragment(instructionId = instructionId, source = source)

        fun globalActionAfterInstructionNickname(): NavDirections =
            PaymentNavGraphDirections.globalActionAfterInstructionNickname()

        fun globalActionBetweenInstructionNicknameAndMtvDeptInquiry(): NavDirections =
            PaymentNavGraphDirections.globalActionBetweenInstructionNicknameAndMtvDeptInquiry()

        fun globalActionBeforeMtvDeptInquiry(): NavDirections =
            PaymentNavGraphDirections.globalActionBeforeMtvDeptInquiry()

        /**
         * The three part strings and selectedYear are passed through without checks, so an empty
         * or null part reaches the target as it is.
         */
        fun actionToMtvDeptInquiryFragment(
            source: String? = null,
            firstPart: String? = null,
            middlePart: String? = null,
            lastPart: String? = null,
            selectedYear: String? = null
        ): NavDirections = PaymentNavGraphDirections.actionToMtvDeptInquiryFragment(
            source = source,
            firstPart = firstPart,
            middlePart = middlePart,
            lastPart = lastPart,
            selectedYear = selectedYear
        )

        fun actionToRegisteredBillNicknameFragment(registeredBillId: String? = null, source: String? = null): NavDirections =
            PaymentNavGraphDirections.actionToRegisteredBillNicknameFragment(registeredBillId = registeredBillId, source = source)

        /**
         * Unlike the other factories, data and buttons have no default and are non-null, so a
         * success screen cannot be requested without them. buttons is forwarded as the same
         * IntArray.
         */
        fun actionToSuccessFragment(
            data: SuccessModel,
            buttons: IntArray,
            flowType: String? = null,
            source: String? = null
        ): NavDirections = PaymentNavGraphDirections.actionToSuccessFragment(
            data = data,
            buttons = buttons,
            flowType = flowType,
            source = source
        )

        fun globalActionAfterSuccess(): NavDirections = PaymentNavGraphDirections.globalActionAfterSuccess()

        /**
         * As in actionToMtvDeptInquiryFragment, source comes first here rather than last, and the
         * named arguments keep it matched to the factory's parameter.
         */
        fun actionToTaxProcessFragment(source: String? = null, inputFieldValues: String? = null): NavDirections =
            PaymentNavGraphDirections.actionToTaxProcessFragment(source = source, inputFieldValues = inputFieldValues)
    }
}
