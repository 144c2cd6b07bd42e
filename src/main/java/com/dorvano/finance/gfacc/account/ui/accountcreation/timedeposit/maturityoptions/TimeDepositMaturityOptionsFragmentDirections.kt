/*
 * Builds the NavDirections used to leave the time-deposit maturity options screen, and holds no
 * state of its own. Each companion method forwards its arguments unchanged to a matching action on
 * AccountNavGraphDirections, the graph-level directions object, and returns that result. So each
 * method's argument order, nullability and defaults must stay in line with its target action. The
 * caller passes the returned NavDirections to a NavController to navigate.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.maturityoptions

import androidx.navigation.NavDirections
import com.dorvano.finance.gfacc.AccountNavGraphDirections
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountFilterListModel
import com.dorvano.finance.gfacc.account.domain.model.interestdetail.InterestDetailResultModel
import com.dorvano.finance.gfacc.account.domain.model.passbook.DigitalOptionResultModel
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData

/**
 * The private constructor means the class is never instantiated, and every route is reached
 * through the companion, as in TimeDepositMaturityOptionsFragmentDirections.actionToAccountHome().
 */
class TimeDepositMaturityOptionsFragmentDirections private constructor() {
    companion object {
        public fun actionToAccountConfirmationFragment(accountNumber: String,
            confirmationData: GFAccountConfirmationViewData): NavDirections =
            AccountNavGraphDirections.actionToAccountClosureFragment(accountNumber, confirmationData)

        /**
         * The defaults are applied here, so a caller who leaves out every argument still sends
         * explicit values (false, null, null, false, false) to the graph action.
         */
        public fun actionToAccountCreationFragment(isComingFromIncomeInfo: Boolean = false,
            currencyType: String? = null, currencyCodeList: String? = null, showAll: Boolean = false,
            isFromTimeDeposit: Boolean = false): NavDirections =
            AccountNavGraphDirections.actionToAccountCreationFragment(isComingFromIncomeInfo, currencyType,
            currencyCodeList, showAll, isFromTimeDeposit)

        /**
         * totalBalanceRequest defaults to true, while the boolean flags elsewhere in this object
         * default to false, so a call with no arguments forwards (null, null, true).
         */
        public fun actionToAccountDashboardFragment(accountType: String? = null, currencyType: String? = null,
            totalBalanceRequest: Boolean = true): NavDirections =
            AccountNavGraphDirections.actionToAccountDashboardFragment(accountType, currencyType, totalBalanceRequest)

        /**
         * Both arguments are optional, so a bare call forwards two nulls and the destination gets
         * neither an account number nor a dashboard item.
         */
        public fun actionToAccountDetailFragment(accountNumber: String? = null, dashboardDetailItem:
                DashboardProductViewData? = null): NavDirections =
            AccountNavGraphDirections.actionToAccountDetailFragment(accountNumber, dashboardDetailItem)

        public fun actionToAccountIncomeInfoFragment(currencyType: String? = null, currencyCodeList: String? = null,
            showAll: Boolean = false, isFromTimeDeposit: Boolean = false): NavDirections =
            AccountNavGraphDirections.actionToAccountIncomeInfoFragment(currencyType, currencyCodeList, showAll,
            isFromTimeDeposit)

        /**
         * The method name differs from its target, actionToAccountInterestDetailFragment, so a
         * search by name alone will not link the two.
         */
        public fun actionToInterestDetailFragment(interestDetailResultModel: InterestDetailResultModel):
                NavDirections = AccountNavGraphDirections.actionToAccountInterestDetailFragment(interestDetailResultModel)

        public fun actionToAccountStatement(accountNumber: String): NavDirections =
            AccountNavGraphDirections.actionToAccountStatement(accountNumber)

        public fun actionToAccountRenameFragment(accountNumber: String? = null): NavDirections =
            AccountNavGraphDirections.actionToAccountRenameFragment(accountNumber)

        public fun actionToAccountCloseFragment(accountNumber: String): NavDirections =
            AccountNavGraphDirections.actionToAccountCloseFragment(accountNumber)

        public fun actionToAccountSuccessFragment(successPage: AccountSuccessModel): NavDirections =
            AccountNavGraphDirections.actionToAccountSuccessFragment(successPage)

        /**
         * The three required Strings are forwarded in the order accountNumber, transactionId,
         * date; because they share one type, the compiler cannot catch swapped arguments at call
         * sites.
         */
        public fun actionToTransactionDetailFragment(accountNumber: String, transactionId: String, date: String):
                NavDirections = AccountNavGraphDirections.actionToAccountTransactionDetailFragment(accountNumber,
            transactionId, date)

        public fun actionToAccountStatementDetail(accountNumber: String): NavDirections =
            AccountNavGraphDirections.actionToAccountStatementDetail(accountNumber)

        public fun actionToAccountFilterFragment(accountNumber: String, accountFilterListModel: AccountFilterListModel):
                NavDirections = AccountNavGraphDirections.actionToAccountFilterFragment(accountNumber,
            accountFilterListModel)

        /**
         * accountNumber defaults to an empty string rather than null, so leaving it out still
         * forwards a non-null value.
         */
        public fun actionToDigitalPassbookFragment(beginDate: String, endDate: String, accountNumber: String? = ""):
                NavDirections = AccountNavGraphDirections.actionToDigitalPassbookFragment(beginDate, endDate,
            accountNumber)

        public fun actionToInterestRateAndLimitFragment(tabIndex: String? = null, isDobFlow: Boolean = false):
                NavDirections = AccountNavGraphDirections.actionToInterestRateAndLimitFragment(tabIndex, isDobFlow)

        /**
         * Here too accountNumber defaults to an empty string rather than null, while resultModel
         * defaults to null.
         */
        public fun actionToPassbookDateSelectionFragment(accountNumber: String? = "", resultModel:
                DigitalOptionResultModel? = null): NavDirections =
            AccountNavGraphDirections.actionToPassbookDateSelectionFragment(accountNumber, resultModel)

        /**
         * This method has the same signature as actionToTransferSuccess (accountId, amount, both
         * Strings), so only the method chosen decides which destination is reached.
         */
        public fun actionToTransferConfirmation(accountId: String, amount: String): NavDirections =
            AccountNavGraphDirections.actionToTransferConfirmation(accountId, amount)

        public fun actionToTransferSuccess(accountId: String, amount: String): NavDirections =
            AccountNavGraphDirections.actionToTransferSuccess(accountId, amount)

        /**
         * Only operationRefNo is required; offSetDateTime and evuCode are forwarded as null when
         * left out.
         */
        public fun actionToReceiptFragment(operationRefNo: String, offSetDateTime: String? = null, evuCode: String? =
                null): NavDirections = AccountNavGraphDirections.actionToReceiptFragment(operationRefNo,
            offSetDateTime, evuCode)

        /**
         * Both arguments default to null, so a bare call forwards (null, null).
         */
        public fun actionToTDCustomMaturitySelectionFragment(currencyCode: String? = null, amount: String? = null):
                NavDirections = AccountNavGraphDirections.actionToTDCustomMaturitySelectionFragment(currencyCode,
            amount)

        /**
         * This route takes no arguments, so the returned NavDirections carries no arguments.
         */
        public fun actionToAccountHome(): NavDirections = AccountNavGraphDirections.actionToAccountHome()

        public fun actionToTimeDepositInputFragment(currencyCode: String? = null): NavDirections =
            AccountNavGraphDirections.actionToTimeDepositInputFragment(currencyCode)

        /**
         * This route leads to the maturity options destination itself, forwarding accountNumber,
         * which defaults to null.
         */
        public fun actionToTimeDepositMaturityOptionsFragment(accountNumber: String? = null): NavDirections =
            AccountNavGraphDirections.actionToTimeDepositMaturityOptionsFragment(accountNumber)
    }
}
