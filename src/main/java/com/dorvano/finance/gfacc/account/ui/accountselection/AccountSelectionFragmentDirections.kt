/*
 * Builds the NavDirections the account selection screen can navigate with. Each function passes
 * its arguments unchanged, in the same order, to the matching AccountNavGraphDirections function
 * and returns the result. The private constructor leaves the companion functions as the only entry
 * point. Most optional strings default to null, and the two passbook functions default
 * accountNumber to an empty string. Omitted flags default to false, except totalBalanceRequest,
 * which defaults to true.
 */
package com.dorvano.finance.gfacc.account.ui.accountselection

import androidx.navigation.NavDirections

import com.dorvano.finance.gfacc.AccountNavGraphDirections
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountFilterListModel
import com.dorvano.finance.gfacc.account.domain.model.interestdetail.InterestDetailResultModel
import com.dorvano.finance.gfacc.account.domain.model.passbook.DigitalOptionResultModel
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData

class AccountSelectionFragmentDirections private constructor() {
  companion object {
    /**
     * Both values are required, so a caller must already have the account number and the
     * confirmation view data.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toAccountConfirmationFragment(accountNumber: String,
        confirmationData: GFAccountConfirmationViewData): NavDirections =
        AccountNavGraphDirections.toAccountConfirmationFragment(accountNumber, confirmationData)

    /**
     * Called with no arguments, it passes false, null, null, false, false on to
     * toAccountCreationFragment.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun actionToAccountCreationFragment(isComingFromIncomeInfo: Boolean = false, currencyType: String? =
        null, currencyCodeList: String? = null, showAll: Boolean = false, isFromTimeDeposit:
        Boolean = false): NavDirections =
        AccountNavGraphDirections.toAccountCreationFragment(isComingFromIncomeInfo, currencyType,
        currencyCodeList, showAll, isFromTimeDeposit)

    /**
     * Called with no arguments, it passes null account and currency types with totalBalanceRequest
     * set to true.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun actionToAccountDashboardFragment(accountType: String? = null, currencyType: String? = null,
        totalBalanceRequest: Boolean = true): NavDirections =
        AccountNavGraphDirections.toAccountDashboardFragment(accountType, currencyType,
        totalBalanceRequest)

    /**
     * Both arguments may be null, so a caller can supply only the account number or only the
     * dashboard item.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun actionToAccountDetailFragment(accountNumber: String? = null, dashboardDetailItem:
        DashboardProductViewData? = null): NavDirections =
        AccountNavGraphDirections.toAccountDetailFragment(accountNumber, dashboardDetailItem)

    /**
     * Takes the same currency and flag arguments as the creation direction, without
     * isComingFromIncomeInfo.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun actionToAccountIncomeInfoFragment(currencyType: String? = null, currencyCodeList: String? = null,
        showAll: Boolean = false, isFromTimeDeposit: Boolean = false): NavDirections =
        AccountNavGraphDirections.toAccountIncomeInfoFragment(currencyType, currencyCodeList,
        showAll, isFromTimeDeposit)

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toInterestDetailFragment(interestDetailResultModel: InterestDetailResultModel): NavDirections
        = AccountNavGraphDirections.toInterestDetailFragment(interestDetailResultModel)

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toAccountIdFragment(accountNumber: String): NavDirections =
        AccountNavGraphDirections.toAccountIdFragment(accountNumber)

    /**
     * An omitted accountNumber is passed on as null.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun actionToAccountRenameFragment(accountNumber: String? = null): NavDirections =
        AccountNavGraphDirections.toAccountRenameFragment(accountNumber)

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toAccountNumberInputFragment(accountNumber: String): NavDirections =
        AccountNavGraphDirections.toAccountNumberInputFragment(accountNumber)

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toAccountSuccessFragment(successPage: AccountSuccessModel): NavDirections =
        AccountNavGraphDirections.toAccountSuccessFragment(successPage)

    /**
     * All three strings are required and passed as accountNumber, transactionId, date in that
     * order. Swapping them would still compile.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toTransactionDetailFragment(accountNumber: String, transactionId: String, date: String):
        NavDirections =
        AccountNavGraphDirections.toTransactionDetailFragment(accountNumber, transactionId, date)

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toAccountStatementFragment(accountNumber: String): NavDirections =
        AccountNavGraphDirections.toAccountStatementFragment(accountNumber)

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toAccountFilterFragment(accountNumber: String, accountFilterListModel:
        AccountFilterListModel): NavDirections =
        AccountNavGraphDirections.toAccountFilterFragment(accountNumber, accountFilterListModel)

    /**
     * beginDate and endDate are required, while accountNumber is nullable but defaults to an empty
     * string, not null.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun actionToDigitalPassbookFragment(
        beginDate: String,
        endDate: String,
        accountNumber: String? = ""
    ): NavDirections =
        AccountNavGraphDirections.toDigitalPassbookFragment(
            beginDate,
            endDate,
            accountNumber
        )

    /**
     * tabIndex is a String, not an Int, and defaults to null, while isDobFlow defaults to false.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun actionToInterestRateAndLimitFragment(tabIndex: String? = null, isDobFlow: Boolean = false):
        NavDirections = AccountNavGraphDirections.toInterestRateAndLimitFragment(tabIndex,
        isDobFlow)

    /**
     * Both arguments are optional: accountNumber defaults to an empty string, as in the digital
     * passbook direction, and resultModel defaults to null.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun actionToPassbookDateSelectionFragment(accountNumber: String? = "", resultModel:
        DigitalOptionResultModel? = null): NavDirections =
        AccountNavGraphDirections.toPassbookDateSelectionFragment(accountNumber, resultModel)

    /**
     * The confirmation and input directions share this signature, with accountId and amount as
     * strings in that order.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toAmountConfirmationFragment(accountId: String, amount: String): NavDirections =
        AccountNavGraphDirections.toAmountConfirmationFragment(accountId, amount)

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toAmountInputFragment(accountId: String, amount: String): NavDirections =
        AccountNavGraphDirections.toAmountInputFragment(accountId, amount)

    /**
     * Only operationRefNo is required, and the date-time and code default to null.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun actionToReceiptFragment(
        operationRefNo: String,
        offSetDateTime: String? = null,
        evuCode: String? = null
    ): NavDirections =
        AccountNavGraphDirections.toReceiptFragment(
            operationRefNo,
            offSetDateTime,
            evuCode
        )

    /**
     * Both arguments default to null.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun actionToTDCustomMaturitySelectionFragment(currencyCode: String? = null, amount: String? = null):
        NavDirections =
        AccountNavGraphDirections.toTDCustomMaturitySelectionFragment(currencyCode, amount)

    /**
     * This is the only direction without parameters.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toAccountHomeFragment(): NavDirections = AccountNavGraphDirections.toAccountHomeFragment()

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun actionToTimeDepositInputFragment(currencyCode: String? = null): NavDirections =
        AccountNavGraphDirections.toTimeDepositInputFragment(currencyCode)

    /**
     * accountNumber defaults to null.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun actionToTimeDepositMaturityOptionsFragment(accountNumber: String? = null): NavDirections =
        AccountNavGraphDirections.toTimeDepositMaturityOptionsFragment(accountNumber)
  }
}
