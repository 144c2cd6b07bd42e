/*
 * Builds the NavDirections for each screen that the instruction payment tool screen can navigate
 * to. Every function hands its arguments straight to the function of the same name on
 * PaymentNavGraphDirections and returns that result unchanged. No function adds, checks or
 * reorders a value. Optional strings default to null, so callers pass only the values they have.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.instruction.paymenttool

import androidx.navigation.NavDirections

import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentItemModel

class InstructionPaymentToolFragmentDirections {
    companion object {
        /**
         * Functions without arguments simply forward, so any change to these screens belongs in
         * PaymentNavGraphDirections, not here.
         */
        fun actionToPaymentHome(): NavDirections {
            return PaymentNavGraphDirections.actionToPaymentHome()
        }

        /**
         * All seven parameters are nullable Strings with null defaults. Named arguments at call
         * sites keep, for example, companyId from landing in registeredBillId.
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
            // Values are passed by position. Reordering parameters here without changing the
            // target still compiles, because every argument is a String, but it silently swaps the
            // values.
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
         * The items array is forwarded as given, including null when it is omitted.
         */
        fun actionToCategoryFragment(
            items: Array<DashboardPaymentItemModel>? = null,
            source: String? = null
        ): NavDirections {
            return PaymentNavGraphDirections.actionToCategoryFragment(items, source)
        }

        fun actionToPaymentOverview(): NavDirections {
            return PaymentNavGraphDirections.actionToPaymentOverview()
        }

        fun actionToCreditCardPaymentProcessFragment(
            referenceId: String? = null,
            referenceType: String? = null,
            receiverNameSurname: String? = null,
            selectedSenderAccountNumber: String? = null,
            source: String? = null
        ): NavDirections {
            // Same positional hand-off. The five strings must stay in the order the target
            // function declares.
            return PaymentNavGraphDirections.actionToCreditCardPaymentProcessFragment(
                referenceId,
                referenceType,
                receiverNameSurname,
                selectedSenderAccountNumber,
                source
            )
        }

        fun actionToPaymentStart(): NavDirections {
            return PaymentNavGraphDirections.actionToPaymentStart()
        }

        fun actionToInstructionNicknameFragment(
            instructionId: String? = null,
            source: String? = null
        ): NavDirections {
            // Takes the same instructionId and source pair that InstructionPaymentToolFragmentArgs
            // carries.
            return PaymentNavGraphDirections.actionToInstructionNicknameFragment(
                instructionId,
                source
            )
        }

        fun actionToPaymentConfirmation(): NavDirections {
            return PaymentNavGraphDirections.actionToPaymentConfirmation()
        }

        fun actionToPaymentReceipt(): NavDirections {
            return PaymentNavGraphDirections.actionToPaymentReceipt()
        }

        fun actionToPaymentSummary(): NavDirections {
            return PaymentNavGraphDirections.actionToPaymentSummary()
        }

        /**
         * Unlike most actions here, source comes first and not last. A positional call such as
         * actionToMtvDeptInquiryFragment(a, b) puts a into source and b into firstPart.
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
            registeredBillId: String? = null,
            source: String? = null
        ): NavDirections {
            return PaymentNavGraphDirections.actionToRegisteredBillNicknameFragment(
                registeredBillId,
                source
            )
        }

        /**
         * This is the only action with required parameters. data and buttons have no default, so a
         * caller must always supply a SuccessModel and an IntArray, which may be empty.
         */
        fun actionToSuccessFragment(
            data: SuccessModel,
            buttons: IntArray,
            flowType: String? = null,
            source: String? = null
        ): NavDirections {
            return PaymentNavGraphDirections.actionToSuccessFragment(
                data,
                buttons,
                flowType,
                source
            )
        }

        fun actionToPaymentResult(): NavDirections {
            return PaymentNavGraphDirections.actionToPaymentResult()
        }

        /**
         * source again comes first, so actionToTaxProcessFragment(x) sets only source and leaves
         * inputFieldValues null.
         */
        fun actionToTaxProcessFragment(
            source: String? = null,
            inputFieldValues: String? = null
        ): NavDirections {
            return PaymentNavGraphDirections.actionToTaxProcessFragment(
                source,
                inputFieldValues
            )
        }
    }
}
