/*
 * Exposes the navigation actions available from the currency selection screen. Each call is handed
 * straight to the matching action in AccountNavGraphDirections, with its arguments in the same
 * order and unchanged. The class has a private constructor and only a companion object, so callers
 * use these functions statically. The default values declared here are what reach the graph when a
 * caller leaves an argument out.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.currencyselection

import androidx.navigation.NavDirections

import com.dorvano.finance.gfacc.AccountNavGraphDirections
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountFilterListModel
import com.dorvano.finance.gfacc.account.domain.model.interestdetail.InterestDetailResultModel
import com.dorvano.finance.gfacc.account.domain.model.passbook.DigitalOptionResultModel
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData

/**
 * The private constructor blocks instances, so the companion functions are the only entry points.
 */
class TimeDepositCurrencySelectionFragmentDirections private constructor() {
    companion object {
        fun actionToAccountConfirmation(
            accountNumber: String,
            confirmationData: GFAccountConfirmationViewData
        ): NavDirections = AccountNavGraphDirections.actionToAccountConfirmation(accountNumber, confirmationData)

        /**
         * Every flag defaults to false and every string defaults to null, so a call with no
         * arguments opens plain account creation with no currency preset.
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
         * totalBalanceRequest defaults to true, while every other Boolean here defaults to false.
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

        fun actionToAccountDetailFragment(
            accountNumber: String? = null,
            dashboardDetailItem: DashboardProductViewData? = null
        ): NavDirections = AccountNavGraphDirections.actionToAccountDetailFragment(accountNumber, dashboardDetailItem)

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
         * The local name differs from the graph action it forwards to,
         * actionToAccountInterestDetailFragment.
         */
        fun actionToInterestDetail(
            interestDetailResultModel: InterestDetailResultModel
        ): NavDirections = AccountNavGraphDirections.actionToAccountInterestDetailFragment(interestDetailResultModel)

        fun actionToAccountInfo(
            accountNumber: String
        ): NavDirections = AccountNavGraphDirections.actionToAccountInfo(accountNumber)

        fun actionToAccountRenameFragment(
            accountNumber: String? = null
        ): NavDirections = AccountNavGraphDirections.actionToAccountRenameFragment(accountNumber)

        fun actionToAccountOverview(
            accountNumber: String
        ): NavDirections = AccountNavGraphDirections.actionToAccountOverview(accountNumber)

        fun actionToAccountSuccess(
            successPage: AccountSuccessModel
        ): NavDirections = AccountNavGraphDirections.actionToAccountSuccessFragment(successPage)

        /**
         * All three parameters are Strings, so a swapped order still compiles and passes the wrong
         * values.
         */
        fun actionToTransactionDetail(
            accountNumber: String,
            transactionId: String,
            date: String
        ): NavDirections = AccountNavGraphDirections.actionToAccountTransactionDetailFragment(
            accountNumber,
            transactionId,
            date
        )

        fun actionToAccountTransactionList(
            accountNumber: String
        ): NavDirections = AccountNavGraphDirections.actionToAccountTransactionList(accountNumber)

        fun actionToAccountTransactionFilter(
            accountNumber: String,
            accountFilterListModel: AccountFilterListModel
        ): NavDirections = AccountNavGraphDirections.actionToAccountTransactionFilter(
            accountNumber,
            accountFilterListModel
        )

        /**
         * accountNumber defaults to an empty string rather than null, but the type is nullable, so
         * an explicit null still passes through. beginDate and endDate are both Strings, so their
         * order has to be kept.
         */
        fun actionToDigitalPassbookFragment(
            beginDate: String,
            endDate: String,
            accountNumber: String? = ""
        ): NavDirections = AccountNavGraphDirections.actionToDigitalPassbookFragment(beginDate, endDate, accountNumber)

        fun actionToInterestRateAndLimitFragment(
            tabIndex: String? = null,
            isDobFlow: Boolean = false
        ): NavDirections = AccountNavGraphDirections.actionToInterestRateAndLimitFragment(tabIndex, isDobFlow)

        /**
         * As with the passbook action, accountNumber defaults to an empty string, and resultModel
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
         * accountId and amount are both Strings passed in this order. actionToAmountResult below
         * takes the same pair.
         */
        fun actionToAmountConfirmation(
            accountId: String,
            amount: String
        ): NavDirections = AccountNavGraphDirections.actionToAmountConfirmation(accountId, amount)

        fun actionToAmountResult(
            accountId: String,
            amount: String
        ): NavDirections = AccountNavGraphDirections.actionToAmountResult(accountId, amount)

        /**
         * Only operationRefNo is required. Leaving out the other two forwards null for each.
         */
        fun actionToReceiptFragment(
            operationRefNo: String,
            offSetDateTime: String? = null,
            evuCode: String? = null
        ): NavDirections = AccountNavGraphDirections.actionToReceiptFragment(
            operationRefNo,
            offSetDateTime,
            evuCode
        )

        /**
         * Both arguments are optional and default to null.
         */
        fun actionToTDCustomMaturitySelectionFragment(
            currencyCode: String? = null,
            amount: String? = null
        ): NavDirections = AccountNavGraphDirections.actionToTDCustomMaturitySelectionFragment(
            currencyCode,
            amount
        )

        fun actionToAccountHome(): NavDirections =
            AccountNavGraphDirections.actionToAccountHome()

        fun actionToTimeDepositInputFragment(
            currencyCode: String? = null
        ): NavDirections = AccountNavGraphDirections.actionToTimeDepositInputFragment(currencyCode)

        fun actionToTimeDepositMaturityOptionsFragment(
            accountNumber: String? = null
        ): NavDirections = AccountNavGraphDirections.actionToTimeDepositMaturityOptionsFragment(accountNumber)
    }
}
