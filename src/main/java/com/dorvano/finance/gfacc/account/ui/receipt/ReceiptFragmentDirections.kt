/*
 * Produces navigation actions for the receipt screen by forwarding every call to the matching
 * factory on AccountNavGraphDirections, so each destination reached from here uses the account
 * graph's shared actions. The class cannot be instantiated: callers use the companion functions
 * and hand the returned NavDirections to a NavController. Default values declared here are always
 * passed on explicitly, so they, not any defaults of the graph factory, decide what an omitted
 * argument becomes.
 */
package com.dorvano.finance.gfacc.account.ui.receipt

import androidx.navigation.NavDirections
import com.dorvano.finance.gfacc.AccountNavGraphDirections
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountFilterListModel
import com.dorvano.finance.gfacc.account.domain.model.interestdetail.InterestDetailResultModel
import com.dorvano.finance.gfacc.account.domain.model.passbook.DigitalOptionResultModel
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData

/**
 * The private constructor leaves the companion object as the only entry point, and no instance
 * state exists.
 */
class ReceiptFragmentDirections private constructor() {
    companion object {
        /**
         * Builds the graph's account-closure action, passing the account number and the
         * confirmation view data through unchanged.
         */
        fun actionToAccountConfirmationFragment(accountNumber: String, confirmationData: GFAccountConfirmationViewData): NavDirections
        = AccountNavGraphDirections.actionToAccountClosureFragment(accountNumber, confirmationData)

        /**
         * Every flag defaults to false and both currency strings to null, so a bare call opens
         * account creation with no preselected currency and no flow flags set.
         */
        fun actionToAccountCreationFragment(isComingFromIncomeInfo: Boolean = false, currencyType: String? = null, currencyCodeList: String? = null, showAll: Boolean = false, isFromTimeDeposit: Boolean = false): NavDirections
        = AccountNavGraphDirections.actionToAccountCreationFragment(isComingFromIncomeInfo, currencyType, currencyCodeList, showAll, isFromTimeDeposit)

        /**
         * totalBalanceRequest defaults to true, so a call with no arguments passes true while the
         * account type and currency type stay null.
         */
        fun actionToAccountDashboardFragment(accountType: String? = null, currencyType: String? = null, totalBalanceRequest: Boolean = true): NavDirections
        = AccountNavGraphDirections.actionToAccountDashboardFragment(accountType, currencyType, totalBalanceRequest)

        fun actionToAccountDetailFragment(accountNumber: String? = null, dashboardDetailItem: DashboardProductViewData? = null): NavDirections
        = AccountNavGraphDirections.actionToAccountDetailFragment(accountNumber, dashboardDetailItem)

        fun actionToAccountIncomeInfoFragment(currencyType: String? = null, currencyCodeList: String? = null, showAll: Boolean = false, isFromTimeDeposit: Boolean = false): NavDirections
        = AccountNavGraphDirections.actionToAccountIncomeInfoFragment(currencyType, currencyCodeList, showAll, isFromTimeDeposit)

        /**
         * Forwards to the graph's account interest detail action with the result model as its only
         * argument.
         */
        fun actionToInterestDetailFragment(interestDetailResultModel: InterestDetailResultModel): NavDirections
        = AccountNavGraphDirections.actionToAccountInterestDetailFragment(interestDetailResultModel)

        fun actionToAccountFragment(accountNumber: String): NavDirections
        = AccountNavGraphDirections.actionToAccountFragment(accountNumber)

        fun actionToAccountRenameFragment(accountNumber: String? = null): NavDirections
        = AccountNavGraphDirections.actionToAccountRenameFragment(accountNumber)

        fun actionToAccountCloseFragment(accountNumber: String): NavDirections
        = AccountNavGraphDirections.actionToAccountCloseFragment(accountNumber)

        fun actionToAccountSuccessFragment(successPage: AccountSuccessModel): NavDirections
        = AccountNavGraphDirections.actionToAccountSuccessFragment(successPage)

        /**
         * Maps to the graph's account transaction detail action; all three strings are required
         * and are forwarded in the same order.
         */
        fun actionToTransactionDetailFragment(accountNumber: String, transactionId: String, date: String): NavDirections
        = AccountNavGraphDirections.actionToAccountTransactionDetailFragment(accountNumber, transactionId, date)

        fun actionToAccountStatementFragment(accountNumber: String): NavDirections
        = AccountNavGraphDirections.actionToAccountStatementFragment(accountNumber)

        fun actionToAccountFilterFragment(accountNumber: String, accountFilterListModel: AccountFilterListModel): NavDirections
        = AccountNavGraphDirections.actionToAccountFilterFragment(accountNumber, accountFilterListModel)

        /**
         * Both dates are required, while accountNumber defaults to an empty string rather than
         * null, so an omitted account number still reaches the destination as a non-null value.
         */
        fun actionToDigitalPassbookFragment(beginDate: String, endDate: String, accountNumber: String? = ""): NavDirections
        = AccountNavGraphDirections.actionToDigitalPassbookFragment(beginDate, endDate, accountNumber)

        /**
         * With no arguments, tabIndex is null and isDobFlow is false.
         */
        fun actionToInterestRateAndLimitFragment(tabIndex: String? = null, isDobFlow: Boolean = false): NavDirections
        = AccountNavGraphDirections.actionToInterestRateAndLimitFragment(tabIndex, isDobFlow)

        /**
         * As with the digital passbook action, accountNumber defaults to an empty string rather
         * than null, while the result model defaults to null.
         */
        fun actionToPassbookDateSelectionFragment(accountNumber: String? = "", resultModel: DigitalOptionResultModel? = null): NavDirections
        = AccountNavGraphDirections.actionToPassbookDateSelectionFragment(accountNumber, resultModel)

        fun actionToAccountTransferFragment(accountId: String, amount: String): NavDirections
        = AccountNavGraphDirections.actionToAccountTransferFragment(accountId, amount)

        fun actionToAccountAmountFragment(accountId: String, amount: String): NavDirections
        = AccountNavGraphDirections.actionToAccountAmountFragment(accountId, amount)

        /**
         * Lets the receipt screen open another receipt; the three values match the fields
         * ReceiptViewModel reads from its arguments, and only operationRefNo is required.
         */
        fun actionToReceiptFragment(operationRefNo: String, offSetDateTime: String? = null, evuCode: String? = null): NavDirections
        = AccountNavGraphDirections.actionToReceiptFragment(operationRefNo, offSetDateTime, evuCode)

        fun actionToTDCustomMaturitySelectionFragment(currencyCode: String? = null, amount: String? = null): NavDirections
        = AccountNavGraphDirections.actionToTDCustomMaturitySelectionFragment(currencyCode, amount)

        /**
         * Takes no arguments, so the overview destination receives no state from the receipt.
         */
        fun actionToAccountOverviewFragment(): NavDirections = AccountNavGraphDirections.actionToAccountOverviewFragment()

        fun actionToTimeDepositInputFragment(currencyCode: String? = null): NavDirections
        = AccountNavGraphDirections.actionToTimeDepositInputFragment(currencyCode)

        fun actionToTimeDepositMaturityOptionsFragment(accountNumber: String? = null): NavDirections
        = AccountNavGraphDirections.actionToTimeDepositMaturityOptionsFragment(accountNumber)
    }
}
