/*
 * Provides the navigation actions for the interest rate and limit screen by delegating every call
 * to the shared AccountNavGraphDirections, so this screen reuses the account graph's actions. A
 * caller invokes a companion function, gets a NavDirections back, and hands it to a NavController.
 * Each function passes all of its arguments to the graph action in the same order and unchanged.
 * The defaults declared here therefore decide what a destination receives when a caller leaves an
 * argument out.
 */
package com.dorvano.finance.gfacc.account.ui.interestcalculation

import androidx.navigation.NavDirections
import com.dorvano.finance.gfacc.AccountNavGraphDirections
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountFilterListModel
import com.dorvano.finance.gfacc.account.domain.model.interestdetail.InterestDetailResultModel
import com.dorvano.finance.gfacc.account.domain.model.passbook.DigitalOptionResultModel
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData

/**
 * The private constructor leaves the companion as the only entry point. No function here holds
 * state, so the calls can be made in any order.
 */
class InterestRateAndLimitFragmentDirections private constructor() {
  companion object {
    public fun actionToAccountConfirmationFragment(accountNumber: String, confirmationData: GFAccountConfirmationViewData): NavDirections = AccountNavGraphDirections.actionToAccountClosureFragment(accountNumber, confirmationData)

    /**
     * The flags default to false and the currency values to null. A bare call therefore opens
     * creation as a plain flow that did not come from income info or time deposit.
     */
    public fun actionToAccountCreationFragment(isComingFromIncomeInfo: Boolean = false,
        currencyType: String? = null, currencyCodeList: String? = null, showAll: Boolean = false,
        isFromTimeDeposit: Boolean = false): NavDirections =
        AccountNavGraphDirections.actionToAccountCreationFragment(isComingFromIncomeInfo,
        currencyType, currencyCodeList, showAll, isFromTimeDeposit)

    /**
     * totalBalanceRequest defaults to true, unlike the other boolean defaults in this class, which
     * are all false, so a bare call asks the dashboard for the total balance.
     */
    public fun actionToAccountDashboardFragment(accountType: String? = null, currencyType: String?
        = null, totalBalanceRequest: Boolean = true): NavDirections =
        AccountNavGraphDirections.actionToAccountDashboardFragment(accountType, currencyType,
        totalBalanceRequest)

    public fun actionToAccountDetailFragment(accountNumber: String? = null,
        dashboardDetailItem: DashboardProductViewData? = null): NavDirections =
        AccountNavGraphDirections.actionToAccountDetailFragment(accountNumber, dashboardDetailItem)

    public fun actionToAccountIncomeInfoFragment(currencyType: String? = null,
        currencyCodeList: String? = null, showAll: Boolean = false, isFromTimeDeposit: Boolean =
        false): NavDirections = AccountNavGraphDirections.actionToAccountIncomeInfoFragment(currencyType,
        currencyCodeList, showAll, isFromTimeDeposit)

    /**
     * Forwards to the graph's actionToAccountInterestDetailFragment, so a search for the graph
     * action must use that longer name rather than this function's name.
     */
    public fun actionToInterestDetailFragment(interestDetailResultModel: InterestDetailResultModel):
        NavDirections = AccountNavGraphDirections.actionToAccountInterestDetailFragment(interestDetailResultModel)

    public fun actionToAccountNumberFragment(accountNumber: String): NavDirections =
        AccountNavGraphDirections.actionToAccountNumberFragment(accountNumber)

    public fun actionToAccountRenameFragment(accountNumber: String? = null): NavDirections =
        AccountNavGraphDirections.actionToAccountRenameFragment(accountNumber)

    public fun actionToAccountCloseFragment(accountNumber: String): NavDirections =
        AccountNavGraphDirections.actionToAccountCloseFragment(accountNumber)

    public fun actionToAccountSuccessFragment(successPage: AccountSuccessModel): NavDirections =
        AccountNavGraphDirections.actionToAccountSuccessFragment(successPage)

    /**
     * Forwards to actionToAccountTransactionDetailFragment. The date goes through as an unparsed
     * String, so its format is whatever the caller supplies.
     */
    public fun actionToTransactionDetailFragment(accountNumber: String, transactionId: String,
        date: String): NavDirections = AccountNavGraphDirections.actionToAccountTransactionDetailFragment(accountNumber,
        transactionId, date)

    public fun actionToAccountOptionsFragment(accountNumber: String): NavDirections =
        AccountNavGraphDirections.actionToAccountOptionsFragment(accountNumber)

    public fun actionToAccountFilterFragment(accountNumber: String, accountFilterListModel:
        AccountFilterListModel): NavDirections =
        AccountNavGraphDirections.actionToAccountFilterFragment(accountNumber,
        accountFilterListModel)

    /**
     * accountNumber defaults to an empty string rather than null, so an omitted account still
     * arrives as a non-null value; actionToPassbookDateSelectionFragment uses the same default.
     */
    public fun actionToDigitalPassbookFragment(beginDate: String, endDate: String, accountNumber:
        String? = ""): NavDirections = AccountNavGraphDirections.actionToDigitalPassbookFragment(beginDate,
        endDate, accountNumber)

    /**
     * Points back to this same screen. tabIndex is a nullable String here, while
     * InterestRateAndLimitUIState tracks the tab as an Int, so any conversion between the two
     * happens outside this class.
     */
    public fun actionToInterestRateAndLimitFragment(tabIndex: String? = null, isDobFlow: Boolean =
        false): NavDirections = AccountNavGraphDirections.actionToInterestRateAndLimitFragment(tabIndex,
        isDobFlow)

    public fun actionToPassbookDateSelectionFragment(accountNumber: String? = "",
        resultModel: DigitalOptionResultModel? = null): NavDirections =
        AccountNavGraphDirections.actionToPassbookDateSelectionFragment(accountNumber, resultModel)

    public fun actionToAmountInputFragment(accountId: String, amount: String): NavDirections =
        AccountNavGraphDirections.actionToAmountInputFragment(accountId, amount)

    public fun actionToAmountConfirmationFragment(accountId: String, amount: String): NavDirections
        = AccountNavGraphDirections.actionToAmountConfirmationFragment(accountId, amount)

    /**
     * Only operationRefNo is required. When the caller omits offSetDateTime and evuCode, both
     * reach the receipt destination as null.
     */
    public fun actionToReceiptFragment(operationRefNo: String, offSetDateTime: String? = null,
        evuCode: String? = null): NavDirections = AccountNavGraphDirections.actionToReceiptFragment(operationRefNo,
        offSetDateTime, evuCode)

    public fun actionToTDCustomMaturitySelectionFragment(currencyCode: String? = null, amount:
        String? = null): NavDirections =
        AccountNavGraphDirections.actionToTDCustomMaturitySelectionFragment(currencyCode, amount)

    /**
     * Takes no arguments and returns the graph action as it is.
     */
    public fun actionToDefaultAccountFragment(): NavDirections = AccountNavGraphDirections.actionToDefaultAccountFragment()

    public fun actionToTimeDepositInputFragment(currencyCode: String? = null): NavDirections =
        AccountNavGraphDirections.actionToTimeDepositInputFragment(currencyCode)

    public fun actionToTimeDepositMaturityOptionsFragment(accountNumber: String? = null):
        NavDirections = AccountNavGraphDirections.actionToTimeDepositMaturityOptionsFragment(accountNumber)
  }
}
