/*
 * Builds the NavDirections for each navigation action the list screen can take. Every factory
 * forwards its arguments in order to a matching function on AccountNavGraphDirections and adds no
 * logic of its own. The private constructor means callers reach these only through the companion
 * object. Default values declared here are what the graph functions receive whenever a caller
 * leaves an argument out.
 */
package com.dorvano.finance.gfacc.account.ui.accountkolas

import androidx.navigation.NavDirections
import com.dorvano.finance.gfacc.AccountNavGraphDirections
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountFilterListModel
import com.dorvano.finance.gfacc.account.domain.model.interestdetail.InterestDetailResultModel
import com.dorvano.finance.gfacc.account.domain.model.passbook.DigitalOptionResultModel
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData

class AccountKolasListFragmentDirections private constructor() {
    companion object {
        fun actionToConfirmation(accountNumber: String,
                confirmationData: GFAccountConfirmationViewData): NavDirections =
                AccountNavGraphDirections.actionToConfirmation(accountNumber, confirmationData)

        /**
         * Arguments are forwarded by position, so the three Booleans must stay in the same order
         * as in the graph function; swapping two here would compile and silently exchange flags.
         * With no arguments, every flag is false and both currency values are null.
         */
        fun actionToAccountCreationFragment(
                isComingFromIncomeInfo: Boolean = false,
                currencyType: String? = null,
                currencyCodeList: String? = null,
                showAll: Boolean = false,
                isFromTimeDeposit: Boolean = false
        ):
                NavDirections = AccountNavGraphDirections.actionToAccountCreationFragment(isComingFromIncomeInfo,
                currencyType, currencyCodeList, showAll, isFromTimeDeposit)

        /**
         * Unlike the other flags in this object, totalBalanceRequest defaults to true, so a bare
         * call requests the total balance unless the caller passes false.
         */
        fun actionToAccountDashboardFragment(
                accountType: String? = null,
                currencyType: String? = null,
                totalBalanceRequest: Boolean = true
        ):
                NavDirections = AccountNavGraphDirections.actionToAccountDashboardFragment(
                accountType, currencyType, totalBalanceRequest)

        /**
         * Both arguments are nullable and default to null, so the destination can be reached with
         * neither an account number nor a dashboard item.
         */
        fun actionToAccountDetailFragment(
                accountNumber: String? = null,
                dashboardDetailItem: DashboardProductViewData? = null
        ):
                NavDirections = AccountNavGraphDirections.actionToAccountDetailFragment(accountNumber,
                dashboardDetailItem)

        fun actionToAccountIncomeInfoFragment(
                currencyType: String? = null,
                currencyCodeList: String? = null,
                showAll: Boolean = false,
                isFromTimeDeposit: Boolean = false
        ):
                NavDirections = AccountNavGraphDirections.actionToAccountIncomeInfoFragment(currencyType,
                currencyCodeList, showAll, isFromTimeDeposit)

        /**
         * The local name is shorter than the graph function it calls,
         * actionToAccountInterestDetailFragment; a search for one name will not find the other.
         */
        fun actionToInterestDetail(interestDetailResultModel: InterestDetailResultModel):
                NavDirections = AccountNavGraphDirections.actionToAccountInterestDetailFragment(interestDetailResultModel)

        fun actionToAccountStatement(accountNumber: String): NavDirections =
                AccountNavGraphDirections.actionToAccountStatement(accountNumber)

        fun actionToAccountRenameFragment(accountNumber: String? = null):
                NavDirections = AccountNavGraphDirections.actionToAccountRenameFragment(accountNumber)

        fun actionToAccountTransactions(accountNumber: String): NavDirections =
                AccountNavGraphDirections.actionToAccountTransactions(accountNumber)

        fun actionToAccountSuccess(successPage: AccountSuccessModel): NavDirections =
                AccountNavGraphDirections.actionToAccountSuccessFragment(successPage)

        /**
         * All three values are plain Strings passed by position, so mixing up transactionId and
         * date at a call site is not caught by the type checker.
         */
        fun actionToTransactionDetail(
                accountNumber: String,
                transactionId: String,
                date: String
        ): NavDirections = AccountNavGraphDirections.actionToAccountTransactionDetailFragment(accountNumber,
                transactionId,
                date)

        fun actionToAccountSettings(accountNumber: String): NavDirections =
                AccountNavGraphDirections.actionToAccountSettings(accountNumber)

        fun actionToAccountFilter(accountNumber: String, accountFilterListModel:
        AccountFilterListModel): NavDirections = AccountNavGraphDirections.actionToAccountFilter(accountNumber,
                accountFilterListModel)

        /**
         * accountNumber defaults to an empty string rather than null, so omitting it forwards ""
         * while an explicit null is still accepted.
         */
        fun actionToDigitalPassbookFragment(
                beginDate: String,
                endDate: String,
                accountNumber: String? = ""
        ): NavDirections = AccountNavGraphDirections.actionToDigitalPassbookFragment(beginDate,
                endDate,
                accountNumber)

        fun actionToInterestRateAndLimitFragment(
                tabIndex: String? = null,
                isDobFlow: Boolean = false
        ): NavDirections = AccountNavGraphDirections.actionToInterestRateAndLimitFragment(tabIndex,
                isDobFlow)

        /**
         * As with the passbook action, the account number defaults to "" while the result model
         * defaults to null.
         */
        fun actionToPassbookDateSelectionFragment(
                accountNumber: String? = "",
                resultModel: DigitalOptionResultModel? = null
        ): NavDirections = AccountNavGraphDirections.actionToPassbookDateSelectionFragment(accountNumber,
                resultModel)

        /**
         * Takes the same accountId and amount pair as actionToAccountAmountInput below, but leads
         * to the confirmation destination instead of the input one.
         */
        fun actionToAccountAmountConfirmation(accountId: String, amount: String):
                NavDirections = AccountNavGraphDirections.actionToAccountAmountConfirmation(accountId, amount)

        fun actionToAccountAmountInput(accountId: String, amount: String):
                NavDirections = AccountNavGraphDirections.actionToAccountAmountInput(accountId, amount)

        /**
         * Only operationRefNo is required; a call with just a reference number forwards null for
         * both the date-time and the code.
         */
        fun actionToReceiptFragment(
                operationRefNo: String,
                offSetDateTime: String? = null,
                evuCode: String? = null
        ): NavDirections = AccountNavGraphDirections.actionToReceiptFragment(operationRefNo,
                offSetDateTime,
                evuCode)

        fun actionToTDCustomMaturitySelectionFragment(currencyCode: String? = null, amount: String? =
                null):
                NavDirections = AccountNavGraphDirections.actionToTDCustomMaturitySelectionFragment(currencyCode,
                amount)

        fun actionToAccountList(): NavDirections = AccountNavGraphDirections.actionToAccountList()

        fun actionToTimeDepositInputFragment(currencyCode: String? = null):
                NavDirections = AccountNavGraphDirections.actionToTimeDepositInputFragment(currencyCode)

        fun actionToTimeDepositMaturityOptionsFragment(accountNumber: String? = null):
                NavDirections = AccountNavGraphDirections.actionToTimeDepositMaturityOptionsFragment(accountNumber)
    }
}
