/*
 * Offers the navigation actions the passbook date selection screen can take. Each action builds
 * its NavDirections by forwarding its parameters unchanged to the matching action in
 * AccountNavGraphDirections. Defaults declared here apply when a caller leaves out an argument,
 * before the call is forwarded. The private constructor means the actions are reached only through
 * the companion object.
 */
package com.dorvano.finance.gfacc.account.ui.passbook.dateselection

import androidx.navigation.NavDirections
import com.dorvano.finance.gfacc.AccountNavGraphDirections
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountFilterListModel
import com.dorvano.finance.gfacc.account.domain.model.interestdetail.InterestDetailResultModel
import com.dorvano.finance.gfacc.account.domain.model.passbook.DigitalOptionResultModel
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData

class PassbookDateSelectionFragmentDirections private constructor() {
    companion object {
        /**
         * Both values go straight to the shared account confirmation action, and neither may be
         * null.
         */
        fun actionToAccountConfirmation(
            accountNumber: String,
            confirmationData: GFAccountConfirmationViewData
        ): NavDirections =
            AccountNavGraphDirections.actionToAccountConfirmation(accountNumber, confirmationData)

        /**
         * The five values are passed by position, and three of them are Booleans, so reordering
         * either list would still compile but swap the flags.
         */
        fun actionToAccountCreationFragment(
            isComingFromIncomeInfo: Boolean = false,
            currencyType: String? = null,
            currencyCodeList: String? = null,
            showAll: Boolean = false,
            isFromTimeDeposit: Boolean = false
        ): NavDirections =
            AccountNavGraphDirections.actionToAccountCreation(isComingFromIncomeInfo, currencyType, currencyCodeList, showAll, isFromTimeDeposit)

        /**
         * totalBalanceRequest defaults to true, unlike the other Boolean parameters in this
         * object, which default to false.
         */
        fun actionToAccountDashboardFragment(
            accountType: String? = null,
            currencyType: String? = null,
            totalBalanceRequest: Boolean = true
        ): NavDirections =
            AccountNavGraphDirections.actionToAccountDashboard(accountType, currencyType, totalBalanceRequest)

        /**
         * Both arguments may be left out, in which case both forwarded values are null.
         */
        fun actionToAccountDetailFragment(
            accountNumber: String? = null,
            dashboardDetailItem: DashboardProductViewData? = null
        ): NavDirections =
            AccountNavGraphDirections.actionToAccountDetail(accountNumber, dashboardDetailItem)

        /**
         * Uses the same order as actionToAccountCreationFragment without isComingFromIncomeInfo;
         * the two Booleans are again positional.
         */
        fun actionToAccountIncomeInfoFragment(
            currencyType: String? = null,
            currencyCodeList: String? = null,
            showAll: Boolean = false,
            isFromTimeDeposit: Boolean = false
        ): NavDirections =
            AccountNavGraphDirections.actionToAccountIncomeInfo(currencyType, currencyCodeList, showAll , isFromTimeDeposit)

        /**
         * Forwards to actionToAccountInterestDetailFragment, whose name differs from this
         * function's.
         */
        fun actionToInterestDetail(interestDetailResultModel: InterestDetailResultModel): NavDirections =
            AccountNavGraphDirections.actionToAccountInterestDetailFragment(interestDetailResultModel)

        fun actionToAccountByNumber(accountNumber: String): NavDirections =
            AccountNavGraphDirections.actionToAccountByNumber(accountNumber)

        /**
         * accountNumber may be null, so the rename action receives null when it is left out.
         */
        fun actionToAccountRenameFragment(accountNumber: String? = null): NavDirections =
                AccountNavGraphDirections.actionToAccountRename(accountNumber)

        /**
         * Unlike actionToAccountRenameFragment, this requires a non-null account number.
         */
        fun actionToAccountNumberInput(accountNumber: String): NavDirections =
                AccountNavGraphDirections.actionToAccountNumberInput(accountNumber)

        fun actionToAccountSuccess(successPage: AccountSuccessModel): NavDirections =
                AccountNavGraphDirections.actionToAccountSuccessFragment(successPage)


        /**
         * Three Strings are passed by position: account number, transaction id, then date.
         * Swapping them would not be caught by the compiler.
         */
        fun actionToTransactionDetail(
            accountNumber: String,
            transactionId: String,
            date: String
        ): NavDirections =
            AccountNavGraphDirections.actionToAccountTransactionDetailFragment(
                accountNumber,
                transactionId,
                date
            )

        fun actionToAccountStatement(accountNumber: String): NavDirections =
            AccountNavGraphDirections.actionToAccountStatement(accountNumber)


        fun actionToAccountFilter(
            accountNumber: String,
            accountFilterListModel: AccountFilterListModel
        ): NavDirections =
            AccountNavGraphDirections.actionToAccountFilter(accountNumber, accountFilterListModel)

        /**
         * beginDate comes before endDate in the forwarded call; accountNumber defaults to an empty
         * string rather than null.
         */
        fun actionToDigitalPassbookFragment(
            beginDate: String,
            endDate: String,
            accountNumber: String? = ""
        ): NavDirections =
            AccountNavGraphDirections.actionToDigitalPassbook(beginDate,endDate , accountNumber)

        fun actionToInterestRateAndLimitFragment(
            tabIndex: String? = null,
            isDobFlow: Boolean = false
        ): NavDirections =
            AccountNavGraphDirections.actionToInterestRateAndLimit(tabIndex, isDobFlow)

        /**
         * Its defaults, an empty account number and a null model, equal those of
         * PassbookDateSelectionFragmentArgs. Omitting both gives the same args that fromBundle
         * builds from a bundle missing both keys.
         */
        fun actionToPassbookDateSelectionFragment(
            accountNumber: String? = "",
            resultModel: DigitalOptionResultModel? = null
        ): NavDirections =
            AccountNavGraphDirections.actionToPassbookDateSelection(accountNumber, resultModel)

        /**
         * accountId and amount are both Strings and keep this order in the forwarded call;
         * actionToPaymentConfirm takes the same pair.
         */
        fun actionToPayment(accountId: String, amount: String): NavDirections =
            AccountNavGraphDirections.actionToPayment(accountId, amount)

        fun actionToPaymentConfirm(accountId: String, amount: String): NavDirections =
            AccountNavGraphDirections.actionToPaymentConfirm(accountId, amount)

        /**
         * Only operationRefNo is required; offSetDateTime and evuCode are forwarded as null when
         * left out.
         */
        fun actionToReceiptFragment(
            operationRefNo: String,
            offSetDateTime: String? = null,
            evuCode: String? = null
        ): NavDirections = AccountNavGraphDirections.actionToReceipt(
            operationRefNo,
            offSetDateTime,
            evuCode
        )

        /**
         * Both values are optional and are forwarded as null when omitted.
         */
        fun actionToTDCustomMaturitySelectionFragment(currencyCode: String?= null, amount: String?= null): NavDirections =
            AccountNavGraphDirections.actionToTdCustomMaturitySelection(currencyCode,amount)

        /**
         * Takes no arguments, so this action passes nothing to the destination.
         */
        fun actionToAccountMain() : NavDirections =
            AccountNavGraphDirections.actionToAccountMain()

        fun actionToTimeDepositInputFragment(currencyCode: String? = null) : NavDirections =
            AccountNavGraphDirections.actionToTimeDepositInput(currencyCode)

        /**
         * accountNumber may be left out, in which case null is forwarded.
         */
        fun actionToTimeDepositMaturityOptionsFragment(accountNumber: String? = null) : NavDirections =
            AccountNavGraphDirections.actionToTimeDepositMaturityOptions(accountNumber)
    }
}
