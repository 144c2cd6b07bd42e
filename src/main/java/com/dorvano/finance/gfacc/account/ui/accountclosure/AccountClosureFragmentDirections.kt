/*
 * Supplies the NavDirections the account closure screen uses to reach other account screens. Each
 * companion function forwards its arguments, unchanged and in the same order, to a function of
 * AccountNavGraphDirections, so every route here is a graph-level action rather than one owned by
 * this screen. Defaults live in these signatures, so a caller that omits an argument gets the
 * value written here, which is then passed on explicitly. No state is kept, so the functions can
 * be called in any order.
 */
package com.dorvano.finance.gfacc.account.ui.accountclosure

import androidx.navigation.NavDirections
import com.dorvano.finance.gfacc.AccountNavGraphDirections
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountFilterListModel
import com.dorvano.finance.gfacc.account.domain.model.interestdetail.InterestDetailResultModel
import com.dorvano.finance.gfacc.account.domain.model.passbook.DigitalOptionResultModel
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData

/**
 * The private constructor leaves the companion functions as the only entry point; no instance of
 * this class is created.
 */
class AccountClosureFragmentDirections private constructor() {
  companion object {
    /**
     * Despite its name, this returns the graph action toward the account closure destination,
     * carrying the same two values AccountClosureViewModel reads from its fragment arguments.
     */
    public fun actionToAccountConfirmationFragment(accountNumber: String,
        confirmationData: GFAccountConfirmationViewData): NavDirections =
        AccountNavGraphDirections.actionToAccountClosureFragment(accountNumber,
        confirmationData)

    /**
     * All five arguments are optional; calling with none passes false, null, null, false, false
     * onward.
     */
    public fun actionToAccountCreationFragment(isComingFromIncomeInfo: Boolean = false,
        currencyType: String? = null, currencyCodeList: String? = null, showAll: Boolean = false,
        isFromTimeDeposit: Boolean = false): NavDirections =
        AccountNavGraphDirections.actionToAccountCreationFragment(isComingFromIncomeInfo,
        currencyType, currencyCodeList, showAll, isFromTimeDeposit)

    /**
     * Unlike the boolean flags elsewhere here, totalBalanceRequest defaults to true, so
     * actionToAccountDashboardFragment() passes (null, null, true).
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
     * Forwards to actionToAccountInterestDetailFragment; the local name drops "Account", so look
     * up the graph function under the longer name.
     */
    public fun actionToInterestDetailFragment(interestDetailResultModel: InterestDetailResultModel):
        NavDirections =
        AccountNavGraphDirections.actionToAccountInterestDetailFragment(interestDetailResultModel)

    public fun actionToAccountNumberFragment(accountNumber: String): NavDirections =
        AccountNavGraphDirections.actionToAccountNumberFragment(accountNumber)

    public fun actionToAccountRenameFragment(accountNumber: String? = null): NavDirections =
        AccountNavGraphDirections.actionToAccountRenameFragment(accountNumber)

    public fun actionToAccountStatementFragment(accountNumber: String): NavDirections =
        AccountNavGraphDirections.actionToAccountStatementFragment(accountNumber)

    public fun actionToAccountSuccessFragment(successPage: AccountSuccessModel): NavDirections =
        AccountNavGraphDirections.actionToAccountSuccessFragment(successPage)

    /**
     * All three strings are required and non-null, and they go to
     * actionToAccountTransactionDetailFragment in the order account number, transaction id, date.
     */
    public fun actionToTransactionDetailFragment(accountNumber: String, transactionId: String,
        date: String): NavDirections =
        AccountNavGraphDirections.actionToAccountTransactionDetailFragment(accountNumber, transactionId,
        date)

    public fun actionToAccountFilterFragment(accountNumber: String): NavDirections =
        AccountNavGraphDirections.actionToAccountFilterFragment(accountNumber)

    public fun actionToAccountFilterListFragment(accountNumber: String,
        accountFilterListModel: AccountFilterListModel): NavDirections =
        AccountNavGraphDirections.actionToAccountFilterListFragment(accountNumber,
        accountFilterListModel)

    /**
     * accountNumber defaults to an empty string rather than null, so omitting it still hands a
     * non-null value onward, while an explicit null is also allowed by its type.
     */
    public fun actionToDigitalPassbookFragment(beginDate: String, endDate: String,
        accountNumber: String? = ""): NavDirections =
        AccountNavGraphDirections.actionToDigitalPassbookFragment(beginDate, endDate, accountNumber)

    public fun actionToInterestRateAndLimitFragment(tabIndex: String? = null, isDobFlow: Boolean =
        false): NavDirections = AccountNavGraphDirections.actionToInterestRateAndLimitFragment(tabIndex,
        isDobFlow)

    /**
     * Uses the same empty-string default for accountNumber as the passbook action, while
     * resultModel defaults to null.
     */
    public fun actionToPassbookDateSelectionFragment(accountNumber: String? = "", resultModel:
        DigitalOptionResultModel? = null): NavDirections =
        AccountNavGraphDirections.actionToPassbookDateSelectionFragment(accountNumber, resultModel)

    public fun actionToAmountInputFragment(accountId: String, amount: String): NavDirections =
        AccountNavGraphDirections.actionToAmountInputFragment(accountId, amount)

    public fun actionToAmountConfirmationFragment(accountId: String, amount: String): NavDirections
        = AccountNavGraphDirections.actionToAmountConfirmationFragment(accountId, amount)

    /**
     * Only operationRefNo is required; offSetDateTime and evuCode default to null.
     */
    public fun actionToReceiptFragment(operationRefNo: String, offSetDateTime: String? = null,
        evuCode: String? = null): NavDirections =
        AccountNavGraphDirections.actionToReceiptFragment(operationRefNo, offSetDateTime, evuCode)

    /**
     * Both values default to null, and amount travels as a string, not a number.
     */
    public fun actionToTDCustomMaturitySelectionFragment(currencyCode: String? = null, amount:
        String? = null): NavDirections =
        AccountNavGraphDirections.actionToTDCustomMaturitySelectionFragment(currencyCode, amount)

    /**
     * Takes no arguments, so this side adds nothing to the returned directions.
     */
    public fun actionToAccountListFragment(): NavDirections =
        AccountNavGraphDirections.actionToAccountListFragment()

    public fun actionToTimeDepositInputFragment(currencyCode: String? = null): NavDirections =
        AccountNavGraphDirections.actionToTimeDepositInputFragment(currencyCode)

    public fun actionToTimeDepositMaturityOptionsFragment(accountNumber: String? = null): NavDirections
        =
        AccountNavGraphDirections.actionToTimeDepositMaturityOptionsFragment(accountNumber)
  }
}
