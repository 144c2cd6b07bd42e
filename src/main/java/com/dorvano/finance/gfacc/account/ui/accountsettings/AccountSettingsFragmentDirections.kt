/*
 * Builds NavDirections for destinations reached from the account settings screen by passing each
 * argument unchanged to an action in AccountNavGraphDirections. The private constructor leaves the
 * companion object as the only way in, so callers use AccountSettingsFragmentDirections.actionTo…
 * and hand the result to a NavController. Defaults are declared again on these wrappers, so an
 * omitted argument reaches the graph action with the value written here.
 */
package com.dorvano.finance.gfacc.account.ui.accountsettings

import androidx.navigation.NavDirections
import com.dorvano.finance.gfacc.AccountNavGraphDirections
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountFilterListModel
import com.dorvano.finance.gfacc.account.domain.model.interestdetail.InterestDetailResultModel
import com.dorvano.finance.gfacc.account.domain.model.passbook.DigitalOptionResultModel
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData

public class AccountSettingsFragmentDirections private constructor() {
  public companion object {
    /**
     * Despite its name, this returns the directions of actionToAccountClosureFragment, carrying
     * the account number and confirmation data.
     */
    public fun actionToAccountConfirmationFragment(accountNumber: String,
        confirmationData: GFAccountConfirmationViewData): NavDirections =
        AccountNavGraphDirections.actionToAccountClosureFragment(accountNumber,
        confirmationData)

    /**
     * Every argument is optional, so a bare call yields all three flags false and both currency
     * values null.
     */
    public fun actionToAccountCreationFragment(isComingFromIncomeInfo: Boolean = false,
        currencyType: String? = null, currencyCodeList: String? = null, showAll: Boolean = false,
        isFromTimeDeposit: Boolean = false): NavDirections =
        AccountNavGraphDirections.actionToAccountCreationFragment(isComingFromIncomeInfo,
        currencyType, currencyCodeList, showAll, isFromTimeDeposit)

    /**
     * totalBalanceRequest defaults to true, unlike the other Boolean flags here, so callers must
     * pass false to turn it off.
     */
    public fun actionToAccountDashboardFragment(accountType: String? = null, currencyType: String?
        = null, totalBalanceRequest: Boolean = true): NavDirections =
        AccountNavGraphDirections.actionToAccountDashboardFragment(accountType, currencyType,
        totalBalanceRequest)

    /**
     * Both arguments default to null, so the caller can supply either one or both.
     */
    public fun actionToAccountDetailFragment(accountNumber: String? = null, dashboardDetailItem:
        DashboardProductViewData? = null): NavDirections =
        AccountNavGraphDirections.actionToAccountDetailFragment(accountNumber, dashboardDetailItem)

    /**
     * Takes the same currency and flag arguments as the creation action, minus
     * isComingFromIncomeInfo.
     */
    public fun actionToAccountIncomeInfoFragment(currencyType: String? = null, currencyCodeList:
        String? = null, showAll: Boolean = false, isFromTimeDeposit: Boolean = false):
        NavDirections =
        AccountNavGraphDirections.actionToAccountIncomeInfoFragment(currencyType, currencyCodeList,
        showAll, isFromTimeDeposit)

    /**
     * Passes the required result model to actionToAccountInterestDetailFragment, whose name
     * differs from this wrapper's.
     */
    public fun actionToInterestDetailFragment(interestDetailResultModel: InterestDetailResultModel):
        NavDirections =
        AccountNavGraphDirections.actionToAccountInterestDetailFragment(interestDetailResultModel)

    /**
     * accountNumber is non-null here, while the rename action below accepts null.
     */
    public fun actionToAccountSettingsFragment(accountNumber: String): NavDirections =
        AccountNavGraphDirections.actionToAccountSettingsFragment(accountNumber)

    public fun actionToAccountRenameFragment(accountNumber: String? = null): NavDirections =
        AccountNavGraphDirections.actionToAccountRenameFragment(accountNumber)

    public fun actionToAccountNumberFragment(accountNumber: String): NavDirections =
        AccountNavGraphDirections.actionToAccountNumberFragment(accountNumber)

    /**
     * The whole success page model travels as one argument.
     */
    public fun actionToAccountSuccessFragment(successPage: AccountSuccessModel): NavDirections =
        AccountNavGraphDirections.actionToAccountSuccessFragment(successPage)

    /**
     * All three strings are required and are passed to actionToAccountTransactionDetailFragment in
     * the same order.
     */
    public fun actionToTransactionDetailFragment(
        accountNumber: String,
        transactionId: String,
        date: String,
    ): NavDirections =
        AccountNavGraphDirections.actionToAccountTransactionDetailFragment(accountNumber, transactionId,
        date)

    /**
     * Only the account number is needed; it cannot be null.
     */
    public fun actionToAccountStatementFragment(accountNumber: String): NavDirections =
        AccountNavGraphDirections.actionToAccountStatementFragment(accountNumber)

    /**
     * Both the account number and the filter list model are required.
     */
    public fun actionToAccountFilterFragment(accountNumber: String, accountFilterListModel:
        AccountFilterListModel): NavDirections =
        AccountNavGraphDirections.actionToAccountFilterFragment(accountNumber,
        accountFilterListModel)

    /**
     * Both dates are required, and accountNumber defaults to an empty string rather than null.
     */
    public fun actionToDigitalPassbookFragment(
        beginDate: String,
        endDate: String,
        accountNumber: String? = "",
    ): NavDirections =
        AccountNavGraphDirections.actionToDigitalPassbookFragment(beginDate, endDate, accountNumber)

    /**
     * tabIndex is a nullable String, not a number, and isDobFlow defaults to false.
     */
    public fun actionToInterestRateAndLimitFragment(tabIndex: String? = null, isDobFlow: Boolean =
        false): NavDirections =
        AccountNavGraphDirections.actionToInterestRateAndLimitFragment(tabIndex, isDobFlow)

    /**
     * accountNumber again defaults to an empty string, while resultModel defaults to null.
     */
    public fun actionToPassbookDateSelectionFragment(accountNumber: String? = "", resultModel:
        DigitalOptionResultModel? = null): NavDirections =
        AccountNavGraphDirections.actionToPassbookDateSelectionFragment(accountNumber, resultModel)

    /**
     * Both arguments are required, and amount is carried as a String.
     */
    public fun actionToAccountTransferFragment(accountId: String, amount: String): NavDirections =
        AccountNavGraphDirections.actionToAccountTransferFragment(accountId, amount)

    /**
     * Takes the same two required String arguments as the transfer action.
     */
    public fun actionToAccountPaymentFragment(accountId: String, amount: String): NavDirections =
        AccountNavGraphDirections.actionToAccountPaymentFragment(accountId, amount)

    /**
     * Only operationRefNo is required; the time and evuCode default to null.
     */
    public fun actionToReceiptFragment(
        operationRefNo: String,
        offSetDateTime: String? = null,
        evuCode: String? = null,
    ): NavDirections =
        AccountNavGraphDirections.actionToReceiptFragment(operationRefNo, offSetDateTime, evuCode)

    /**
     * Both values are optional and are passed as nullable Strings.
     */
    public fun actionToTDCustomMaturitySelectionFragment(currencyCode: String? = null, amount:
        String? = null): NavDirections =
        AccountNavGraphDirections.actionToTDCustomMaturitySelectionFragment(currencyCode, amount)

    /**
     * Takes no arguments and forwards a parameterless action.
     */
    public fun actionToAccountOverviewFragment(): NavDirections =
        AccountNavGraphDirections.actionToAccountOverviewFragment()

    /**
     * currencyCode defaults to null when omitted.
     */
    public fun actionToTimeDepositInputFragment(currencyCode: String? = null): NavDirections =
        AccountNavGraphDirections.actionToTimeDepositInputFragment(currencyCode)

    /**
     * accountNumber is optional and defaults to null.
     */
    public fun actionToTimeDepositMaturityOptionsFragment(accountNumber: String? = null):
        NavDirections =
        AccountNavGraphDirections.actionToTimeDepositMaturityOptionsFragment(accountNumber)
  }
}
