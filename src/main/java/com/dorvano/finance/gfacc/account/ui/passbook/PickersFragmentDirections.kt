/*
 * Exposes the account graph's global navigation actions through a companion object, so callers get
 * NavDirections without naming the graph class. Each function only forwards its arguments to the
 * matching AccountNavGraphDirections factory. Default values declared here are applied before
 * forwarding, so callers may omit them. No function keeps state, and they can be called in any
 * order.
 */
package com.dorvano.finance.gfacc.account.ui.passbook

import com.dorvano.finance.gfacc.AccountNavGraphDirections
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountFilterListModel
import com.dorvano.finance.gfacc.account.domain.model.interestdetail.InterestDetailResultModel
import com.dorvano.finance.gfacc.account.domain.model.passbook.DigitalOptionResultModel
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData

/**
 * The private constructor prevents instances; only the companion functions are meant to be used.
 */
class PickersFragmentDirections private constructor() {
  companion object {
    /**
     * Returns the graph's account-closure action rather than a confirmation action, passing the
     * account number and the confirmation view data through unchanged.
     */
    fun actionToAccountConfirmationFragment(accountNumber: String,
        confirmationData: GFAccountConfirmationViewData) =
        AccountNavGraphDirections.actionToAccountClosureFragment(accountNumber,
        confirmationData)

    /**
     * With every argument omitted, creation opens with isComingFromIncomeInfo, showAll and
     * isFromTimeDeposit false and both currency values null.
     */
    fun actionToAccountCreationFragment(isComingFromIncomeInfo: Boolean = false,
        currencyType: String? = null, currencyCodeList: String? = null, showAll: Boolean =
        false, isFromTimeDeposit: Boolean = false) =
        AccountNavGraphDirections.actionToAccountCreationFragment(isComingFromIncomeInfo,
        currencyType, currencyCodeList, showAll, isFromTimeDeposit)

    /**
     * totalBalanceRequest defaults to true, unlike the other flag defaults in this object, which
     * are false.
     */
    fun actionToAccountDashboardFragment(accountType: String? = null, currencyType: String? =
        null, totalBalanceRequest: Boolean = true) =
        AccountNavGraphDirections.actionToAccountDashboardFragment(accountType, currencyType,
        totalBalanceRequest)

    /**
     * Both arguments may be null, so the detail screen can be reached with only an account number,
     * only a dashboard item, or neither.
     */
    fun actionToAccountDetailFragment(accountNumber: String? = null, dashboardDetailItem:
        DashboardProductViewData? = null) =
        AccountNavGraphDirections.actionToAccountDetailFragment(accountNumber, dashboardDetailItem)

    fun actionToAccountIncomeInfoFragment(currencyType: String? = null, currencyCodeList:
        String? = null, showAll: Boolean = false, isFromTimeDeposit: Boolean = false) =
        AccountNavGraphDirections.actionToAccountIncomeInfoFragment(currencyType,
        currencyCodeList, showAll, isFromTimeDeposit)

    /**
     * Forwards to the graph's account-interest-detail action; the function name drops the
     * "Account" part.
     */
    fun actionToInterestDetailFragment(interestDetailResultModel: InterestDetailResultModel) =
        AccountNavGraphDirections.actionToAccountInterestDetailFragment(interestDetailResultModel)

    fun actionToAccountSummaryFragment(accountNumber: String) =
        AccountNavGraphDirections.actionToAccountSummaryFragment(accountNumber)

    fun actionToAccountRenameFragment(accountNumber: String? = null) =
        AccountNavGraphDirections.actionToAccountRenameFragment(accountNumber)

    fun actionToAccountNumberFragment(accountNumber: String) =
        AccountNavGraphDirections.actionToAccountNumberFragment(accountNumber)

    fun actionToAccountSuccessFragment(successPage: AccountSuccessModel) =
        AccountNavGraphDirections.actionToAccountSuccessFragment(successPage)

    /**
     * All three values are required strings and are passed in the order accountNumber,
     * transactionId, date.
     */
    fun actionToTransactionDetailFragment(accountNumber: String, transactionId: String, date:
        String) = AccountNavGraphDirections.actionToAccountTransactionDetailFragment(accountNumber,
        transactionId, date)

    fun actionToAccountOptionsFragment(accountNumber: String) =
        AccountNavGraphDirections.actionToAccountOptionsFragment(accountNumber)

    fun actionToAccountFilterFragment(accountNumber: String,
        accountFilterListModel: AccountFilterListModel) =
        AccountNavGraphDirections.actionToAccountFilterFragment(accountNumber, accountFilterListModel)

    /**
     * accountNumber defaults to an empty string, not null, so omitting it sends "" to the
     * destination.
     */
    fun actionToDigitalPassbookFragment(beginDate: String, endDate: String, accountNumber: String?
        = "") = AccountNavGraphDirections.actionToDigitalPassbookFragment(beginDate, endDate,
        accountNumber)

    fun actionToInterestRateAndLimitFragment(tabIndex: String? = null, isDobFlow: Boolean = false)
        = AccountNavGraphDirections.actionToInterestRateAndLimitFragment(tabIndex, isDobFlow)

    /**
     * Here too accountNumber defaults to "", while resultModel defaults to null.
     */
    fun actionToPassbookDateSelectionFragment(accountNumber: String? = "", resultModel:
        DigitalOptionResultModel? = null) =
        AccountNavGraphDirections.actionToPassbookDateSelectionFragment(accountNumber, resultModel)

    fun actionToTransferFragment(accountId: String, amount: String) =
        AccountNavGraphDirections.actionToTransferFragment(accountId, amount)

    fun actionToTransferConfirmationFragment(accountId: String, amount: String) =
        AccountNavGraphDirections.actionToTransferConfirmationFragment(accountId, amount)

    /**
     * Only operationRefNo is required; the timestamp and evuCode default to null.
     */
    fun actionToReceiptFragment(operationRefNo: String, offSetDateTime: String? = null, evuCode:
        String? = null) = AccountNavGraphDirections.actionToReceiptFragment(operationRefNo,
        offSetDateTime, evuCode)

    fun actionToTDCustomMaturitySelectionFragment(currencyCode: String? = null, amount: String? =
        null) = AccountNavGraphDirections.actionToTDCustomMaturitySelectionFragment(currencyCode,
        amount)

    /**
     * Takes no arguments; it returns the graph's list action as it is.
     */
    fun actionToAccountListFragment() =
        AccountNavGraphDirections.actionToAccountListFragment()

    fun actionToTimeDepositInputFragment(currencyCode: String? = null) =
        AccountNavGraphDirections.actionToTimeDepositInputFragment(currencyCode)

    /**
     * A null accountNumber is forwarded unchanged when the caller omits it.
     */
    fun actionToTimeDepositMaturityOptionsFragment(accountNumber: String? = null) =
        AccountNavGraphDirections.actionToTimeDepositMaturityOptionsFragment(accountNumber)
  }
}
