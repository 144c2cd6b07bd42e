/*
 * Builds a NavDirections for each navigation action reachable from the income info screen by
 * forwarding to the matching factory on AccountNavGraphDirections. Arguments pass straight through
 * unchanged, and no state is kept between calls. Every delegated call passes all of its parameters
 * explicitly, so the defaults declared here decide what is sent when a caller leaves an argument
 * out. A caller usually hands the returned NavDirections to a NavController.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.accountincomeinfo

import androidx.navigation.NavDirections
import com.dorvano.finance.gfacc.AccountNavGraphDirections
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountFilterListModel
import com.dorvano.finance.gfacc.account.domain.model.interestdetail.InterestDetailResultModel
import com.dorvano.finance.gfacc.account.domain.model.passbook.DigitalOptionResultModel
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData

/**
 * The private constructor prevents instances, so every action is reached through the companion,
 * for example AccountIncomeInfoFragmentDirections.actionToHomeFragment().
 */
class AccountIncomeInfoFragmentDirections private constructor() {
    companion object {
        fun actionToAccountConfirmationFragment(accountNumber: String,
                confirmationData: GFAccountConfirmationViewData): NavDirections =
                AccountNavGraphDirections.actionToAccountClosureFragment(accountNumber,
                confirmationData)

        /**
         * All five arguments are optional, so a call with none of them forwards false, null, null,
         * false and false, in that order.
         */
        fun actionToAccountCreationFragment(isComingFromIncomeInfo: Boolean = false,
                currencyType: String? = null, currencyCodeList: String? = null, showAll: Boolean =
                false, isFromTimeDeposit: Boolean = false): NavDirections =
                AccountNavGraphDirections.actionToAccountCreationFragment(isComingFromIncomeInfo,
                currencyType, currencyCodeList, showAll, isFromTimeDeposit)

        /**
         * Unlike the other boolean flags in this object, totalBalanceRequest defaults to true. A
         * bare call therefore forwards a null account type, a null currency and true.
         */
        fun actionToAccountDashboardFragment(accountType: String? = null, currencyType: String? =
                null, totalBalanceRequest: Boolean = true): NavDirections =
                AccountNavGraphDirections.actionToAccountDashboardFragment(accountType,
                currencyType, totalBalanceRequest)

        /**
         * Both arguments may be null and neither is checked here, so the receiving destination has
         * to handle a call that carries no account number and no dashboard item.
         */
        fun actionToAccountDetailFragment(accountNumber: String? = null, dashboardDetailItem:
                DashboardProductViewData? = null): NavDirections =
                AccountNavGraphDirections.actionToAccountDetailFragment(accountNumber,
                dashboardDetailItem)

        /**
         * Takes the same optional values as the account creation action, in the same order but
         * without isComingFromIncomeInfo. The two actions can therefore be called with matching
         * arguments.
         */
        fun actionToAccountIncomeInfoFragment(currencyType: String? = null, currencyCodeList: String?
                = null, showAll: Boolean = false, isFromTimeDeposit: Boolean = false): NavDirections
                = AccountNavGraphDirections.actionToAccountIncomeInfoFragment(currencyType,
                currencyCodeList, showAll, isFromTimeDeposit)

        /**
         * The name here differs from the graph factory it forwards to, which is
         * actionToAccountInterestDetailFragment. Searching by the graph-level name finds this
         * call.
         */
        fun actionToInterestDetailFragment(interestDetailResultModel: InterestDetailResultModel):
                NavDirections =
                AccountNavGraphDirections.actionToAccountInterestDetailFragment(interestDetailResultModel)

        fun actionToAccountStatementFragment(accountNumber: String): NavDirections =
                AccountNavGraphDirections.actionToAccountStatementFragment(accountNumber)

        fun actionToAccountRenameFragment(accountNumber: String? = null): NavDirections =
                AccountNavGraphDirections.actionToAccountRenameFragment(accountNumber)

        fun actionToAccountSettingsFragment(accountNumber: String): NavDirections =
                AccountNavGraphDirections.actionToAccountSettingsFragment(accountNumber)

        fun actionToAccountSuccessFragment(successPage: AccountSuccessModel): NavDirections =
                AccountNavGraphDirections.actionToAccountSuccessFragment(successPage)

        /**
         * The three strings are passed by position, so swapping transactionId and date would still
         * compile but would deliver the wrong values.
         */
        fun actionToTransactionDetailFragment(accountNumber: String, transactionId: String,
                date: String): NavDirections =
                AccountNavGraphDirections.actionToAccountTransactionDetailFragment(accountNumber,
                transactionId, date)

        fun actionToAccountLimitFragment(accountNumber: String): NavDirections =
                AccountNavGraphDirections.actionToAccountLimitFragment(accountNumber)

        fun actionToAccountFilterFragment(accountNumber: String, accountFilterListModel:
                AccountFilterListModel): NavDirections =
                AccountNavGraphDirections.actionToAccountFilterFragment(accountNumber,
                accountFilterListModel)

        /**
         * accountNumber is nullable but defaults to an empty string rather than null. Leaving it
         * out and passing null explicitly therefore forward different values.
         */
        fun actionToDigitalPassbookFragment(beginDate: String, endDate: String,
                accountNumber: String? = ""): NavDirections =
                AccountNavGraphDirections.actionToDigitalPassbookFragment(beginDate, endDate,
                accountNumber)

        fun actionToInterestRateAndLimitFragment(tabIndex: String? = null, isDobFlow: Boolean =
                false): NavDirections = AccountNavGraphDirections.actionToInterestRateAndLimitFragment(tabIndex,
                isDobFlow)

        /**
         * Follows the same default pattern as the passbook action: an omitted accountNumber is
         * forwarded as an empty string, and an omitted resultModel as null.
         */
        fun actionToPassbookDateSelectionFragment(accountNumber: String? = "", resultModel:
                DigitalOptionResultModel? = null): NavDirections =
                AccountNavGraphDirections.actionToPassbookDateSelectionFragment(accountNumber,
                resultModel)

        fun actionToAccountAmountFragment(accountId: String, amount: String): NavDirections =
                AccountNavGraphDirections.actionToAccountAmountFragment(accountId, amount)

        fun actionToAccountTransferFragment(accountId: String, amount: String): NavDirections =
                AccountNavGraphDirections.actionToAccountTransferFragment(accountId, amount)

        /**
         * Only operationRefNo is required, while offSetDateTime and evuCode default to null.
         */
        fun actionToReceiptFragment(operationRefNo: String, offSetDateTime: String? = null, evuCode:
                String? = null): NavDirections = AccountNavGraphDirections.actionToReceiptFragment(operationRefNo,
                offSetDateTime, evuCode)

        fun actionToTDCustomMaturitySelectionFragment(currencyCode: String? = null, amount: String?
                = null): NavDirections =
                AccountNavGraphDirections.actionToTDCustomMaturitySelectionFragment(currencyCode,
                amount)

        /**
         * Takes no arguments, so every call forwards to the same graph factory with nothing to
         * pass.
         */
        fun actionToHomeFragment(): NavDirections = AccountNavGraphDirections.actionToHomeFragment()

        fun actionToTimeDepositInputFragment(currencyCode: String? = null): NavDirections =
                AccountNavGraphDirections.actionToTimeDepositInputFragment(currencyCode)

        /**
         * accountNumber defaults to null here, unlike the two passbook actions, which default it
         * to an empty string.
         */
        fun actionToTimeDepositMaturityOptionsFragment(accountNumber: String? = null):
                NavDirections =
                AccountNavGraphDirections.actionToTimeDepositMaturityOptionsFragment(accountNumber)
    }
}
