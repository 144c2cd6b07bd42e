/*
 * Builds the NavDirections for each destination the account dashboard can open, by forwarding
 * every call to the matching action in AccountNavGraphDirections, so the dashboard reuses the
 * graph-wide actions instead of defining its own. Each returned NavDirections carries the target
 * action and its argument bundle. Arguments pass through unchanged and in the same order. The
 * default values declared here fill in any that a caller leaves out.
 */
package com.dorvano.finance.gfacc.account.ui.accountdashboard

import androidx.navigation.NavDirections
import com.dorvano.finance.gfacc.AccountNavGraphDirections
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountFilterListModel
import com.dorvano.finance.gfacc.account.domain.model.interestdetail.InterestDetailResultModel
import com.dorvano.finance.gfacc.account.domain.model.passbook.DigitalOptionResultModel
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData

/**
 * The private constructor and companion-only members mean this class is never instantiated, and
 * every action is reached through the class name.
 */
class AccountDashboardFragmentDirections private constructor() {
    companion object {
        /**
         * This returns the graph's account-closure action, not an action named for confirmation,
         * and it takes both arguments as required.
         */
        fun actionToAccountConfirmationFragment(
            accountNumber: String,
            confirmationData: GFAccountConfirmationViewData): NavDirections =
            AccountNavGraphDirections.actionToAccountClosureFragment(accountNumber,
                confirmationData)

        /**
         * All five parameters are optional, so a bare call forwards false, null, null, false,
         * false in that order.
         */
        fun actionToAccountCreationFragment(
            isComingFromIncomeInfo: Boolean = false,
            currencyType: String? = null,
            currencyCodeList: String? = null,
            showAll: Boolean = false,
            isFromTimeDeposit: Boolean = false): NavDirections =
            AccountNavGraphDirections.actionToAccountCreationFragment(isComingFromIncomeInfo,
                currencyType, currencyCodeList, showAll, isFromTimeDeposit)

        /**
         * totalBalanceRequest defaults to true, unlike the other boolean flags in this object, so
         * a plain call asks the dashboard for the total balance.
         */
        fun actionToAccountDashboardFragment(
            accountType: String? = null,
            currencyType: String? = null,
            totalBalanceRequest: Boolean = true): NavDirections =
            AccountNavGraphDirections.actionToAccountDashboardFragment(accountType, currencyType,
                totalBalanceRequest)

        /**
         * Both arguments are nullable and default to null, so a caller may pass the account
         * number, the DashboardProductViewData item, either one, or neither.
         */
        fun actionToAccountDetailFragment(
            accountNumber: String? = null,
            dashboardDetailItem: DashboardProductViewData? = null): NavDirections =
            AccountNavGraphDirections.actionToAccountDetailFragment(accountNumber,
                dashboardDetailItem)

        fun actionToAccountIncomeInfoFragment(
            currencyType: String? = null,
            currencyCodeList: String? = null,
            showAll: Boolean = false,
            isFromTimeDeposit: Boolean = false): NavDirections =
            AccountNavGraphDirections.actionToAccountIncomeInfoFragment(currencyType,
                currencyCodeList, showAll, isFromTimeDeposit)

        /**
         * This forwards to the graph action whose name carries the Account prefix, and the result
         * model is required.
         */
        fun actionToInterestDetailFragment(interestDetailResultModel: InterestDetailResultModel): NavDirections =
            AccountNavGraphDirections.actionToAccountInterestDetailFragment(interestDetailResultModel)

        fun actionToAccountOverviewFragment(accountNumber: String): NavDirections =
            AccountNavGraphDirections.actionToAccountOverviewFragment(accountNumber)

        fun actionToAccountRenameFragment(accountNumber: String? = null): NavDirections =
            AccountNavGraphDirections.actionToAccountRenameFragment(accountNumber)

        fun actionToAccountInfoFragment(accountNumber: String): NavDirections =
            AccountNavGraphDirections.actionToAccountInfoFragment(accountNumber)

        fun actionToAccountSuccessFragment(successPage: AccountSuccessModel): NavDirections =
            AccountNavGraphDirections.actionToAccountSuccessFragment(successPage)

        /**
         * All three strings are required and forwarded as accountNumber, transactionId, date;
         * because they share a type, passing them in the wrong order still compiles.
         */
        fun actionToTransactionDetailFragment(
            accountNumber: String,
            transactionId: String,
            date: String): NavDirections =
            AccountNavGraphDirections.actionToAccountTransactionDetailFragment(accountNumber,
                transactionId, date)

        fun actionToAccountStatementFragment(accountNumber: String): NavDirections =
            AccountNavGraphDirections.actionToAccountStatementFragment(accountNumber)

        fun actionToAccountFilterFragment(
            accountNumber: String,
            accountFilterListModel: AccountFilterListModel): NavDirections =
            AccountNavGraphDirections.actionToAccountFilterFragment(accountNumber,
                accountFilterListModel)

        /**
         * accountNumber defaults to an empty string rather than null, so omitting it sends a
         * non-null value, while an explicit null is still accepted.
         */
        fun actionToDigitalPassbookFragment(
            beginDate: String,
            endDate: String,
            accountNumber: String? = ""): NavDirections =
            AccountNavGraphDirections.actionToDigitalPassbookFragment(beginDate, endDate,
                accountNumber)

        fun actionToInterestRateAndLimitFragment(
            tabIndex: String? = null,
            isDobFlow: Boolean = false): NavDirections =
            AccountNavGraphDirections.actionToInterestRateAndLimitFragment(tabIndex, isDobFlow)

        /**
         * This uses the same empty-string default for accountNumber as the digital passbook
         * action, with resultModel left null unless given.
         */
        fun actionToPassbookDateSelectionFragment(
            accountNumber: String? = "",
            resultModel: DigitalOptionResultModel? = null): NavDirections =
            AccountNavGraphDirections.actionToPassbookDateSelectionFragment(accountNumber,
                resultModel)

        /**
         * This takes the same accountId and amount pair as actionToTransferFragment below but
         * leads to the confirmation action instead.
         */
        fun actionToTransferConfirmationFragment(accountId: String, amount: String): NavDirections =
            AccountNavGraphDirections.actionToTransferConfirmationFragment(accountId, amount)

        fun actionToTransferFragment(accountId: String, amount: String): NavDirections =
            AccountNavGraphDirections.actionToTransferFragment(accountId, amount)

        /**
         * Only operationRefNo is required, and the timestamp and code are forwarded as null when
         * omitted.
         */
        fun actionToReceiptFragment(
            operationRefNo: String,
            offSetDateTime: String? = null,
            evuCode: String? = null): NavDirections =
            AccountNavGraphDirections.actionToReceiptFragment(operationRefNo, offSetDateTime,
                evuCode)

        fun actionToTDCustomMaturitySelectionFragment(
            currencyCode: String? = null,
            amount: String? = null): NavDirections =
            AccountNavGraphDirections.actionToTDCustomMaturitySelectionFragment(currencyCode,
                amount)

        /**
         * The action takes no arguments.
         */
        fun actionToAccountListFragment(): NavDirections =
            AccountNavGraphDirections.actionToAccountListFragment()

        fun actionToTimeDepositInputFragment(currencyCode: String? = null): NavDirections =
            AccountNavGraphDirections.actionToTimeDepositInputFragment(currencyCode)

        fun actionToTimeDepositMaturityOptionsFragment(accountNumber: String? = null): NavDirections =
            AccountNavGraphDirections.actionToTimeDepositMaturityOptionsFragment(accountNumber)
    }
}
