/*
 * Builds the NavDirections values the QR withdrawal screen uses to move to other account
 * destinations, one factory function per destination. Every function only forwards its arguments,
 * in the same order, to a matching function on AccountNavGraphDirections and returns that result,
 * so the real argument rules and targets are defined there. NavDirections is the value a
 * NavController.navigate call accepts. Nothing here keeps state, and the functions can be called
 * in any order.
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
 * The private constructor means no instance can exist, so the companion object is the only way to
 * reach these functions.
 */
class QRWithdrawalFragmentDirections private constructor() {
    companion object {
        /**
         * Both arguments are required, so this destination cannot be built without an account
         * number and its confirmation view data.
         */
        fun actionToAccountConfirmation(
            accountNumber: String,
            confirmationData: GFAccountConfirmationViewData,
        ): NavDirections = AccountNavGraphDirections.actionToAccountConfirmation(accountNumber, confirmationData)

        /**
         * Every parameter has a default, so a bare call forwards false for all three flags and
         * null for both currency values. The last four parameters match the income info route's
         * parameters one for one.
         */
        fun actionToAccountCreationFragment(
            isComingFromIncomeInfo: Boolean = false,
            currencyType: String? = null,
            currencyCodeList: String? = null,
            showAll: Boolean = false,
            isFromTimeDeposit: Boolean = false,
        ): NavDirections = AccountNavGraphDirections.actionToAccountCreationFragment(
            isComingFromIncomeInfo, currencyType, currencyCodeList, showAll, isFromTimeDeposit
        )

        /**
         * totalBalanceRequest defaults to true, unlike every other Boolean default in this object,
         * so a call with no arguments still forwards true.
         */
        fun actionToAccountDashboardFragment(
            accountType: String? = null,
            currencyType: String? = null,
            totalBalanceRequest: Boolean = true,
        ): NavDirections = AccountNavGraphDirections.actionToAccountDashboardFragment(accountType, currencyType, totalBalanceRequest)

        fun actionToAccountDetailFragment(
            accountNumber: String? = null,
            dashboardDetailItem: DashboardProductViewData? = null,
        ): NavDirections = AccountNavGraphDirections.actionToAccountDetailFragment(accountNumber, dashboardDetailItem)

        fun actionToAccountIncomeInfoFragment(
            currencyType: String? = null,
            currencyCodeList: String? = null,
            showAll: Boolean = false,
            isFromTimeDeposit: Boolean = false,
        ): NavDirections = AccountNavGraphDirections.actionToAccountIncomeInfoFragment(currencyType, currencyCodeList, showAll, isFromTimeDeposit)

        /**
         * The local name leaves out the Account and Fragment parts of the target
         * actionToAccountInterestDetailFragment, so searching by one name will not find the other.
         */
        fun actionToInterestDetail(
            interestDetailResultModel: InterestDetailResultModel,
        ): NavDirections = AccountNavGraphDirections.actionToAccountInterestDetailFragment(interestDetailResultModel)

        fun actionToAccountStatement(
            accountNumber: String,
        ): NavDirections = AccountNavGraphDirections.actionToAccountStatement(accountNumber)

        fun actionToAccountRenameFragment(
            accountNumber: String? = null,
        ): NavDirections = AccountNavGraphDirections.actionToAccountRenameFragment(accountNumber)

        fun actionToAccountClosure(
            accountNumber: String,
        ): NavDirections = AccountNavGraphDirections.actionToAccountClosure(accountNumber)

        /**
         * It forwards to actionToAccountSuccessFragment, whose name differs from this one by the
         * Fragment suffix.
         */
        fun actionToAccountSuccess(
            successPage: AccountSuccessModel,
        ): NavDirections = AccountNavGraphDirections.actionToAccountSuccessFragment(successPage)

        /**
         * All three strings are required and are passed through as given. The date is not parsed
         * or checked here, and the target is named actionToAccountTransactionDetailFragment.
         */
        fun actionToTransactionDetail(
            accountNumber: String,
            transactionId: String,
            date: String,
        ): NavDirections = AccountNavGraphDirections.actionToAccountTransactionDetailFragment(accountNumber, transactionId, date)

        fun actionToAccountActivity(
            accountNumber: String,
        ): NavDirections = AccountNavGraphDirections.actionToAccountActivity(accountNumber)

        fun actionToAccountFilter(
            accountNumber: String,
            accountFilterListModel: AccountFilterListModel,
        ): NavDirections = AccountNavGraphDirections.actionToAccountFilter(accountNumber, accountFilterListModel)

        /**
         * accountNumber defaults to an empty string rather than null, so omitting it forwards ""
         * while an explicit null is still accepted by the nullable type.
         */
        fun actionToDigitalPassbookFragment(
            beginDate: String,
            endDate: String,
            accountNumber: String? = "",
        ): NavDirections = AccountNavGraphDirections.actionToDigitalPassbookFragment(beginDate, endDate, accountNumber)

        fun actionToInterestRateAndLimitFragment(
            tabIndex: String? = null,
            isDobFlow: Boolean = false,
        ): NavDirections = AccountNavGraphDirections.actionToInterestRateAndLimitFragment(tabIndex, isDobFlow)

        /**
         * Like the digital passbook route, accountNumber defaults to "" rather than null, while
         * resultModel defaults to null.
         */
        fun actionToPassbookDateSelectionFragment(
            accountNumber: String? = "",
            resultModel: DigitalOptionResultModel? = null,
        ): NavDirections = AccountNavGraphDirections.actionToPassbookDateSelectionFragment(accountNumber, resultModel)

        /**
         * The account id and amount travel as strings. The same pair is used by the transfer
         * success route below.
         */
        fun actionToTransferConfirmation(
            accountId: String,
            amount: String,
        ): NavDirections = AccountNavGraphDirections.actionToTransferConfirmation(accountId, amount)

        fun actionToTransferSuccess(
            accountId: String,
            amount: String,
        ): NavDirections = AccountNavGraphDirections.actionToTransferSuccess(accountId, amount)

        /**
         * Only operationRefNo is required. The date-time and the code default to null when left
         * out.
         */
        fun actionToReceiptFragment(
            operationRefNo: String,
            offSetDateTime: String? = null,
            evuCode: String? = null,
        ): NavDirections = AccountNavGraphDirections.actionToReceiptFragment(operationRefNo, offSetDateTime, evuCode)

        fun actionToTDCustomMaturitySelectionFragment(
            currencyCode: String? = null,
            amount: String? = null,
        ): NavDirections = AccountNavGraphDirections.actionToTDCustomMaturitySelectionFragment(currencyCode, amount)

        /**
         * Takes no arguments, so every call yields the same destination with nothing attached.
         */
        fun actionToQrWithdrawalHome(
        ): NavDirections = AccountNavGraphDirections.actionToQrWithdrawalHome()

        fun actionToTimeDepositInputFragment(
            currencyCode: String? = null,
        ): NavDirections = AccountNavGraphDirections.actionToTimeDepositInputFragment(currencyCode)

        /**
         * As with the other optional account numbers here except the passbook routes, leaving it
         * out forwards null.
         */
        fun actionToTimeDepositMaturityOptionsFragment(
            accountNumber: String? = null,
        ): NavDirections = AccountNavGraphDirections.actionToTimeDepositMaturityOptionsFragment(accountNumber)
    }
}
