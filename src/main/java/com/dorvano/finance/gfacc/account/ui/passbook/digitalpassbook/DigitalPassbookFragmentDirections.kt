/*
 * Supplies the navigation actions from the digital passbook screen to the other account screens.
 * Each one hands its arguments unchanged, in the same order, to a matching function on
 * AccountNavGraphDirections and returns the resulting NavDirections. No state is kept, and the
 * companion functions are the only way in. Defaults declared here are applied before delegation,
 * so a caller that omits an argument gets this file's default value.
 */
package com.dorvano.finance.gfacc.account.ui.passbook.digitalpassbook

import androidx.navigation.NavDirections

import com.dorvano.finance.gfacc.AccountNavGraphDirections
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountFilterListModel
import com.dorvano.finance.gfacc.account.domain.model.interestdetail.InterestDetailResultModel
import com.dorvano.finance.gfacc.account.domain.model.passbook.DigitalOptionResultModel
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData

/**
 * The private constructor leaves the companion as the only entry point, and nothing here creates
 * an instance.
 */
class DigitalPassbookFragmentDirections private constructor() {
    companion object {
        /**
         * Forwards to the graph's account closure action, not a confirmation action, passing the
         * account number and the confirmation view data as given.
         */
        fun actionToAccountConfirmationFragment(accountNumber: String, confirmationData: GFAccountConfirmationViewData): NavDirections =
            AccountNavGraphDirections.actionToAccountClosureFragment(
                accountNumber,
                confirmationData
            )

        /**
         * Every parameter is optional, so a bare call forwards false, null, null, false, false in
         * that order.
         */
        fun actionToAccountCreationFragment(
            isComingFromIncomeInfo: Boolean = false,
            currencyType: String? = null,
            currencyCodeList: String? = null,
            showAll: Boolean = false,
            isFromTimeDeposit: Boolean = false
        ): NavDirections = AccountNavGraphDirections.actionToAccountCreationFragment(
            isComingFromIncomeInfo,
            currencyType,
            currencyCodeList,
            showAll,
            isFromTimeDeposit
        )

        /**
         * totalBalanceRequest is the only Boolean in this file that defaults to true, so
         * actionToAccountDashboardFragment() forwards (null, null, true).
         */
        fun actionToAccountDashboardFragment(
            accountType: String? = null,
            currencyType: String? = null,
            totalBalanceRequest: Boolean = true
        ): NavDirections = AccountNavGraphDirections.actionToAccountDashboardFragment(
            accountType,
            currencyType,
            totalBalanceRequest
        )

        /**
         * Both arguments are optional, so omitting both forwards a null account number and a null
         * dashboard item.
         */
        fun actionToAccountDetailFragment(
            accountNumber: String? = null,
            dashboardDetailItem: DashboardProductViewData? = null
        ): NavDirections = AccountNavGraphDirections.actionToAccountDetailFragment(
            accountNumber,
            dashboardDetailItem
        )

        /**
         * Takes the same currency and flag parameters as the account creation action, minus
         * isComingFromIncomeInfo, and forwards them in the same order.
         */
        fun actionToAccountIncomeInfoFragment(
            currencyType: String? = null,
            currencyCodeList: String? = null,
            showAll: Boolean = false,
            isFromTimeDeposit: Boolean = false
        ): NavDirections = AccountNavGraphDirections.actionToAccountIncomeInfoFragment(
            currencyType,
            currencyCodeList,
            showAll,
            isFromTimeDeposit
        )

        /**
         * Forwards to the graph's AccountInterestDetail action. The model is required and is
         * passed through as is.
         */
        fun actionToInterestDetailFragment(interestDetailResultModel: InterestDetailResultModel): NavDirections =
            AccountNavGraphDirections.actionToAccountInterestDetailFragment(interestDetailResultModel)

        fun actionToAccountSettingsFragment(accountNumber: String): NavDirections =
            AccountNavGraphDirections.actionToAccountSettingsFragment(accountNumber)

        fun actionToAccountRenameFragment(accountNumber: String? = null): NavDirections =
            AccountNavGraphDirections.actionToAccountRenameFragment(accountNumber)

        fun actionToAccountInfoFragment(accountNumber: String): NavDirections =
            AccountNavGraphDirections.actionToAccountInfoFragment(accountNumber)

        fun actionToAccountSuccessFragment(successPage: AccountSuccessModel): NavDirections =
            AccountNavGraphDirections.actionToAccountSuccessFragment(successPage)

        /**
         * All three strings are required and are forwarded in order to the graph's
         * AccountTransactionDetail action. The date stays a string, so its format is whatever the
         * caller supplies.
         */
        fun actionToTransactionDetailFragment(
            accountNumber: String,
            transactionId: String,
            date: String
        ): NavDirections = AccountNavGraphDirections.actionToAccountTransactionDetailFragment(
            accountNumber,
            transactionId,
            date
        )

        fun actionToAccountTransactionsFragment(accountNumber: String): NavDirections =
            AccountNavGraphDirections.actionToAccountTransactionsFragment(accountNumber)

        fun actionToAccountFilterFragment(
            accountNumber: String,
            accountFilterListModel: AccountFilterListModel
        ): NavDirections = AccountNavGraphDirections.actionToAccountFilterFragment(
            accountNumber,
            accountFilterListModel
        )

        /**
         * beginDate and endDate are required. accountNumber defaults to an empty string rather
         * than null, so omitting it forwards "", while an explicit null still passes through.
         */
        fun actionToDigitalPassbookFragment(
            beginDate: String,
            endDate: String,
            accountNumber: String? = ""
        ): NavDirections = AccountNavGraphDirections.actionToDigitalPassbookFragment(
            beginDate,
            endDate,
            accountNumber
        )

        /**
         * tabIndex is a nullable String, not a number, and defaults to null. isDobFlow defaults to
         * false.
         */
        fun actionToInterestRateAndLimitFragment(
            tabIndex: String? = null,
            isDobFlow: Boolean = false
        ): NavDirections = AccountNavGraphDirections.actionToInterestRateAndLimitFragment(
            tabIndex,
            isDobFlow
        )

        /**
         * As in the passbook action, accountNumber defaults to an empty string. resultModel
         * defaults to null.
         */
        fun actionToPassbookDateSelectionFragment(
            accountNumber: String? = "",
            resultModel: DigitalOptionResultModel? = null
        ): NavDirections = AccountNavGraphDirections.actionToPassbookDateSelectionFragment(
            accountNumber,
            resultModel
        )

        /**
         * The amount input action and the confirmation action below take the same two required
         * strings, accountId and amount, and forward them unchanged.
         */
        fun actionToAmountInputFragment(
            accountId: String,
            amount: String
        ): NavDirections = AccountNavGraphDirections.actionToAmountInputFragment(
            accountId,
            amount
        )

        fun actionToAmountConfirmationFragment(
            accountId: String,
            amount: String
        ): NavDirections = AccountNavGraphDirections.actionToAmountConfirmationFragment(
            accountId,
            amount
        )

        /**
         * Only operationRefNo is required. The other two are nullable strings that default to
         * null.
         */
        fun actionToReceiptFragment(operationRefNo: String, offSetDateTime: String? = null, evuCode: String? = null): NavDirections =
            AccountNavGraphDirections.actionToReceiptFragment(operationRefNo, offSetDateTime, evuCode)

        fun actionToTDCustomMaturitySelectionFragment(currencyCode: String? = null, amount: String? = null): NavDirections =
            AccountNavGraphDirections.actionToTDCustomMaturitySelectionFragment(currencyCode, amount)

        /**
         * Takes no arguments and forwards none.
         */
        fun actionToAccountHomeFragment(): NavDirections =
            AccountNavGraphDirections.actionToAccountHomeFragment()

        fun actionToTimeDepositInputFragment(currencyCode: String? = null): NavDirections =
            AccountNavGraphDirections.actionToTimeDepositInputFragment(currencyCode)

        fun actionToTimeDepositMaturityOptionsFragment(accountNumber: String? = null): NavDirections =
            AccountNavGraphDirections.actionToTimeDepositMaturityOptionsFragment(accountNumber)
    }
}
