/*
 * Builds navigation actions for the account interest detail screen by forwarding each request to
 * the matching factory in AccountNavGraphDirections, which supplies the action and arguments. The
 * class holds no state, and every factory sits in the companion object, so callers reach them
 * through the class name without creating an instance. Each function passes its arguments through
 * by name without changing them, so the values a caller supplies are the values the graph-level
 * factory gets. Defaults declared here apply whenever a caller omits an argument.
 */
package com.dorvano.finance.gfacc.account.ui.interestdetail

import androidx.navigation.NavDirections
import com.dorvano.finance.gfacc.AccountNavGraphDirections
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountFilterListModel
import com.dorvano.finance.gfacc.account.domain.model.interestdetail.InterestDetailResultModel
import com.dorvano.finance.gfacc.account.domain.model.passbook.DigitalOptionResultModel
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData

/**
 * Has no members outside its companion object, so creating an instance gives access to nothing.
 */
class AccountInterestDetailFragmentDirections {
    /**
     * Companion members are called as AccountInterestDetailFragmentDirections.actionToX(...),
     * which lets call sites name this screen's class while the actions themselves come from the
     * graph-level factory.
     */
    companion object {
        /**
         * Despite its name, this delegates to actionToAccountClosureFragment, so the destination
         * is whatever that graph action points at. Both parameters are required and non-null.
         */
        fun actionToAccountConfirmationFragment(accountNumber: String, confirmationData: GFAccountConfirmationViewData): NavDirections = AccountNavGraphDirections.actionToAccountClosureFragment(accountNumber = accountNumber, confirmationData = confirmationData)

        /**
         * Omitting every argument gives false for each flag and null for both currency strings.
         * These values go to the graph factory unchanged.
         */
        fun actionToAccountCreationFragment(isComingFromIncomeInfo: Boolean = false, currencyType: String? = null, currencyCodeList: String? = null, showAll: Boolean = false, isFromTimeDeposit: Boolean = false): NavDirections = AccountNavGraphDirections.actionToAccountCreationFragment(isComingFromIncomeInfo = isComingFromIncomeInfo, currencyType = currencyType, currencyCodeList = currencyCodeList, showAll = showAll, isFromTimeDeposit = isFromTimeDeposit)

        /**
         * Unlike most flags in this class, totalBalanceRequest defaults to true, so a bare call
         * passes true rather than false.
         */
        fun actionToAccountDashboardFragment(accountType: String? = null, currencyType: String? = null, totalBalanceRequest: Boolean = true): NavDirections = AccountNavGraphDirections.actionToAccountDashboardFragment(accountType = accountType, currencyType = currencyType, totalBalanceRequest = totalBalanceRequest)

        /**
         * Both arguments may be null, so a call with neither one still builds a valid action.
         */
        fun actionToAccountDetailFragment(accountNumber: String? = null, dashboardDetailItem: DashboardProductViewData? = null): NavDirections = AccountNavGraphDirections.actionToAccountDetailFragment(accountNumber = accountNumber, dashboardDetailItem = dashboardDetailItem)

        fun actionToAccountIncomeInfoFragment(currencyType: String? = null, currencyCodeList: String? = null, showAll: Boolean = false, isFromTimeDeposit: Boolean = false): NavDirections = AccountNavGraphDirections.actionToAccountIncomeInfoFragment(currencyType = currencyType, currencyCodeList = currencyCodeList, showAll = showAll, isFromTimeDeposit = isFromTimeDeposit)

        /**
         * Forwards to the graph action whose name includes Account, so renaming either side breaks
         * only the matching call here.
         */
        fun actionToInterestDetailFragment(interestDetailResultModel: InterestDetailResultModel): NavDirections = AccountNavGraphDirections.actionToAccountInterestDetailFragment(interestDetailResultModel = interestDetailResultModel)

        fun actionToAccountSettingsFragment(accountNumber: String): NavDirections = AccountNavGraphDirections.actionToAccountSettingsFragment(accountNumber = accountNumber)

        fun actionToAccountRenameFragment(accountNumber: String? = null): NavDirections = AccountNavGraphDirections.actionToAccountRenameFragment(accountNumber = accountNumber)

        fun actionToAccountInfoFragment(accountNumber: String): NavDirections = AccountNavGraphDirections.actionToAccountInfoFragment(accountNumber = accountNumber)

        fun actionToAccountSuccessFragment(successPage: AccountSuccessModel): NavDirections = AccountNavGraphDirections.actionToAccountSuccessFragment(successPage = successPage)

        /**
         * All three strings are required and non-null, and they are passed on in the same order
         * they are declared.
         */
        fun actionToTransactionDetailFragment(accountNumber: String, transactionId: String, date: String): NavDirections = AccountNavGraphDirections.actionToAccountTransactionDetailFragment(accountNumber = accountNumber, transactionId = transactionId, date = date)

        fun actionToAccountTransactionsFragment(accountNumber: String): NavDirections = AccountNavGraphDirections.actionToAccountTransactionsFragment(accountNumber = accountNumber)

        fun actionToAccountFilterFragment(accountNumber: String, accountFilterListModel: AccountFilterListModel): NavDirections = AccountNavGraphDirections.actionToAccountFilterFragment(accountNumber = accountNumber, accountFilterListModel = accountFilterListModel)

        /**
         * accountNumber defaults to an empty string rather than null, so omitting it sends an
         * empty value, while an explicit null still passes null.
         */
        fun actionToDigitalPassbookFragment(beginDate: String, endDate: String, accountNumber: String? = ""): NavDirections = AccountNavGraphDirections.actionToDigitalPassbookFragment(beginDate = beginDate, endDate = endDate, accountNumber = accountNumber)

        fun actionToInterestRateAndLimitFragment(tabIndex: String? = null, isDobFlow: Boolean = false): NavDirections = AccountNavGraphDirections.actionToInterestRateAndLimitFragment(tabIndex = tabIndex, isDobFlow = isDobFlow)

        /**
         * As with the digital passbook action, accountNumber defaults to an empty string.
         * resultModel defaults to null.
         */
        fun actionToPassbookDateSelectionFragment(accountNumber: String? = "", resultModel: DigitalOptionResultModel? = null): NavDirections = AccountNavGraphDirections.actionToPassbookDateSelectionFragment(accountNumber = accountNumber, resultModel = resultModel)

        fun actionToAccountAmountFragment(accountId: String, amount: String): NavDirections = AccountNavGraphDirections.actionToAccountAmountFragment(accountId = accountId, amount = amount)

        fun actionToAccountAmountConfirmationFragment(accountId: String, amount: String): NavDirections = AccountNavGraphDirections.actionToAccountAmountConfirmationFragment(accountId = accountId, amount = amount)

        /**
         * Only operationRefNo is required. offSetDateTime and evuCode are passed as null when
         * omitted.
         */
        fun actionToReceiptFragment(operationRefNo: String, offSetDateTime: String? = null, evuCode: String? = null): NavDirections = AccountNavGraphDirections.actionToReceiptFragment(operationRefNo = operationRefNo, offSetDateTime = offSetDateTime, evuCode = evuCode)

        fun actionToTDCustomMaturitySelectionFragment(currencyCode: String? = null, amount: String? = null): NavDirections = AccountNavGraphDirections.actionToTDCustomMaturitySelectionFragment(currencyCode = currencyCode, amount = amount)

        /**
         * Takes no arguments, so the returned action carries only what the graph factory sets by
         * default.
         */
        fun actionToTimeDepositStartFragment(): NavDirections = AccountNavGraphDirections.actionToTimeDepositStartFragment()

        fun actionToTimeDepositInputFragment(currencyCode: String? = null): NavDirections = AccountNavGraphDirections.actionToTimeDepositInputFragment(currencyCode = currencyCode)

        /**
         * accountNumber may be null and defaults to null when omitted.
         */
        fun actionToTimeDepositMaturityOptionsFragment(accountNumber: String? = null): NavDirections = AccountNavGraphDirections.actionToTimeDepositMaturityOptionsFragment(accountNumber = accountNumber)
    }
}
