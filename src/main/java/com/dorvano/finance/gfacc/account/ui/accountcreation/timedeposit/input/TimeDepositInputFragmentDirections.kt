/*
 * Builds the NavDirections used to leave the time deposit input screen. Every function forwards
 * its arguments unchanged, in the same order, to a matching action on the shared
 * AccountNavGraphDirections and returns that result. Callers choose the target by the function
 * they call and hand the result to navigation. No state is kept, so the calls can be made in any
 * order.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.input

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.dorvano.finance.gfacc.AccountNavGraphDirections
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountFilterListModel
import com.dorvano.finance.gfacc.account.domain.model.interestdetail.InterestDetailResultModel
import com.dorvano.finance.gfacc.account.domain.model.passbook.DigitalOptionResultModel
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData

@StabilityInferred(parameters = 1)
class TimeDepositInputFragmentDirections {
    /**
     * Being a companion object, these functions are called on the class name without an instance,
     * and the class itself holds nothing.
     */
    companion object {
        fun actionToAccountConfirmationFragment(accountNumber: String,
                confirmationData: GFAccountConfirmationViewData):
                NavDirections = AccountNavGraphDirections.actionToAccountClosureFragment(accountNumber, confirmationData)

        /**
         * All five arguments are optional, so a bare call forwards null for both currency values
         * and false for all three flags.
         */
        fun actionToAccountCreationFragment(isComingFromIncomeInfo: Boolean = false,
                currencyType: String? = null, currencyCodeList: String? = null, showAll: Boolean =
                false, isFromTimeDeposit: Boolean = false): NavDirections =
                AccountNavGraphDirections.actionToAccountCreationFragment(isComingFromIncomeInfo,
                currencyType, currencyCodeList, showAll, isFromTimeDeposit)

        /**
         * Unlike the other boolean flags in this object, totalBalanceRequest defaults to true, so
         * a bare call forwards true rather than false.
         */
        fun actionToAccountDashboardFragment(accountType: String? = null,
                currencyType: String? = null, totalBalanceRequest: Boolean = true): NavDirections =
                AccountNavGraphDirections.actionToAccountDashboardFragment(accountType, currencyType,
                totalBalanceRequest)

        /**
         * Both arguments may be null and default to null, so a caller can pass just an account
         * number, just a dashboard item, both, or neither.
         */
        fun actionToAccountDetailFragment(accountNumber: String? = null,
                dashboardDetailItem: DashboardProductViewData? = null): NavDirections =
                AccountNavGraphDirections.actionToAccountDetailFragment(accountNumber,
                dashboardDetailItem)

        /**
         * Takes the same currency values and flags as actionToAccountCreationFragment, except
         * isComingFromIncomeInfo, and uses the same defaults.
         */
        fun actionToAccountIncomeInfoFragment(currencyType: String? = null, currencyCodeList: String?
                = null, showAll: Boolean = false, isFromTimeDeposit: Boolean = false): NavDirections
                = AccountNavGraphDirections.actionToAccountIncomeInfoFragment(currencyType,
                currencyCodeList, showAll, isFromTimeDeposit)

        /**
         * Delegates to the graph action named actionToAccountInterestDetailFragment, so this
         * function's name does not match the graph action it calls.
         */
        fun actionToInterestDetailFragment(interestDetailResultModel: InterestDetailResultModel):
                NavDirections =
                AccountNavGraphDirections.actionToAccountInterestDetailFragment(interestDetailResultModel)

        fun actionToAccountStatementFragment(accountNumber: String): NavDirections =
                AccountNavGraphDirections.actionToAccountStatementFragment(accountNumber)

        fun actionToAccountRenameFragment(accountNumber: String? = null): NavDirections =
                AccountNavGraphDirections.actionToAccountRenameFragment(accountNumber)

        fun actionToAccountSettingsFragment(accountNumber: String): NavDirections =
                AccountNavGraphDirections.actionToAccountSettingsFragment(accountNumber)

        fun actionToAccountSuccessFragment(successPage: AccountSuccessModel):
                NavDirections = AccountNavGraphDirections.actionToAccountSuccessFragment(successPage)

        /**
         * All three strings are required and are forwarded positionally with no parsing here, so
         * any date format is left to the caller and the receiving screen.
         */
        fun actionToTransactionDetailFragment(accountNumber: String, transactionId: String, date:
                String): NavDirections =
                AccountNavGraphDirections.actionToAccountTransactionDetailFragment(accountNumber,
                transactionId, date)

        fun actionToAccountBalanceFragment(accountNumber: String): NavDirections =
                AccountNavGraphDirections.actionToAccountBalanceFragment(accountNumber)

        fun actionToAccountFilterFragment(accountNumber: String, accountFilterListModel:
                AccountFilterListModel): NavDirections =
                AccountNavGraphDirections.actionToAccountFilterFragment(accountNumber,
                accountFilterListModel)

        /**
         * beginDate and endDate are passed through as plain strings without checks. accountNumber
         * is nullable, but its default is an empty string rather than null, so omitting it still
         * forwards a non-null value.
         */
        fun actionToDigitalPassbookFragment(beginDate: String, endDate: String, accountNumber: String?
                = ""): NavDirections =
                AccountNavGraphDirections.actionToDigitalPassbookFragment(beginDate, endDate,
                accountNumber)

        fun actionToInterestRateAndLimitFragment(tabIndex: String? = null, isDobFlow: Boolean =
                false): NavDirections =
                AccountNavGraphDirections.actionToInterestRateAndLimitFragment(tabIndex, isDobFlow)

        /**
         * As in actionToDigitalPassbookFragment, accountNumber defaults to an empty string rather
         * than null, while resultModel defaults to null.
         */
        fun actionToPassbookDateSelectionFragment(accountNumber: String? = "", resultModel:
                DigitalOptionResultModel? = null): NavDirections =
                AccountNavGraphDirections.actionToPassbookDateSelectionFragment(accountNumber,
                resultModel)

        /**
         * Takes the same account id and amount pair as actionToAccountAmountFragment but forwards
         * it to a different graph action.
         */
        fun actionToAccountTransferFragment(accountId: String, amount: String): NavDirections =
                AccountNavGraphDirections.actionToAccountTransferFragment(accountId, amount)

        fun actionToAccountAmountFragment(accountId: String, amount: String): NavDirections =
                AccountNavGraphDirections.actionToAccountAmountFragment(accountId, amount)

        /**
         * Only operationRefNo is required; the other two strings default to null and are forwarded
         * as given.
         */
        fun actionToReceiptFragment(operationRefNo: String, offSetDateTime: String? = null, evuCode:
                String? = null): NavDirections =
                AccountNavGraphDirections.actionToReceiptFragment(operationRefNo, offSetDateTime,
                evuCode)

        /**
         * Both values are optional and nullable, so the maturity selection can be opened with no
         * currency or amount given.
         */
        fun actionToTDCustomMaturitySelectionFragment(currencyCode: String? = null, amount: String?
                = null): NavDirections =
                AccountNavGraphDirections.actionToTDCustomMaturitySelectionFragment(currencyCode,
                amount)

        /**
         * Takes no arguments and simply returns the graph's own action.
         */
        fun actionToAccountHomeFragment(): NavDirections =
                AccountNavGraphDirections.actionToAccountHomeFragment()

        /**
         * Points back to the time deposit input destination through the shared graph, optionally
         * carrying a currency code.
         */
        fun actionToTimeDepositInputFragment(currencyCode: String? = null): NavDirections =
                AccountNavGraphDirections.actionToTimeDepositInputFragment(currencyCode)

        /**
         * The account number is optional and defaults to null.
         */
        fun actionToTimeDepositMaturityOptionsFragment(accountNumber: String? = null): NavDirections
                = AccountNavGraphDirections.actionToTimeDepositMaturityOptionsFragment(accountNumber)
    }
}
