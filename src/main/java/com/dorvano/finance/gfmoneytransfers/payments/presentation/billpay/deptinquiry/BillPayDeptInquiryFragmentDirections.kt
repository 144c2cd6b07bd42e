/*
 * Gives the bill-payment debt inquiry screen one place to get navigation targets, each returned as
 * a NavDirections object for Navigation's navigate call. Every method in the companion object
 * passes its arguments unchanged to the same-named method of PaymentNavGraphDirections, so
 * destinations and argument bundles are defined there. Optional arguments default to null, and the
 * class holds no state.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.billpay.deptinquiry

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections

import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentItemModel

@StabilityInferred(parameters = 1)
class BillPayDeptInquiryFragmentDirections {
    /**
     * Members sit in the companion object, so callers write
     * BillPayDeptInquiryFragmentDirections.actionToX() without creating an instance.
     */
    companion object {
        fun actionToPaymentRoot(): NavDirections {
            return PaymentNavGraphDirections.actionToPaymentRoot()
        }

        /**
         * The seven optional strings are forwarded by position in this exact order. Because they
         * all share one type, reordering either list would silently swap values, for example
         * putting companyId into registeredBillId.
         */
        fun actionToBillPayDeptInquiryFragment(
            inputFieldValues: String? = null,
            isAutoPayment: String? = null,
            companyId: String? = null,
            registeredBillId: String? = null,
            instructionId: String? = null,
            nickName: String? = null,
            source: String? = null
        ): NavDirections {
            return PaymentNavGraphDirections.actionToBillPayDeptInquiryFragment(
                inputFieldValues,
                isAutoPayment,
                companyId,
                registeredBillId,
                instructionId,
                nickName,
                source
            )
        }

        /**
         * items may be null, and a non-null array is handed on as is, with no check made here.
         */
        fun actionToCategoryFragment(
            items: Array<DashboardPaymentItemModel>? = null, source: String? = null
        ): NavDirections {
            return PaymentNavGraphDirections.actionToCategoryFragment(items, source)
        }

        fun actionToPaymentStart(): NavDirections {
            return PaymentNavGraphDirections.actionToPaymentStart()
        }

        /**
         * All five values are strings, so this order must match the target's parameter order
         * exactly or values end up in the wrong arguments.
         */
        fun actionToCreditCardPaymentProcessFragment(
            referenceId: String? = null,
            referenceType: String? = null,
            receiverNameSurname: String? = null,
            selectedSenderAccountNumber: String? = null,
            source: String? = null
        ): NavDirections {
            return PaymentNavGraphDirections.actionToCreditCardPaymentProcessFragment(
                referenceId,
                referenceType,
                receiverNameSurname,
                selectedSenderAccountNumber,
                source
            )
        }

        fun actionToPaymentSummary(): NavDirections {
            return PaymentNavGraphDirections.actionToPaymentSummary()
        }

        fun actionToInstructionNicknameFragment(
            instructionId: String? = null, source: String? = null
        ): NavDirections {
            return PaymentNavGraphDirections.actionToInstructionNicknameFragment(
                instructionId, source
            )
        }

        fun actionToPaymentConfirm(): NavDirections {
            return PaymentNavGraphDirections.actionToPaymentConfirm()
        }

        fun actionToPaymentHelp(): NavDirections {
            return PaymentNavGraphDirections.actionToPaymentHelp()
        }

        fun actionToPaymentReceipt(): NavDirections {
            return PaymentNavGraphDirections.actionToPaymentReceipt()
        }

        /**
         * Unlike the other actions with parameters, this one takes source first. Named arguments
         * at call sites keep it apart from firstPart, middlePart and lastPart.
         */
        fun actionToMtvDeptInquiryFragment(
            source: String? = null,
            firstPart: String? = null,
            middlePart: String? = null,
            lastPart: String? = null,
            selectedYear: String? = null
        ): NavDirections {
            return PaymentNavGraphDirections.actionToMtvDeptInquiryFragment(
                source,
                firstPart,
                middlePart,
                lastPart,
                selectedYear
            )
        }

        fun actionToRegisteredBillNicknameFragment(
            registeredBillId: String? = null, source: String? = null
        ): NavDirections {
            return PaymentNavGraphDirections.actionToRegisteredBillNicknameFragment(
                registeredBillId, source
            )
        }

        /**
         * data and buttons have no default and are non-null, so every call must supply a
         * SuccessModel and an IntArray. An empty IntArray is passed on unchanged.
         */
        fun actionToSuccessFragment(
            data: SuccessModel,
            buttons: IntArray,
            flowType: String? = null,
            source: String? = null
        ): NavDirections {
            return PaymentNavGraphDirections.actionToSuccessFragment(
                data, buttons, flowType, source
            )
        }

        fun actionToPaymentBack(): NavDirections {
            return PaymentNavGraphDirections.actionToPaymentBack()
        }

        /**
         * Here source comes before inputFieldValues, the reverse of
         * actionToBillPayDeptInquiryFragment. Swapping the two at a call site compiles without
         * error.
         */
        fun actionToTaxProcessFragment(
            source: String? = null, inputFieldValues: String? = null
        ): NavDirections {
            return PaymentNavGraphDirections.actionToTaxProcessFragment(source, inputFieldValues)
        }
    }
}
