/*
 * Provides the transaction detail screen's navigation actions by passing each call's arguments, in
 * order, to the matching factory in AccountNavGraphDirections and returning that result. Nothing
 * is stored; each call yields the NavDirections that factory returns, the action-plus-arguments
 * object that NavController.navigate accepts. Defaults declared here are applied before the call
 * is forwarded, so a caller who omits an argument gets this file's default value. The private
 * constructor leaves the companion functions as the only way in.
 */
package com.dorvano.finance.gfacc.account.ui.transactiondetail

import androidx.navigation.NavDirections
import com.dorvano.finance.gfacc.AccountNavGraphDirections
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountFilterListModel
import com.dorvano.finance.gfacc.account.domain.model.interestdetail.InterestDetailResultModel
import com.dorvano.finance.gfacc.account.domain.model.passbook.DigitalOptionResultModel
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData

class AccountTransactionDetailFragmentDirections private constructor() {
    /**
     * Callers reach every factory through the companion, as
     * AccountTransactionDetailFragmentDirections.actionToReceiptFragment(...), with no instance.
     */
    companion object {
        /**
         * This wrapper returns the graph's account closure action with the account number and
         * confirmation data. Every factory here carries the same CHECKRESULT suppression.
         */
        @Suppress("CHECKRESULT")
        fun actionToAccountConfirmationFragment(
            accountNumber: String,
            confirmationData: GFAccountConfirmationViewData,
        ): NavDirections =
            AccountNavGraphDirections.actionToAccountClosureFragment(accountNumber, confirmationData)

        /**
         * A bare call forwards false, null, null, false, false. Both String and both trailing
         * Boolean parameters share types, so reordering them here would still compile and silently
         * swap values.
         */
        @Suppress("CHECKRESULT")
        fun actionToAccountCreationFragment(
            isComingFromIncomeInfo: Boolean = false,
            currencyType: String? = null,
            currencyCodeList: String? = null,
            showAll: Boolean = false,
            isFromTimeDeposit: Boolean = false,
        ): NavDirections =
            AccountNavGraphDirections.actionToAccountCreationFragment(isComingFromIncomeInfo, currencyType, currencyCodeList, showAll, isFromTimeDeposit)

        /**
         * totalBalanceRequest defaults to true, unlike the other Boolean flags in this file. A
         * bare call therefore sends null account and currency types with that flag on.
         */
        @Suppress("CHECKRESULT")
        fun actionToAccountDashboardFragment(
            accountType: String? = null,
            currencyType: String? = null,
            totalBalanceRequest: Boolean = true,
        ): NavDirections =
            AccountNavGraphDirections.actionToAccountDashboardFragment(accountType, currencyType, totalBalanceRequest)

        /**
         * Both arguments default to null, so the action can be built from an account number alone,
         * a dashboard item alone, or neither.
         */
        @Suppress("CHECKRESULT")
        fun actionToAccountDetailFragment(
            accountNumber: String? = null,
            dashboardDetailItem: DashboardProductViewData? = null,
        ): NavDirections =
            AccountNavGraphDirections.actionToAccountDetailFragment(accountNumber, dashboardDetailItem)

        /**
         * Takes the last four parameters of actionToAccountCreationFragment, with the same
         * defaults and order, without isComingFromIncomeInfo.
         */
        @Suppress("CHECKRESULT")
        fun actionToAccountIncomeInfoFragment(
            currencyType: String? = null,
            currencyCodeList: String? = null,
            showAll: Boolean = false,
            isFromTimeDeposit: Boolean = false,
        ): NavDirections =
            AccountNavGraphDirections.actionToAccountIncomeInfoFragment(currencyType, currencyCodeList, showAll, isFromTimeDeposit)

        /**
         * Forwards to the graph's actionToAccountInterestDetailFragment; this wrapper's name lacks
         * the Account prefix.
         */
        @Suppress("CHECKRESULT")
        fun actionToInterestDetailFragment(interestDetailResultModel: InterestDetailResultModel):
                NavDirections = AccountNavGraphDirections.actionToAccountInterestDetailFragment(interestDetailResultModel)

        @Suppress("CHECKRESULT")
        fun actionToAccountNumberFragment(accountNumber: String): NavDirections =
            AccountNavGraphDirections.actionToAccountNumberFragment(accountNumber)

        /**
         * Unlike the neighbouring number and limit actions, the account number here is optional
         * and defaults to null.
         */
        @Suppress("CHECKRESULT")
        fun actionToAccountRenameFragment(accountNumber: String? = null): NavDirections =
            AccountNavGraphDirections.actionToAccountRenameFragment(accountNumber)

        @Suppress("CHECKRESULT")
        fun actionToAccountLimitFragment(accountNumber: String): NavDirections =
            AccountNavGraphDirections.actionToAccountLimitFragment(accountNumber)

        @Suppress("CHECKRESULT")
        fun actionToAccountSuccessFragment(successPage: AccountSuccessModel): NavDirections =
            AccountNavGraphDirections.actionToAccountSuccessFragment(successPage)

        /**
         * All three arguments are required Strings forwarded positionally, so a caller swapping
         * transactionId and date gets no compile error.
         */
        @Suppress("CHECKRESULT")
        fun actionToAccountTransactionDetailFragment(
            accountNumber: String,
            transactionId: String,
            date: String,
        ): NavDirections =
            AccountNavGraphDirections.actionToAccountTransactionDetailFragment(accountNumber, transactionId, date)

        @Suppress("CHECKRESULT")
        fun actionToAccountTransactionsFragment(accountNumber: String): NavDirections =
            AccountNavGraphDirections.actionToAccountTransactionsFragment(accountNumber)

        /**
         * Both the account number and the filter model are required.
         */
        @Suppress("CHECKRESULT")
        fun actionToAccountFilterFragment(accountNumber: String, accountFilterListModel: AccountFilterListModel):
                NavDirections = AccountNavGraphDirections.actionToAccountFilterFragment(accountNumber, accountFilterListModel)

        /**
         * accountNumber defaults to an empty String rather than null. An explicit null is still
         * accepted and forwarded unchanged.
         */
        @Suppress("CHECKRESULT")
        fun actionToDigitalPassbookFragment(
            beginDate: String,
            endDate: String,
            accountNumber: String? = "",
        ): NavDirections =
            AccountNavGraphDirections.actionToDigitalPassbookFragment(beginDate, endDate, accountNumber)

        /**
         * tabIndex is carried as a nullable String, not a number. isDobFlow is false unless set.
         */
        @Suppress("CHECKRESULT")
        fun actionToInterestRateAndLimitFragment(tabIndex: String? = null, isDobFlow: Boolean =
                false): NavDirections = AccountNavGraphDirections.actionToInterestRateAndLimitFragment(tabIndex, isDobFlow)

        /**
         * Uses the same empty-String default for accountNumber as the passbook action, and
         * resultModel is null unless given.
         */
        @Suppress("CHECKRESULT")
        fun actionToPassbookDateSelectionFragment(
            accountNumber: String? = "",
            resultModel: DigitalOptionResultModel? = null,
        ): NavDirections =
            AccountNavGraphDirections.actionToPassbookDateSelectionFragment(accountNumber, resultModel)

        /**
         * Takes the same two Strings, in the same order, as actionToAmountReviewFragment; only the
         * graph action differs.
         */
        @Suppress("CHECKRESULT")
        fun actionToAmountConfirmationFragment(accountId: String, amount: String): NavDirections =
            AccountNavGraphDirections.actionToAmountConfirmationFragment(accountId, amount)

        @Suppress("CHECKRESULT")
        fun actionToAmountReviewFragment(accountId: String, amount: String): NavDirections =
            AccountNavGraphDirections.actionToAmountReviewFragment(accountId, amount)

        /**
         * Only operationRefNo is required. The offset date-time and evuCode default to null.
         */
        @Suppress("CHECKRESULT")
        fun actionToReceiptFragment(
            operationRefNo: String,
            offSetDateTime: String? = null,
            evuCode: String? = null,
        ): NavDirections =
            AccountNavGraphDirections.actionToReceiptFragment(operationRefNo, offSetDateTime, evuCode)

        /**
         * Both arguments are optional, so the maturity selection action can be built with neither
         * currency nor amount.
         */
        @Suppress("CHECKRESULT")
        fun actionToTDCustomMaturitySelectionFragment(currencyCode: String? = null, amount: String?
                = null): NavDirections = AccountNavGraphDirections.actionToTDCustomMaturitySelectionFragment(currencyCode, amount)

        /**
         * No arguments are taken or forwarded.
         */
        @Suppress("CHECKRESULT")
        fun actionToTimeDepositFragment(): NavDirections = AccountNavGraphDirections.actionToTimeDepositFragment()

        @Suppress("CHECKRESULT")
        fun actionToTimeDepositInputFragment(currencyCode: String? = null): NavDirections =
            AccountNavGraphDirections.actionToTimeDepositInputFragment(currencyCode)

        /**
         * The account number is optional and forwarded as null when omitted.
         */
        @Suppress("CHECKRESULT")
        fun actionToTimeDepositMaturityOptionsFragment(accountNumber: String? = null): NavDirections
                = AccountNavGraphDirections.actionToTimeDepositMaturityOptionsFragment(accountNumber)
    }
}
