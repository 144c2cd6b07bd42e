/*
 * Offers this screen's navigation targets as static factory calls. Each one forwards its arguments
 * unchanged to a global action in AccountNavGraphDirections and returns the NavDirections that
 * action builds. The private constructor leaves the companion object as the only entry point.
 * Defaults are declared here so that callers can omit those arguments.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.agreements

import androidx.navigation.NavDirections
import com.dorvano.finance.gfacc.AccountNavGraphDirections
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountFilterListModel
import com.dorvano.finance.gfacc.account.domain.model.interestdetail.InterestDetailResultModel
import com.dorvano.finance.gfacc.account.domain.model.passbook.DigitalOptionResultModel
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData

class TimeDepositAgreementsFragmentDirections private constructor() {
  companion object {
    fun actionToAccountConfirmationFragment(accountNumber: String,
        confirmationData: GFAccountConfirmationViewData) =
        AccountNavGraphDirections.actionToAccountClosureFragment(accountNumber,
        confirmationData)

    /**
     * These five arguments match by name the values AccountCreationViewModel reads through
     * AccountCreationFragmentArgs. isComingFromIncomeInfo sets its initial loading flag, the
     * currency arguments shape its list request, and isFromTimeDeposit shapes its create request.
     * Every flag defaults to false and both currency strings default to null.
     */
    fun actionToAccountCreationFragment(
      isComingFromIncomeInfo: Boolean = false,
      currencyType: String? = null,
      currencyCodeList: String? = null,
      showAll: Boolean = false,
      isFromTimeDeposit: Boolean = false,
    ) =
        AccountNavGraphDirections.actionToAccountCreationFragment(isComingFromIncomeInfo,
        currencyType, currencyCodeList, showAll, isFromTimeDeposit)

    /**
     * totalBalanceRequest is the only Boolean argument in this class that defaults to true, so a
     * call that leaves it out passes true.
     */
    fun actionToAccountDashboardFragment(
      accountType: String? = null,
      currencyType: String? = null,
      totalBalanceRequest: Boolean = true,
    ) =
        AccountNavGraphDirections.actionToAccountDashboardFragment(accountType, currencyType,
        totalBalanceRequest)

    fun actionToAccountDetailFragment(accountNumber: String? = null,
        dashboardDetailItem: DashboardProductViewData? = null) =
        AccountNavGraphDirections.actionToAccountDetailFragment(accountNumber, dashboardDetailItem)

    /**
     * Takes the same currency and time-deposit arguments as the creation action, without
     * isComingFromIncomeInfo, and uses the same defaults.
     */
    fun actionToAccountIncomeInfoFragment(
      currencyType: String? = null,
      currencyCodeList: String? = null,
      showAll: Boolean = false,
      isFromTimeDeposit: Boolean = false,
    ) =
        AccountNavGraphDirections.actionToAccountIncomeInfoFragment(currencyType, currencyCodeList,
        showAll, isFromTimeDeposit)

    /**
     * The local name drops the Account prefix that the graph action carries, and the transaction
     * detail action below does the same.
     */
    fun
        actionToInterestDetailFragment(interestDetailResultModel: InterestDetailResultModel) =
        AccountNavGraphDirections.actionToAccountInterestDetailFragment(interestDetailResultModel)

    fun actionToAccountStatementFragment(accountNumber: String) =
        AccountNavGraphDirections.actionToAccountStatementFragment(accountNumber)

    fun actionToAccountRenameFragment(accountNumber: String? = null) =
        AccountNavGraphDirections.actionToAccountRenameFragment(accountNumber)

    fun actionToAccountDetailByNumberFragment(accountNumber: String) =
        AccountNavGraphDirections.actionToAccountDetailByNumberFragment(accountNumber)

    fun actionToAccountSuccessFragment(successPage: AccountSuccessModel) =
        AccountNavGraphDirections.actionToAccountSuccessFragment(successPage)

    fun actionToTransactionDetailFragment(
      accountNumber: String,
      transactionId: String,
      date: String,
    ) =
        AccountNavGraphDirections.actionToAccountTransactionDetailFragment(accountNumber, transactionId,
        date)

    fun actionToAccountCloseFragment(accountNumber: String) =
        AccountNavGraphDirections.actionToAccountCloseFragment(accountNumber)

    fun
        actionToAccountTransactionsFilterFragment(accountNumber: String, accountFilterListModel: AccountFilterListModel) =
        AccountNavGraphDirections.actionToAccountTransactionsFilterFragment(accountNumber, accountFilterListModel)

    /**
     * accountNumber defaults to an empty string rather than null, as it also does in the passbook
     * date selection action below.
     */
    fun actionToDigitalPassbookFragment(beginDate: String, endDate: String,
        accountNumber: String? = "") = AccountNavGraphDirections.actionToDigitalPassbookFragment(beginDate,
        endDate, accountNumber)

    fun actionToInterestRateAndLimitFragment(
      tabIndex: String? = null,
      isDobFlow: Boolean = false,
    ) =
        AccountNavGraphDirections.actionToInterestRateAndLimitFragment(tabIndex,
        isDobFlow)

    fun actionToPassbookDateSelectionFragment(accountNumber: String? = "",
        resultModel: DigitalOptionResultModel? = null) =
        AccountNavGraphDirections.actionToPassbookDateSelectionFragment(accountNumber,
        resultModel)

    /**
     * The amount is passed as a String here and in the transfer action, so any parsing or
     * formatting of it happens outside this class.
     */
    fun actionToAccountAmountFragment(accountId: String, amount: String) =
        AccountNavGraphDirections.actionToAccountAmountFragment(accountId, amount)

    fun actionToAccountTransferFragment(accountId: String, amount: String) =
        AccountNavGraphDirections.actionToAccountTransferFragment(accountId, amount)

    /**
     * Only operationRefNo is required, and the date-time and code arguments default to null.
     */
    fun actionToReceiptFragment(
      operationRefNo: String,
      offSetDateTime: String? = null,
      evuCode: String? = null,
    ) =
        AccountNavGraphDirections.actionToReceiptFragment(operationRefNo, offSetDateTime,
        evuCode)

    /**
     * Both arguments are optional, so the maturity selection can open without a currency or an
     * amount.
     */
    fun actionToTDCustomMaturitySelectionFragment(currencyCode: String? = null,
        amount: String? = null) =
        AccountNavGraphDirections.actionToTDCustomMaturitySelectionFragment(currencyCode, amount)

    fun actionToAccountHomeFragment() =
        AccountNavGraphDirections.actionToAccountHomeFragment()

    fun actionToTimeDepositInputFragment(currencyCode: String? = null) =
        AccountNavGraphDirections.actionToTimeDepositInputFragment(currencyCode)

    /**
     * accountNumber defaults to null here, unlike the passbook actions above, which default it to
     * an empty string.
     */
    fun actionToTimeDepositMaturityOptionsFragment(accountNumber: String? = null) =
        AccountNavGraphDirections.actionToTimeDepositMaturityOptionsFragment(accountNumber)
  }
}
