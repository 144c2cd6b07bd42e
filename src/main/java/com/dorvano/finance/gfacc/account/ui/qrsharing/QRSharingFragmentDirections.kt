/*
 * Builds NavDirections for leaving the QR sharing screen by forwarding each call to the matching
 * global action in AccountNavGraphDirections, so destinations and argument bundles are defined
 * once at graph level. No state is held: each function passes its arguments unchanged and in the
 * same order, then returns the resulting directions for navigation. Defaults declared here are
 * applied before forwarding, so a caller that omits an argument gets the value written in this
 * file, not any default of the graph-level function.
 */
package com.dorvano.finance.gfacc.account.ui.qrsharing

import androidx.navigation.NavDirections
import com.dorvano.finance.gfacc.AccountNavGraphDirections
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountFilterListModel
import com.dorvano.finance.gfacc.account.domain.model.interestdetail.InterestDetailResultModel
import com.dorvano.finance.gfacc.account.domain.model.passbook.DigitalOptionResultModel
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData

/**
 * The private constructor keeps the class from being instantiated; every builder lives in the
 * companion object and is called as QRSharingFragmentDirections.actionTo...().
 */
class QRSharingFragmentDirections private constructor() {
  companion object {
    /**
     * Forwards to the graph's account closure action rather than a confirmation-named one, so the
     * destination reached is whatever that closure action targets; both arguments pass through
     * unchanged.
     */
    fun actionToAccountConfirmationFragment(accountNumber: String, confirmationData:
        GFAccountConfirmationViewData): NavDirections =
        AccountNavGraphDirections.actionToAccountClosureFragment(accountNumber,
        confirmationData)

    /**
     * All five arguments are optional; a call with none forwards false, null, null, false, false
     * in that order.
     */
    fun actionToAccountCreationFragment(isComingFromIncomeInfo: Boolean = false, currencyType:
        String? = null, currencyCodeList: String? = null, showAll: Boolean = false,
        isFromTimeDeposit: Boolean = false): NavDirections =
        AccountNavGraphDirections.actionToAccountCreationFragment(isComingFromIncomeInfo,
        currencyType, currencyCodeList, showAll, isFromTimeDeposit)

    /**
     * Unlike the other Boolean flags in this object, totalBalanceRequest defaults to true, so
     * omitting it still forwards true.
     */
    fun actionToAccountDashboardFragment(accountType: String? = null, currencyType: String? =
        null, totalBalanceRequest: Boolean = true): NavDirections =
        AccountNavGraphDirections.actionToAccountDashboardFragment(accountType, currencyType,
        totalBalanceRequest)

    fun actionToAccountDetailFragment(accountNumber: String? = null, dashboardDetailItem:
        DashboardProductViewData? = null): NavDirections =
        AccountNavGraphDirections.actionToAccountDetailFragment(accountNumber, dashboardDetailItem)

    fun actionToAccountIncomeInfoFragment(currencyType: String? = null, currencyCodeList: String?
        = null, showAll: Boolean = false, isFromTimeDeposit: Boolean = false): NavDirections =
        AccountNavGraphDirections.actionToAccountIncomeInfoFragment(currencyType, currencyCodeList,
        showAll, isFromTimeDeposit)

    /**
     * The name differs at graph level: this forwards to actionToAccountInterestDetailFragment with
     * the single model argument.
     */
    fun actionToInterestDetailFragment(interestDetailResultModel: InterestDetailResultModel): NavDirections =
        AccountNavGraphDirections.actionToAccountInterestDetailFragment(interestDetailResultModel)

    fun actionToAccountInfoFragment(accountNumber: String):
        NavDirections = AccountNavGraphDirections.actionToAccountInfoFragment(accountNumber)

    fun actionToAccountRenameFragment(accountNumber: String? = null): NavDirections =
        AccountNavGraphDirections.actionToAccountRenameFragment(accountNumber)

    fun actionToAccountStatementFragment(accountNumber: String):
        NavDirections = AccountNavGraphDirections.actionToAccountStatementFragment(accountNumber)

    fun actionToAccountSuccessFragment(successPage: AccountSuccessModel): NavDirections =
        AccountNavGraphDirections.actionToAccountSuccessFragment(successPage)

    /**
     * All three strings are required and forwarded in order; since transactionId and date are both
     * String, swapping them at a call site would still compile.
     */
    fun actionToTransactionDetailFragment(accountNumber: String, transactionId: String, date: String):
        NavDirections =
        AccountNavGraphDirections.actionToAccountTransactionDetailFragment(accountNumber, transactionId, date)

    fun actionToAccountTransactionsFragment(accountNumber: String):
        NavDirections = AccountNavGraphDirections.actionToAccountTransactionsFragment(accountNumber)

    fun actionToAccountFilterFragment(accountNumber: String, accountFilterListModel:
        AccountFilterListModel): NavDirections =
        AccountNavGraphDirections.actionToAccountFilterFragment(accountNumber, accountFilterListModel)

    /**
     * accountNumber defaults to an empty string, not null as in most builders here, while an
     * explicit null is still accepted and forwarded.
     */
    fun actionToDigitalPassbookFragment(beginDate: String, endDate: String, accountNumber: String?
        = ""): NavDirections =
        AccountNavGraphDirections.actionToDigitalPassbookFragment(beginDate, endDate, accountNumber)

    fun actionToInterestRateAndLimitFragment(tabIndex: String? = null, isDobFlow: Boolean
        = false): NavDirections =
        AccountNavGraphDirections.actionToInterestRateAndLimitFragment(tabIndex, isDobFlow)

    /**
     * Mirrors the passbook builder above: accountNumber defaults to an empty string, and
     * resultModel is optional with a null default.
     */
    fun actionToPassbookDateSelectionFragment(accountNumber: String? = "", resultModel:
        DigitalOptionResultModel? = null): NavDirections =
        AccountNavGraphDirections.actionToPassbookDateSelectionFragment(accountNumber,
        resultModel)

    /**
     * accountId and amount are both plain Strings; the amount is forwarded as text, with no
     * parsing or checking in this builder.
     */
    fun actionToTransferAmountFragment(accountId: String, amount: String): NavDirections =
        AccountNavGraphDirections.actionToTransferAmountFragment(accountId, amount)

    fun actionToTransferConfirmFragment(accountId: String, amount: String): NavDirections =
        AccountNavGraphDirections.actionToTransferConfirmFragment(accountId, amount)

    /**
     * Only operationRefNo is required; offSetDateTime and evuCode default to null when omitted.
     */
    fun actionToReceiptFragment(operationRefNo: String, offSetDateTime: String? = null, evuCode: String?
        = null): NavDirections = AccountNavGraphDirections.actionToReceiptFragment(operationRefNo,
        offSetDateTime, evuCode)

    fun actionToTDCustomMaturitySelectionFragment(currencyCode: String? = null, amount: String? =
        null): NavDirections =
        AccountNavGraphDirections.actionToTDCustomMaturitySelectionFragment(currencyCode, amount)

    /**
     * Takes no arguments and returns the graph action exactly as built there.
     */
    fun actionToAccountListFragment(): NavDirections =
        AccountNavGraphDirections.actionToAccountListFragment()

    /**
     * currencyCode is optional and defaults to null, which is forwarded unchanged.
     */
    fun actionToTimeDepositInputFragment(currencyCode: String? = null): NavDirections =
        AccountNavGraphDirections.actionToTimeDepositInputFragment(currencyCode)

    fun actionToTimeDepositMaturityOptionsFragment(accountNumber: String? = null): NavDirections =
        AccountNavGraphDirections.actionToTimeDepositMaturityOptionsFragment(accountNumber)
  }
}
