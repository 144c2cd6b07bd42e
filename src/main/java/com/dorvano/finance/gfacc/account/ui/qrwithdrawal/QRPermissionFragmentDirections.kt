/*
 * Builds the navigation actions used by the QR permission screen. Each function passes its
 * arguments, in the same order, to a factory on AccountNavGraphDirections and returns the
 * NavDirections it produces for a NavController. The functions hold no state and need no call
 * order, and the only thing they add is Kotlin default values. Those defaults and parameter types
 * must therefore stay in step with the graph-level factories.
 */
package com.dorvano.finance.gfacc.account.ui.qrwithdrawal

import androidx.navigation.NavDirections
import com.dorvano.finance.gfacc.AccountNavGraphDirections
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountFilterListModel
import com.dorvano.finance.gfacc.account.domain.model.interestdetail.InterestDetailResultModel
import com.dorvano.finance.gfacc.account.domain.model.passbook.DigitalOptionResultModel
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData

/**
 * The private constructor prevents instances, so callers use the companion functions directly on
 * the class name.
 */
class QRPermissionFragmentDirections private constructor() {
  companion object {
    /**
     * Both arguments are non-null and go unchanged to
     * AccountNavGraphDirections.actionToAccountClosureFragment, so a caller needs an account
     * number and confirmation view data first.
     */
    public fun actionToAccountConfirmationFragment(accountNumber: String,
        confirmationData: GFAccountConfirmationViewData):
        NavDirections = AccountNavGraphDirections.actionToAccountClosureFragment(accountNumber,confirmationData)

    /**
     * A call with no arguments forwards false, null, null, false, false, leaving only the two
     * string fields nullable.
     */
    public fun actionToAccountCreationFragment(
        isComingFromIncomeInfo: Boolean = false,
        currencyType: String? = null,
        currencyCodeList: String? = null,
        showAll: Boolean = false,
        isFromTimeDeposit: Boolean = false
    ): NavDirections =
        AccountNavGraphDirections.actionToAccountCreationFragment(
            isComingFromIncomeInfo,
            currencyType,
            currencyCodeList,
            showAll,
            isFromTimeDeposit
        )

    /**
     * A call with no arguments forwards null, null, true. The total-balance flag is on unless a
     * caller passes false, unlike the other Boolean defaults here, which are false.
     */
    public fun actionToAccountDashboardFragment(
        accountType: String? = null,
        currencyType: String? = null,
        totalBalanceRequest: Boolean = true
    ): NavDirections =
        AccountNavGraphDirections.actionToAccountDashboardFragment(
            accountType,
            currencyType,
            totalBalanceRequest
        )

    /**
     * Both parameters are optional, so a call with no arguments passes two nulls and the
     * destination must cope with neither value.
     */
    public fun actionToAccountDetailFragment(
        accountNumber: String? = null,
        dashboardDetailItem: DashboardProductViewData? = null
    ): NavDirections =
        AccountNavGraphDirections.actionToAccountDetailFragment(accountNumber, dashboardDetailItem)

    public fun actionToAccountIncomeInfoFragment(
        currencyType: String? = null,
        currencyCodeList: String? = null,
        showAll: Boolean = false,
        isFromTimeDeposit: Boolean = false
    ): NavDirections =
        AccountNavGraphDirections.actionToAccountIncomeInfoFragment(
            currencyType,
            currencyCodeList,
            showAll,
            isFromTimeDeposit
        )

    /**
     * The result model is forwarded as-is to actionToAccountInterestDetailFragment.
     */
    public fun actionToInterestDetailFragment(interestDetailResultModel: InterestDetailResultModel):
        NavDirections = AccountNavGraphDirections.actionToAccountInterestDetailFragment(interestDetailResultModel)

    public fun actionToAccountStatementFragment(accountNumber: String): NavDirections =
        AccountNavGraphDirections.actionToAccountStatementFragment(accountNumber)

    public fun actionToAccountRenameFragment(accountNumber: String? = null): NavDirections =
        AccountNavGraphDirections.actionToAccountRenameFragment(accountNumber)

    public fun actionToAccountCloseFragment(accountNumber: String): NavDirections =
        AccountNavGraphDirections.actionToAccountCloseFragment(accountNumber)

    public fun actionToAccountSuccessFragment(successPage: AccountSuccessModel):
        NavDirections = AccountNavGraphDirections.actionToAccountSuccessFragment(successPage)

    /**
     * All three values are plain Strings forwarded as accountNumber, transactionId, date. Swapped
     * arguments would still compile, so callers must keep this order.
     */
    public fun actionToTransactionDetailFragment(
        accountNumber: String,
        transactionId: String,
        date: String
    ): NavDirections =
        AccountNavGraphDirections.actionToAccountTransactionDetailFragment(accountNumber, transactionId,
            date)

    public fun actionToAccountTransactionsFragment(accountNumber: String):
        NavDirections = AccountNavGraphDirections.actionToAccountTransactionsFragment(accountNumber)

    public fun actionToAccountFilterFragment(
        accountNumber: String,
        accountFilterListModel: AccountFilterListModel
    ): NavDirections =
        AccountNavGraphDirections.actionToAccountFilterFragment(accountNumber, accountFilterListModel)

    /**
     * The begin and end dates are required. accountNumber defaults to an empty string rather than
     * null, so leaving it out still sends a non-null value.
     */
    public fun actionToDigitalPassbookFragment(
        beginDate: String,
        endDate: String,
        accountNumber: String? = ""
    ): NavDirections =
        AccountNavGraphDirections.actionToDigitalPassbookFragment(beginDate, endDate, accountNumber)

    public fun actionToInterestRateAndLimitFragment(
        tabIndex: String? = null,
        isDobFlow: Boolean = false
    ): NavDirections =
        AccountNavGraphDirections.actionToInterestRateAndLimitFragment(tabIndex, isDobFlow)

    /**
     * As in the passbook action, accountNumber defaults to an empty string, while resultModel
     * defaults to null.
     */
    public fun actionToPassbookDateSelectionFragment(
        accountNumber: String? = "",
        resultModel: DigitalOptionResultModel? = null
    ): NavDirections =
        AccountNavGraphDirections.actionToPassbookDateSelectionFragment(accountNumber,
            resultModel)

    /**
     * This action and the scanning action both take accountId then amount as Strings. A swapped
     * pair compiles without error.
     */
    public fun actionToQrPermissionAmountFragment(accountId: String, amount: String):
        NavDirections = AccountNavGraphDirections.actionToQrPermissionAmountFragment(accountId,
        amount)

    public fun actionToQrScanningFragment(accountId: String, amount: String):
        NavDirections = AccountNavGraphDirections.actionToQrScanningFragment(accountId, amount)

    /**
     * Only operationRefNo is required. Leaving out the other two forwards nulls for offSetDateTime
     * and evuCode.
     */
    public fun actionToReceiptFragment(
        operationRefNo: String,
        offSetDateTime: String? = null,
        evuCode: String? = null
    ): NavDirections =
        AccountNavGraphDirections.actionToReceiptFragment(operationRefNo, offSetDateTime, evuCode)

    /**
     * Both values are optional Strings, so a call with no arguments sends null for currencyCode
     * and amount.
     */
    public fun actionToTDCustomMaturitySelectionFragment(
        currencyCode: String? = null,
        amount: String? = null
    ): NavDirections =
        AccountNavGraphDirections.actionToTDCustomMaturitySelectionFragment(currencyCode, amount)

    /**
     * Takes no arguments, so the destination receives no values from this action.
     */
    public fun actionToAccountHomeFragment(): NavDirections =
        AccountNavGraphDirections.actionToAccountHomeFragment()

    public fun actionToTimeDepositInputFragment(currencyCode: String? = null):
        NavDirections =
        AccountNavGraphDirections.actionToTimeDepositInputFragment(currencyCode)

    /**
     * accountNumber defaults to null, so a caller can open the maturity options without an
     * account.
     */
    public fun actionToTimeDepositMaturityOptionsFragment(accountNumber: String? = null):
        NavDirections =
        AccountNavGraphDirections.actionToTimeDepositMaturityOptionsFragment(accountNumber)
  }
}
