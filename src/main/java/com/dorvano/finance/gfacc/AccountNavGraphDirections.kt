package com.dorvano.finance.gfacc

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountFilterListModel
import com.dorvano.finance.gfacc.account.domain.model.interestdetail.InterestDetailResultModel
import com.dorvano.finance.gfacc.account.domain.model.passbook.DigitalOptionResultModel
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData

/**
 * The account graph's global actions. Each action carries its arguments in a bundle under the
 * argument names.
 */
class AccountNavGraphDirections private constructor() {

    private class Action(
        override val actionId: Int,
        override val arguments: Bundle,
    ) : NavDirections

    companion object {
        fun actionToAccountClosureFragment(accountNumber: String): NavDirections =
            Action(R.id.action_to_accountClosureFragment, bundleOf("accountNumber" to accountNumber))

        fun actionToAccountCreationFragment(isComingFromIncomeInfo: Boolean = false, currencyType: String? = null, currencyCodeList: String? = null, showAll: Boolean = false, isFromTimeDeposit: Boolean = false): NavDirections =
            Action(
                R.id.action_to_accountCreationFragment,
                bundleOf(
                    "isComingFromIncomeInfo" to isComingFromIncomeInfo,
                    "currencyType" to currencyType,
                    "currencyCodeList" to currencyCodeList,
                    "showAll" to showAll,
                    "isFromTimeDeposit" to isFromTimeDeposit
                )
            )

        fun actionToAccountDashboardFragment(accountType: String? = null, currencyType: String? = null, totalBalanceRequest: Boolean = true): NavDirections =
            Action(
                R.id.action_to_accountDashboardFragment,
                bundleOf("accountType" to accountType, "currencyType" to currencyType, "totalBalanceRequest" to totalBalanceRequest)
            )

        fun actionToAccountDetailFragment(accountNumber: String? = null, dashboardDetailItem: DashboardProductViewData? = null): NavDirections =
            Action(
                R.id.action_to_accountDetailFragment,
                bundleOf("accountNumber" to accountNumber, "dashboardDetailItem" to dashboardDetailItem)
            )

        fun actionToAccountIncomeInfoFragment(currencyType: String? = null, currencyCodeList: String? = null, showAll: Boolean = false, isFromTimeDeposit: Boolean = false): NavDirections =
            Action(
                R.id.action_to_accountIncomeInfoFragment,
                bundleOf(
                    "currencyType" to currencyType,
                    "currencyCodeList" to currencyCodeList,
                    "showAll" to showAll,
                    "isFromTimeDeposit" to isFromTimeDeposit
                )
            )

        fun actionToAccountInterestDetailFragment(interestDetailResultModel: InterestDetailResultModel): NavDirections =
            Action(R.id.action_to_accountInterestDetailFragment, bundleOf("interestDetailResultModel" to interestDetailResultModel))

        fun actionToAccountRenameFragment(accountNumber: String? = null): NavDirections =
            Action(R.id.action_to_accountRenameFragment, bundleOf("accountNumber" to accountNumber))

        fun actionToAccountSettingsFragment(accountNumber: String): NavDirections =
            Action(R.id.action_to_accountSettingsFragment, bundleOf("accountNumber" to accountNumber))

        fun actionToAccountSuccessFragment(successPage: AccountSuccessModel): NavDirections =
            Action(R.id.action_to_accountSuccessFragment, bundleOf("successPage" to successPage))

        fun actionToAccountTransactionDetailFragment(accountNumber: String, transactionId: String, date: String): NavDirections =
            Action(
                R.id.action_to_accountTransactionDetailFragment,
                bundleOf("accountNumber" to accountNumber, "transactionId" to transactionId, "date" to date)
            )

        fun actionToAccountTransactionFilterFragment(accountNumber: String, accountFilterListModel: AccountFilterListModel): NavDirections =
            Action(
                R.id.action_to_accountTransactionFilterFragment,
                bundleOf("accountNumber" to accountNumber, "accountFilterListModel" to accountFilterListModel)
            )

        fun actionToDigitalPassbookFragment(beginDate: String, endDate: String, accountNumber: String? = ""): NavDirections =
            Action(
                R.id.action_to_digitalPassbookFragment,
                bundleOf("beginDate" to beginDate, "endDate" to endDate, "accountNumber" to accountNumber)
            )

        fun actionToInterestRateAndLimitFragment(tabIndex: String? = null, isDobFlow: Boolean = false): NavDirections =
            Action(R.id.action_to_interestRateAndLimitFragment, bundleOf("tabIndex" to tabIndex, "isDobFlow" to isDobFlow))

        fun actionToPassbookDateSelectionFragment(accountNumber: String? = "", resultModel: DigitalOptionResultModel? = null): NavDirections =
            Action(
                R.id.action_to_passbookDateSelectionFragment,
                bundleOf("accountNumber" to accountNumber, "resultModel" to resultModel)
            )

        fun actionToQrScanningFragment(accountId: String, amount: String): NavDirections =
            Action(R.id.action_to_qrScanningFragment, bundleOf("accountId" to accountId, "amount" to amount))

        fun actionToReceiptFragment(operationRefNo: String, offSetDateTime: String? = null, evuCode: String? = null): NavDirections =
            Action(
                R.id.action_to_receiptFragment,
                bundleOf("operationRefNo" to operationRefNo, "offSetDateTime" to offSetDateTime, "evuCode" to evuCode)
            )

        fun actionToTDCustomMaturitySelectionFragment(currencyCode: String? = null, amount: String? = null): NavDirections =
            Action(R.id.action_to_tDCustomMaturitySelectionFragment, bundleOf("currencyCode" to currencyCode, "amount" to amount))

        fun actionToTimeDepositInputFragment(currencyCode: String? = null): NavDirections =
            Action(R.id.action_to_timeDepositInputFragment, bundleOf("currencyCode" to currencyCode))

        fun actionToTimeDepositMaturityOptionsFragment(accountNumber: String? = null): NavDirections =
            Action(R.id.action_to_timeDepositMaturityOptionsFragment, bundleOf("accountNumber" to accountNumber))
    }
}
