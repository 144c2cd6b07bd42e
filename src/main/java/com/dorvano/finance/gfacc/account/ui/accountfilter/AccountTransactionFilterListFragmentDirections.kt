/*
 * Builds navigation directions for the screens reachable from the account transaction filter list.
 * Each function passes its arguments unchanged to the function of the same purpose on
 * AccountNavGraphDirections, so every route here is a global action of the account graph and this
 * screen defines none of its own. Callers use the companion functions statically and hand the
 * returned NavDirections to a NavController.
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

/**
 * The private constructor blocks instances, so only the companion functions are usable.
 */
public class AccountTransactionFilterListFragmentDirections private constructor() {
  public companion object {
    /**
     * Despite its name, this returns the graph's account closure action, passing the account
     * number and confirmation data in the same order.
     */
    public fun actionToAccountConfirmationFragment(accountNumber: String,
        confirmationData: GFAccountConfirmationViewData): NavDirections =
        AccountNavGraphDirections.actionToAccountClosureFragment(accountNumber,
        confirmationData)

    /**
     * Defaults here are used when a caller leaves an argument out. All five values are then passed
     * on explicitly, so any defaults declared on the graph function never apply to this route.
     */
    public fun actionToAccountCreationFragment(isComingFromIncomeInfo: Boolean = false,
        currencyType: String? = null, currencyCodeList: String? = null, showAll: Boolean = false,
        isFromTimeDeposit: Boolean = false): NavDirections =
        AccountNavGraphDirections.actionToAccountCreationFragment(isComingFromIncomeInfo,
        currencyType, currencyCodeList, showAll, isFromTimeDeposit)

    /**
     * totalBalanceRequest defaults to true, while the other boolean flags in this file default to
     * false.
     */
    public fun actionToAccountDashboardFragment(accountType: String? = null,
        currencyType: String? = null, totalBalanceRequest: Boolean = true): NavDirections =
        AccountNavGraphDirections.actionToAccountDashboardFragment(accountType, currencyType,
        totalBalanceRequest)

    public fun actionToAccountDetailFragment(accountNumber: String? = null,
        dashboardDetailItem: DashboardProductViewData? = null): NavDirections =
        AccountNavGraphDirections.actionToAccountDetailFragment(accountNumber, dashboardDetailItem)

    public fun actionToAccountIncomeInfoFragment(currencyType: String? = null,
        currencyCodeList: String? = null, showAll: Boolean = false, isFromTimeDeposit: Boolean =
        false): NavDirections =
        AccountNavGraphDirections.actionToAccountIncomeInfoFragment(currencyType, currencyCodeList,
        showAll, isFromTimeDeposit)

    /**
     * Maps to the graph's account interest detail action. The local name leaves out "Account".
     */
    public fun actionToInterestDetailFragment(interestDetailResultModel: InterestDetailResultModel):
        NavDirections =
        AccountNavGraphDirections.actionToAccountInterestDetailFragment(interestDetailResultModel)

    public fun actionToAccountStatementFragment(accountNumber: String): NavDirections =
        AccountNavGraphDirections.actionToAccountStatementFragment(accountNumber)

    public fun actionToAccountRenameFragment(accountNumber: String? = null): NavDirections =
        AccountNavGraphDirections.actionToAccountRenameFragment(accountNumber)

    public fun actionToAccountSettingsFragment(accountNumber: String): NavDirections =
        AccountNavGraphDirections.actionToAccountSettingsFragment(accountNumber)

    public fun actionToAccountSuccessFragment(successPage: AccountSuccessModel):
        NavDirections =
        AccountNavGraphDirections.actionToAccountSuccessFragment(successPage)

    /**
     * All three strings are required and have no defaults, so a transaction detail route always
     * names an account, a transaction and a date.
     */
    public fun actionToAccountTransactionDetailFragment(accountNumber: String, transactionId: String,
        date: String): NavDirections =
        AccountNavGraphDirections.actionToAccountTransactionDetailFragment(accountNumber,
        transactionId, date)

    public fun actionToAccountTransactionListFragment(accountNumber: String): NavDirections =
        AccountNavGraphDirections.actionToAccountTransactionListFragment(accountNumber)

    public fun actionToAccountFilterListFragment(accountNumber: String, accountFilterListModel:
        AccountFilterListModel): NavDirections =
        AccountNavGraphDirections.actionToAccountFilterListFragment(accountNumber, accountFilterListModel)

    /**
     * An omitted accountNumber is forwarded as an empty string, not null, while beginDate and
     * endDate must always be given.
     */
    public fun actionToDigitalPassbookFragment(beginDate: String, endDate: String,
        accountNumber: String? = ""): NavDirections =
        AccountNavGraphDirections.actionToDigitalPassbookFragment(beginDate, endDate, accountNumber)

    public fun actionToInterestRateAndLimitFragment(tabIndex: String? = null, isDobFlow: Boolean
        = false): NavDirections =
        AccountNavGraphDirections.actionToInterestRateAndLimitFragment(tabIndex, isDobFlow)

    /**
     * As with the passbook route, an omitted account number is forwarded as an empty string, and
     * the result model defaults to null.
     */
    public fun actionToPassbookDateSelectionFragment(accountNumber: String? = "", resultModel:
        DigitalOptionResultModel? = null): NavDirections =
        AccountNavGraphDirections.actionToPassbookDateSelectionFragment(accountNumber, resultModel)

    public fun actionToTransferAmountFragment(accountId: String, amount: String): NavDirections =
        AccountNavGraphDirections.actionToTransferAmountFragment(accountId, amount)

    public fun actionToTransferConfirmationFragment(accountId: String, amount: String):
        NavDirections =
        AccountNavGraphDirections.actionToTransferConfirmationFragment(accountId, amount)

    /**
     * Only the operation reference number is required; the date-time and code are forwarded as
     * null when left out.
     */
    public fun actionToReceiptFragment(operationRefNo: String, offSetDateTime: String? = null,
        evuCode: String? = null): NavDirections =
        AccountNavGraphDirections.actionToReceiptFragment(operationRefNo, offSetDateTime, evuCode)

    public fun actionToTDCustomMaturitySelectionFragment(currencyCode: String? = null, amount: String?
        = null): NavDirections =
        AccountNavGraphDirections.actionToTDCustomMaturitySelectionFragment(currencyCode, amount)

    /**
     * Takes no arguments and forwards none.
     */
    public fun actionToAccountHomeFragment(): NavDirections =
        AccountNavGraphDirections.actionToAccountHomeFragment()

    public fun actionToTimeDepositInputFragment(currencyCode: String? = null): NavDirections =
        AccountNavGraphDirections.actionToTimeDepositInputFragment(currencyCode)

    public fun actionToTimeDepositMaturityOptionsFragment(accountNumber: String? = null):
        NavDirections =
        AccountNavGraphDirections.actionToTimeDepositMaturityOptionsFragment(accountNumber)
  }
}
