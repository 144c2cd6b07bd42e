/*
 * Supplies the navigation targets reachable from the dashboard account selection screen by
 * forwarding each request to the matching action of the shared account navigation graph. Each
 * companion function takes the arguments for one destination, fills optional ones with Kotlin
 * default values, and returns the NavDirections that AccountNavGraphDirections builds, passing the
 * arguments through in the same order. The class keeps no state, so its functions can be called in
 * any order, and the result can be handed to a NavController's navigate call.
 */
package com.dorvano.finance.gfacc.account.ui.dashboardaccselection

import androidx.navigation.NavDirections
import com.dorvano.finance.gfacc.AccountNavGraphDirections
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountFilterListModel
import com.dorvano.finance.gfacc.account.domain.model.interestdetail.InterestDetailResultModel
import com.dorvano.finance.gfacc.account.domain.model.passbook.DigitalOptionResultModel
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData

/**
 * The class is never instantiated for its members; all entry points live in the companion object,
 * so callers write DashboardAccountSelectionFragmentDirections.actionToX(...) as with generated
 * Safe Args directions.
 */
class DashboardAccountSelectionFragmentDirections {
    companion object {
        /**
         * Despite its name, this returns the graph's actionToAccountClosureFragment direction,
         * carrying the account number and confirmation view data unchanged.
         */
        fun actionToAccountConfirmationFragment(accountNumber: String, confirmationData: GFAccountConfirmationViewData): NavDirections =
            AccountNavGraphDirections.actionToAccountClosureFragment(
                accountNumber, confirmationData
            )

        /**
         * With no arguments, all three flags are false and both currency strings are null, so a
         * bare call opens account creation without any income-info, show-all or time-deposit
         * context.
         */
        fun actionToAccountCreationFragment(isComingFromIncomeInfo: Boolean = false, currencyType: String? = null, currencyCodeList: String? = null, showAll: Boolean = false, isFromTimeDeposit: Boolean = false): NavDirections =
            AccountNavGraphDirections.actionToAccountCreationFragment(isComingFromIncomeInfo, currencyType, currencyCodeList, showAll, isFromTimeDeposit)

        /**
         * totalBalanceRequest is the only flag here that defaults to true, so a bare call asks the
         * dashboard for the total balance unless the caller passes false.
         */
        fun actionToAccountDashboardFragment(accountType: String? = null, currencyType: String? = null, totalBalanceRequest: Boolean = true): NavDirections =
            AccountNavGraphDirections.actionToAccountDashboardFragment(accountType, currencyType, totalBalanceRequest)

        /**
         * Both arguments are optional, so the detail screen may receive only an account number,
         * only a dashboard product item, both, or neither.
         */
        fun actionToAccountDetailFragment(accountNumber: String? = null, dashboardDetailItem: DashboardProductViewData? = null): NavDirections =
            AccountNavGraphDirections.actionToAccountDetailFragment(accountNumber, dashboardDetailItem)

        fun actionToAccountIncomeInfoFragment(currencyType: String? = null, currencyCodeList: String? = null, showAll: Boolean = false, isFromTimeDeposit: Boolean = false): NavDirections =
            AccountNavGraphDirections.actionToAccountIncomeInfoFragment(currencyType, currencyCodeList, showAll, isFromTimeDeposit)

        /**
         * Maps to the graph action named actionToAccountInterestDetailFragment; the result model
         * is required and cannot be null here.
         */
        fun actionToInterestDetailFragment(interestDetailResultModel: InterestDetailResultModel): NavDirections =
            AccountNavGraphDirections.actionToAccountInterestDetailFragment(interestDetailResultModel)

        fun actionToAccountStatusFragment(accountNumber: String): NavDirections =
            AccountNavGraphDirections.actionToAccountStatusFragment(
                accountNumber
            )

        fun actionToAccountRenameFragment(accountNumber: String? = null): NavDirections =
            AccountNavGraphDirections.actionToAccountRenameFragment(
                accountNumber
            )

        fun actionToAccountCloseFragment(accountNumber: String): NavDirections =
            AccountNavGraphDirections.actionToAccountCloseFragment(
                accountNumber
            )

        fun actionToAccountSuccessFragment(successPage: AccountSuccessModel): NavDirections =
            AccountNavGraphDirections.actionToAccountSuccessFragment(successPage)

        /**
         * All three values are required strings; the date is passed as text, not as a parsed date
         * type.
         */
        fun actionToTransactionDetailFragment(accountNumber: String, transactionId: String, date: String): NavDirections =
            AccountNavGraphDirections.actionToAccountTransactionDetailFragment(accountNumber, transactionId, date)

        fun actionToAccountStatementFragment(accountNumber: String): NavDirections =
            AccountNavGraphDirections.actionToAccountStatementFragment(
                accountNumber
            )

        fun actionToAccountFilterFragment(accountNumber: String, accountFilterListModel: AccountFilterListModel): NavDirections =
            AccountNavGraphDirections.actionToAccountFilterFragment(accountNumber, accountFilterListModel)

        /**
         * The account number is nullable but defaults to an empty string, so omitting it sends ""
         * while an explicit null is still accepted.
         */
        fun actionToDigitalPassbookFragment(beginDate: String, endDate: String, accountNumber: String? = ""): NavDirections =
            AccountNavGraphDirections.actionToDigitalPassbookFragment(
                beginDate,
                endDate,
                accountNumber
            )

        /**
         * The tab index is passed as a nullable String rather than an Int, and the DOB flag
         * defaults to false.
         */
        fun actionToInterestRateAndLimitFragment(tabIndex: String? = null, isDobFlow: Boolean = false): NavDirections =
            AccountNavGraphDirections.actionToInterestRateAndLimitFragment(tabIndex,isDobFlow)

        fun actionToPassbookDateSelectionFragment(accountNumber: String? = "", resultModel: DigitalOptionResultModel? = null): NavDirections =
            AccountNavGraphDirections.actionToPassbookDateSelectionFragment(
                accountNumber,
                resultModel
            )

        /**
         * Shares its exact signature with actionToAmountInputFragment, so only the function name
         * decides which destination is opened.
         */
        fun actionToAmountConfirmationFragment(accountId: String, amount: String): NavDirections =
            AccountNavGraphDirections.actionToAmountConfirmationFragment(accountId, amount)

        fun actionToAmountInputFragment(accountId: String, amount: String): NavDirections =
            AccountNavGraphDirections.actionToAmountInputFragment(accountId, amount)

        /**
         * Only the operation reference number is required; the timestamp text and the evuCode
         * default to null.
         */
        fun actionToReceiptFragment(
            operationRefNo: String,
            offSetDateTime: String? = null,
            evuCode: String? = null
        ): NavDirections =
            AccountNavGraphDirections.actionToReceiptFragment(
                operationRefNo,
                offSetDateTime,
                evuCode
            )

        fun actionToTDCustomMaturitySelectionFragment(currencyCode:String? = null, amount: String? = null): NavDirections =
            AccountNavGraphDirections.actionToTDCustomMaturitySelectionFragment(
                currencyCode,
                amount
            )

        /**
         * Takes no arguments, so the home destination is built with no extra navigation data.
         */
        fun actionToHomeFragment(): NavDirections = AccountNavGraphDirections.actionToHomeFragment()

        fun actionToTimeDepositInputFragment(currencyCode: String? = null): NavDirections =
            AccountNavGraphDirections.actionToTimeDepositInputFragment(currencyCode)

        /**
         * Omitting the account number sends null to the maturity options screen.
         */
        fun actionToTimeDepositMaturityOptionsFragment(accountNumber: String? = null): NavDirections =
            AccountNavGraphDirections.actionToTimeDepositMaturityOptionsFragment(accountNumber)
    }
}
