/*
 * Builds NavDirections for the account screens by forwarding each call to the matching factory on
 * AccountNavGraphDirections, so this screen can reach the shared graph-level actions under its own
 * class name. Every function lives in the companion object and keeps no state. Arguments are
 * passed through in the same order. Kotlin applies the defaults declared here before forwarding,
 * so a caller that leaves out an argument gets this file's default, not the one on the graph.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.currencyselection

import androidx.navigation.NavDirections
import com.dorvano.finance.gfacc.AccountNavGraphDirections
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountFilterListModel
import com.dorvano.finance.gfacc.account.domain.model.interestdetail.InterestDetailResultModel
import com.dorvano.finance.gfacc.account.domain.model.passbook.DigitalOptionResultModel
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData

/**
 * The private constructor means the class is never instantiated; callers use only the companion
 * functions, for example AccountCreationFragmentDirections.actionToAccountHomeFragment().
 */
class AccountCreationFragmentDirections private constructor() {
    companion object {
        fun actionToAccountConfirmationFragment(accountNumber: String, confirmationData:
                GFAccountConfirmationViewData): NavDirections =
                AccountNavGraphDirections.actionToAccountClosureFragment(accountNumber,
                confirmationData)

        /**
         * With no arguments this navigates with all three Boolean flags false and both currency
         * strings null. A call such as actionToAccountCreationFragment(showAll = true) changes
         * only that one flag.
         */
        fun actionToAccountCreationFragment(isComingFromIncomeInfo: Boolean = false,
                currencyType: String? = null, currencyCodeList: String? = null, showAll: Boolean =
                false, isFromTimeDeposit: Boolean = false): NavDirections =
                AccountNavGraphDirections.actionToAccountCreationFragment(isComingFromIncomeInfo,
                currencyType, currencyCodeList, showAll, isFromTimeDeposit)

        /**
         * totalBalanceRequest defaults to true, while the Boolean flags on the other functions
         * here default to false, so a call with no arguments forwards null, null, true.
         */
        fun actionToAccountDashboardFragment(accountType: String? = null, currencyType: String? =
                null, totalBalanceRequest: Boolean = true): NavDirections =
                AccountNavGraphDirections.actionToAccountDashboardFragment(accountType,
                currencyType, totalBalanceRequest)

        /**
         * Both arguments are nullable and default to null, so a caller may supply the account
         * number, the dashboard item, both or neither; the values are forwarded unchanged.
         */
        fun actionToAccountDetailFragment(accountNumber: String? =
                null, dashboardDetailItem: DashboardProductViewData? = null): NavDirections =
                AccountNavGraphDirections.actionToAccountDetailFragment(accountNumber,
                dashboardDetailItem)

        /**
         * The parameters match actionToAccountCreationFragment except isComingFromIncomeInfo, with
         * the same defaults.
         */
        fun actionToAccountIncomeInfoFragment(currencyType: String? = null, currencyCodeList:
                String? = null, showAll: Boolean = false, isFromTimeDeposit: Boolean = false): NavDirections =
                AccountNavGraphDirections.actionToAccountIncomeInfoFragment(currencyType,
                currencyCodeList, showAll, isFromTimeDeposit)

        /**
         * The graph action used here is actionToAccountInterestDetailFragment; the model has no
         * default, so it must always be supplied.
         */
        fun actionToInterestDetailFragment(interestDetailResultModel:
                InterestDetailResultModel): NavDirections =
                AccountNavGraphDirections.actionToAccountInterestDetailFragment(interestDetailResultModel)

        fun actionToAccountClosureFragment(accountNumber: String): NavDirections =
                AccountNavGraphDirections.actionToAccountClosureFragment(accountNumber)

        fun actionToAccountRenameFragment(accountNumber: String? = null): NavDirections =
                AccountNavGraphDirections.actionToAccountRenameFragment(accountNumber)

        fun actionToAccountSettingsFragment(accountNumber: String): NavDirections =
                AccountNavGraphDirections.actionToAccountSettingsFragment(accountNumber)

        fun actionToAccountSuccessFragment(successPage: AccountSuccessModel): NavDirections =
                AccountNavGraphDirections.actionToAccountSuccessFragment(successPage)

        /**
         * All three parameters are plain Strings forwarded by position, so the compiler will not
         * catch swapped transactionId and date values; named arguments avoid this.
         */
        fun actionToTransactionDetailFragment(accountNumber: String, transactionId: String, date: String): NavDirections = AccountNavGraphDirections.actionToAccountTransactionDetailFragment(accountNumber, transactionId, date)

        fun actionToAccountStatementFragment(accountNumber: String): NavDirections = AccountNavGraphDirections.actionToAccountStatementFragment(accountNumber)

        fun actionToAccountFilterFragment(accountNumber : String, accountFilterListModel: AccountFilterListModel): NavDirections = AccountNavGraphDirections.actionToAccountFilterFragment(accountNumber, accountFilterListModel)

        /**
         * The begin and end dates are required, but accountNumber defaults to an empty string
         * rather than null, and that value is forwarded as is.
         */
        fun actionToDigitalPassbookFragment(beginDate: String, endDate:String, accountNumber:String? = ""): NavDirections = AccountNavGraphDirections.actionToDigitalPassbookFragment(beginDate, endDate, accountNumber)
        fun actionToInterestRateAndLimitFragment(tabIndex : String? = null, isDobFlow : Boolean = false,): NavDirections = AccountNavGraphDirections.actionToInterestRateAndLimitFragment(tabIndex, isDobFlow)

        /**
         * accountNumber uses the same empty-string default as the passbook action, while
         * resultModel defaults to null.
         */
        fun actionToPassbookDateSelectionFragment(accountNumber: String? ="",
                                                  resultModel : DigitalOptionResultModel? = null
        ): NavDirections =
            AccountNavGraphDirections.actionToPassbookDateSelectionFragment(
                accountNumber,resultModel
            )

        /**
         * This has the same signature as actionToAmountInputFragment below; the two differ only in
         * which graph action they call.
         */
        fun actionToTransferConfirmationFragment(accountId : String, amount : String): NavDirections = AccountNavGraphDirections.actionToTransferConfirmationFragment(accountId, amount)
        fun actionToAmountInputFragment(accountId : String, amount : String): NavDirections = AccountNavGraphDirections.actionToAmountInputFragment(accountId, amount)

        /**
         * Only operationRefNo is required; the two optional strings are forwarded as null when
         * left out.
         */
        fun actionToReceiptFragment(operationRefNo : String, offSetDateTime : String? = null, evuCode : String? = null): NavDirections = AccountNavGraphDirections.actionToReceiptFragment(operationRefNo, offSetDateTime, evuCode)

        fun actionToTDCustomMaturitySelectionFragment(
            currencyCode : String? = null,
            amount : String? = null

        ): NavDirections = AccountNavGraphDirections.actionToTDCustomMaturitySelectionFragment(
            currencyCode,
            amount,
        )

        /**
         * Takes no arguments, so the navigation carries no data.
         */
        fun actionToAccountHomeFragment(): NavDirections = AccountNavGraphDirections.actionToAccountHomeFragment()

        fun actionToTimeDepositInputFragment(currencyCode : String? = null): NavDirections = AccountNavGraphDirections.actionToTimeDepositInputFragment(currencyCode)

        /**
         * A call with no argument forwards a null account number.
         */
        fun actionToTimeDepositMaturityOptionsFragment(accountNumber : String? = null): NavDirections = AccountNavGraphDirections.actionToTimeDepositMaturityOptionsFragment(accountNumber)
    }
}
