/*
 * Builds NavDirections for the destinations reachable from the transaction filter screen; the
 * class itself is never instantiated because its constructor is private. Each companion function
 * forwards its arguments unchanged and in the same order to AccountNavGraphDirections and returns
 * that result, so the target route and argument handling are decided there. All but one have the
 * same name as the function they call; actionToInterestDetail calls
 * actionToAccountInterestDetailFragment. The default values declared here apply only to Kotlin
 * callers, since there is no @JvmOverloads and Java callers must supply every argument.
 */
package com.dorvano.finance.gfacc.account.ui.accountfilter

import androidx.navigation.NavDirections
import com.dorvano.finance.gfacc.AccountNavGraphDirections
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountFilterListModel
import com.dorvano.finance.gfacc.account.domain.model.interestdetail.InterestDetailResultModel
import com.dorvano.finance.gfacc.account.domain.model.passbook.DigitalOptionResultModel
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData

class AccountTransactionFilterFragmentDirections private constructor() {
    companion object {
        fun actionToAccountConfirmation(
            accountNumber: String,
            confirmationData: GFAccountConfirmationViewData
        ): NavDirections = AccountNavGraphDirections.actionToAccountConfirmation(
        accountNumber,
        confirmationData
        )

        /**
         * Every parameter has a default, so calling actionToAccountCreationFragment() with no
         * arguments forwards false, null, null, false, false.
         */
        fun actionToAccountCreationFragment(
            isComingFromIncomeInfo: Boolean = false,
            currencyType: String? = null,
            currencyCodeList: String? = null,
            showAll: Boolean = false,
            isFromTimeDeposit: Boolean = false
        ): NavDirections = AccountNavGraphDirections.actionToAccountCreationFragment(isComingFromIncomeInfo,
        currencyType,
        currencyCodeList,
        showAll,
        isFromTimeDeposit
        )

        /**
         * totalBalanceRequest defaults to true, unlike the Boolean flags of the other functions
         * here, which default to false; a call with no arguments forwards null, null, true.
         */
        fun actionToAccountDashboardFragment(
            accountType: String? = null,
            currencyType: String? = null,
            totalBalanceRequest: Boolean = true
        ): NavDirections = AccountNavGraphDirections.actionToAccountDashboardFragment(accountType,
        currencyType,
        totalBalanceRequest
        )

        /**
         * Both arguments default to null, so a call may forward only an account number, only a
         * dashboard item, or neither.
         */
        fun actionToAccountDetailFragment(accountNumber: String? = null,
                dashboardDetailItem: DashboardProductViewData? =
                null): NavDirections = AccountNavGraphDirections.actionToAccountDetailFragment(accountNumber,
        dashboardDetailItem)

        fun actionToAccountIncomeInfoFragment(
            currencyType: String? = null,
            currencyCodeList: String? = null,
            showAll: Boolean = false,
            isFromTimeDeposit: Boolean = false
        ): NavDirections = AccountNavGraphDirections.actionToAccountIncomeInfoFragment(currencyType,
        currencyCodeList,
        showAll,
        isFromTimeDeposit
        )

        /**
         * This is the only function whose name differs from its target: it forwards to
         * actionToAccountInterestDetailFragment, passing the model as the sole argument.
         */
        fun actionToInterestDetail(interestDetailResultModel: InterestDetailResultModel):
                NavDirections = AccountNavGraphDirections.actionToAccountInterestDetailFragment(interestDetailResultModel)

        /**
         * Unlike actionToAccountRenameFragment below, the account number here is non-null and
         * required.
         */
        fun actionToAccountStatementDetail(accountNumber: String): NavDirections =
                AccountNavGraphDirections.actionToAccountStatementDetail(accountNumber)

        fun actionToAccountRenameFragment(accountNumber: String? = null): NavDirections =
                AccountNavGraphDirections.actionToAccountRenameFragment(accountNumber)

        fun actionToAccountStatement(accountNumber: String): NavDirections =
                AccountNavGraphDirections.actionToAccountStatement(accountNumber)

        fun actionToAccountSuccessPage(successPage: AccountSuccessModel):
                NavDirections = AccountNavGraphDirections.actionToAccountSuccessPage(successPage)

        fun actionToAccountTransactionDetail(
            accountNumber: String,
            transactionId: String,
            date: String
        ): NavDirections = AccountNavGraphDirections.actionToAccountTransactionDetail(accountNumber,
        transactionId,
        date
        )

        fun actionToAccountTransactionList(accountNumber: String): NavDirections =
                AccountNavGraphDirections.actionToAccountTransactionList(accountNumber)

        /**
         * Forwards the account number and then the filter model; both are required and non-null.
         */
        fun actionToAccountTransactionFilterList(accountNumber: String,
                accountFilterListModel: AccountFilterListModel): NavDirections =
                AccountNavGraphDirections.actionToAccountTransactionFilterList(accountNumber, accountFilterListModel)

        /**
         * accountNumber defaults to an empty string rather than null, so an omitted argument
         * forwards a non-null value; the nullable type still accepts an explicit null.
         */
        fun actionToDigitalPassbookFragment(
            beginDate: String,
            endDate: String,
            accountNumber: String? = ""
        ): NavDirections = AccountNavGraphDirections.actionToDigitalPassbookFragment(beginDate,
        endDate,
        accountNumber
        )

        fun actionToInterestRateAndLimitFragment(tabIndex: String? = null, isDobFlow: Boolean =
                false): NavDirections = AccountNavGraphDirections.actionToInterestRateAndLimitFragment(tabIndex, isDobFlow)

        /**
         * accountNumber defaults to an empty string, as in actionToDigitalPassbookFragment, while
         * resultModel defaults to null.
         */
        fun actionToPassbookDateSelectionFragment(accountNumber: String? = "",resultModel:DigitalOptionResultModel? = null):
                NavDirections = AccountNavGraphDirections.actionToPassbookDateSelectionFragment(accountNumber,resultModel)

        /**
         * accountId and amount are both required strings; the amount is forwarded as text, with no
         * parsing here.
         */
        fun actionToPaymentConfirmation(accountId: String, amount: String):
                NavDirections = AccountNavGraphDirections.actionToPaymentConfirmation(accountId, amount)

        fun actionToPaymentSuccess(accountId: String, amount: String): NavDirections =
                AccountNavGraphDirections.actionToPaymentSuccess(accountId, amount)

        /**
         * operationRefNo is required; the other two default to null and are forwarded as given.
         */
        fun actionToReceiptFragment(
            operationRefNo: String,
            offSetDateTime: String? = null,
            evuCode: String? = null
        ): NavDirections = AccountNavGraphDirections.actionToReceiptFragment(operationRefNo,
        offSetDateTime,
        evuCode
        )

        fun actionToTDCustomMaturitySelectionFragment(
            currencyCode: String? = null,
            amount: String? = null
        ): NavDirections = AccountNavGraphDirections.actionToTDCustomMaturitySelectionFragment(currencyCode, amount)

        fun actionToAccountHome(): NavDirections =
                AccountNavGraphDirections.actionToAccountHome()

        fun actionToTimeDepositInputFragment(currencyCode: String? = null): NavDirections =
                AccountNavGraphDirections.actionToTimeDepositInputFragment(currencyCode)

        /**
         * The only argument defaults to null, so a call with no arguments forwards null.
         */
        fun actionToTimeDepositMaturityOptionsFragment(accountNumber: String? =
                null): NavDirections = AccountNavGraphDirections.actionToTimeDepositMaturityOptionsFragment(accountNumber)
    }
}
