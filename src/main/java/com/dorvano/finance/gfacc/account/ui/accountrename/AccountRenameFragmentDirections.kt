/*
 * Gives the account rename screen its navigation actions, each a thin wrapper that passes its
 * arguments, in the same order, to a factory on the account nav graph's shared directions and
 * returns the NavDirections it builds. The private constructor makes the companion the only way
 * in. @CheckResult flags a caller that builds a direction and never uses it. The default values
 * declared here are always passed on explicitly, so the graph's own defaults never apply through
 * these wrappers.
 */
package com.dorvano.finance.gfacc.account.ui.accountrename

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.dorvano.finance.gfacc.AccountNavGraphDirections
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountFilterListModel
import com.dorvano.finance.gfacc.account.domain.model.interestdetail.InterestDetailResultModel
import com.dorvano.finance.gfacc.account.domain.model.passbook.DigitalOptionResultModel
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData

class AccountRenameFragmentDirections private constructor() {
    companion object {
        /**
         * Both arguments are required and go to the graph's account-closure action.
         */
        @CheckResult
        fun actionToAccountConfirmationFragment(accountNumber: String,
                confirmationData: GFAccountConfirmationViewData):
                NavDirections = AccountNavGraphDirections.actionToAccountClosureFragment(accountNumber,
                confirmationData)

        /**
         * By default the call is not from income info, has no currency type or currency list, and
         * has showAll and the time-deposit flag off.
         */
        @CheckResult
        fun actionToAccountCreationFragment(isComingFromIncomeInfo: Boolean = false,
                currencyType: String? = null, currencyCodeList: String? = null, showAll: Boolean =
                false, isFromTimeDeposit: Boolean = false): NavDirections =
                AccountNavGraphDirections.actionToAccountCreationFragment(isComingFromIncomeInfo,
                currencyType, currencyCodeList, showAll, isFromTimeDeposit)

        /**
         * totalBalanceRequest is the only parameter in this set that defaults to true.
         */
        @CheckResult
        fun actionToAccountDashboardFragment(accountType: String? = null, currencyType: String?
                = null, totalBalanceRequest: Boolean = true): NavDirections =
                AccountNavGraphDirections.actionToAccountDashboardFragment(accountType, currencyType,
                totalBalanceRequest)

        /**
         * Both arguments are optional and default to null.
         */
        @CheckResult
        fun actionToAccountDetailFragment(accountNumber: String? = null, dashboardDetailItem:
                DashboardProductViewData? = null): NavDirections =
                AccountNavGraphDirections.actionToAccountDetailFragment(accountNumber,
                dashboardDetailItem)

        @CheckResult
        fun actionToAccountIncomeInfoFragment(currencyType: String? = null, currencyCodeList:
                String? = null, showAll: Boolean = false, isFromTimeDeposit: Boolean = false):
                NavDirections = AccountNavGraphDirections.actionToAccountIncomeInfoFragment(currencyType,
                currencyCodeList, showAll, isFromTimeDeposit)

        /**
         * Passes the interest detail model to the graph's account interest detail action.
         */
        @CheckResult
        fun actionToInterestDetailFragment(interestDetailResultModel: InterestDetailResultModel):
                NavDirections =
                AccountNavGraphDirections.actionToAccountInterestDetailFragment(interestDetailResultModel)

        /**
         * The account number is required and cannot be null.
         */
        @CheckResult
        fun actionToAccountStatementFragment(accountNumber: String):
                NavDirections = AccountNavGraphDirections.actionToAccountStatementFragment(accountNumber)

        /**
         * The account number is optional, unlike the statement, info and limit actions.
         */
        @CheckResult
        fun actionToAccountRenameFragment(accountNumber: String? = null): NavDirections =
                AccountNavGraphDirections.actionToAccountRenameFragment(accountNumber)

        @CheckResult
        fun actionToAccountInfoFragment(accountNumber: String): NavDirections =
                AccountNavGraphDirections.actionToAccountInfoFragment(accountNumber)

        /**
         * Passes the success page model as it is.
         */
        @CheckResult
        fun actionToAccountSuccessFragment(successPage: AccountSuccessModel): NavDirections =
                AccountNavGraphDirections.actionToAccountSuccessFragment(successPage)

        /**
         * All three strings are required and sent to the graph's account transaction detail
         * action. date is a plain string, so its format is up to the caller.
         */
        @CheckResult
        fun actionToTransactionDetailFragment(
            accountNumber: String,
            transactionId: String,
            date: String,
        ): NavDirections =
            AccountNavGraphDirections.actionToAccountTransactionDetailFragment(
                accountNumber,
                transactionId,
                date,
            )

        /**
         * Requires a non-null account number.
         */
        @CheckResult
        fun actionToAccountLimitFragment(accountNumber: String): NavDirections =
                AccountNavGraphDirections.actionToAccountLimitFragment(accountNumber)

        /**
         * Both the account number and the filter list model are required.
         */
        @CheckResult
        fun actionToAccountFilterListFragment(accountNumber: String,
                accountFilterListModel: AccountFilterListModel): NavDirections =
                AccountNavGraphDirections.actionToAccountFilterListFragment(accountNumber,
                accountFilterListModel)

        /**
         * accountNumber is nullable, but its default is an empty string rather than null.
         */
        @CheckResult
        fun actionToDigitalPassbookFragment(
            beginDate: String,
            endDate: String,
            accountNumber: String? = "",
        ): NavDirections =
            AccountNavGraphDirections.actionToDigitalPassbookFragment(
                beginDate,
                endDate,
                accountNumber,
            )

        /**
         * tabIndex is a nullable string, and isDobFlow defaults to false.
         */
        @CheckResult
        fun actionToInterestRateAndLimitFragment(tabIndex: String? = null, isDobFlow: Boolean =
                false): NavDirections =
                AccountNavGraphDirections.actionToInterestRateAndLimitFragment(tabIndex, isDobFlow)

        /**
         * Like the passbook action above, accountNumber defaults to an empty string; the result
         * model defaults to null.
         */
        @CheckResult
        fun actionToPassbookDateSelectionFragment(accountNumber: String? = "", resultModel:
                DigitalOptionResultModel? = null): NavDirections =
                AccountNavGraphDirections.actionToPassbookDateSelectionFragment(accountNumber,
                resultModel)

        /**
         * Both the account id and the amount are required strings; the amount is not parsed here.
         */
        @CheckResult
        fun actionToAccountTransferFragment(accountId: String, amount: String): NavDirections
                = AccountNavGraphDirections.actionToAccountTransferFragment(accountId, amount)

        /**
         * Takes the same two strings as the transfer action and passes them to the confirmation
         * action.
         */
        @CheckResult
        fun actionToAccountTransferConfirmationFragment(accountId: String, amount: String):
                NavDirections =
                AccountNavGraphDirections.actionToAccountTransferConfirmationFragment(accountId,
                amount)

        /**
         * Only the operation reference number is required; the date-time and the code default to
         * null.
         */
        @CheckResult
        fun actionToReceiptFragment(
            operationRefNo: String,
            offSetDateTime: String? = null,
            evuCode: String? = null,
        ): NavDirections =
            AccountNavGraphDirections.actionToReceiptFragment(
                operationRefNo,
                offSetDateTime,
                evuCode,
            )

        /**
         * Both values are optional strings, so the amount reaches the graph without any
         * conversion.
         */
        @CheckResult
        fun actionToTDCustomMaturitySelectionFragment(currencyCode: String? = null, amount:
                String? = null): NavDirections =
                AccountNavGraphDirections.actionToTDCustomMaturitySelectionFragment(currencyCode,
                amount)

        /**
         * Takes no arguments.
         */
        @CheckResult
        fun actionToAccountMainFragment(): NavDirections =
                AccountNavGraphDirections.actionToAccountMainFragment()

        /**
         * The currency code is optional and defaults to null.
         */
        @CheckResult
        fun actionToTimeDepositInputFragment(currencyCode: String? = null): NavDirections =
                AccountNavGraphDirections.actionToTimeDepositInputFragment(currencyCode)

        /**
         * The account number is optional and defaults to null.
         */
        @CheckResult
        fun actionToTimeDepositMaturityOptionsFragment(accountNumber: String? = null):
                NavDirections =
                AccountNavGraphDirections.actionToTimeDepositMaturityOptionsFragment(accountNumber)
    }
}
