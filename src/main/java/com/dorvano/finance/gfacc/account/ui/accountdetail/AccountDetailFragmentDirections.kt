/*
 * Builds the NavDirections used to leave the account detail screen, the kind of object
 * NavController.navigate accepts. Each function forwards its arguments unchanged and in order to a
 * factory on AccountNavGraphDirections and returns that result. Nothing here holds state, so the
 * functions can be called in any order and any number of times.
 */
package com.dorvano.finance.gfacc.account.ui.accountdetail

import androidx.navigation.NavDirections
import com.dorvano.finance.gfacc.AccountNavGraphDirections
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountFilterListModel
import com.dorvano.finance.gfacc.account.domain.model.interestdetail.InterestDetailResultModel
import com.dorvano.finance.gfacc.account.domain.model.passbook.DigitalOptionResultModel
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData

/**
 * The private constructor blocks instances, so these actions are only reachable through the
 * companion object.
 */
public class AccountDetailFragmentDirections private constructor() {
  public companion object {
    /**
     * This does not use a confirmation-named graph action: it returns
     * actionToAccountClosureFragment, so the destination is whatever that action targets.
     */
    public fun actionToAccountConfirmationFragment(accountNumber: String,
        confirmationData: GFAccountConfirmationViewData): NavDirections =
        AccountNavGraphDirections.actionToAccountClosureFragment(accountNumber,
        confirmationData)

    /**
     * Defaults are filled in here before forwarding. For example,
     * actionToAccountCreationFragment(showAll = true) passes false, null, null, true, false to the
     * graph factory.
     */
    public fun actionToAccountCreationFragment(isComingFromIncomeInfo: Boolean = false,
        currencyType: String? = null, currencyCodeList: String? = null, showAll: Boolean = false,
        isFromTimeDeposit: Boolean = false): NavDirections =
        AccountNavGraphDirections.actionToAccountCreationFragment(isComingFromIncomeInfo,
        currencyType, currencyCodeList, showAll, isFromTimeDeposit)

    /**
     * totalBalanceRequest defaults to true, while the boolean flags in the other functions default
     * to false. Omitting it therefore still asks for the total balance request.
     */
    public fun actionToAccountDashboardFragment(accountType: String? = null, currencyType: String?
        = null, totalBalanceRequest: Boolean = true): NavDirections =
        AccountNavGraphDirections.actionToAccountDashboardFragment(accountType, currencyType,
        totalBalanceRequest)

    public fun actionToAccountDetailFragment(accountNumber: String? = null, dashboardDetailItem:
        DashboardProductViewData? = null): NavDirections =
        AccountNavGraphDirections.actionToAccountDetailFragment(accountNumber, dashboardDetailItem)

    /**
     * This takes the same currency and flag parameters as the creation action, minus
     * isComingFromIncomeInfo, and uses the same defaults.
     */
    public fun actionToAccountIncomeInfoFragment(currencyType: String? = null,
        currencyCodeList: String? = null, showAll: Boolean = false, isFromTimeDeposit: Boolean =
        false): NavDirections =
        AccountNavGraphDirections.actionToAccountIncomeInfoFragment(currencyType, currencyCodeList,
        showAll, isFromTimeDeposit)

    /**
     * It forwards to a differently named graph factory, actionToAccountInterestDetailFragment,
     * with the model as the only argument.
     */
    public fun actionToInterestDetailFragment(interestDetailResultModel: InterestDetailResultModel):
        NavDirections = AccountNavGraphDirections.actionToAccountInterestDetailFragment(interestDetailResultModel)

    public fun actionToAccountStatementFragment(accountNumber: String): NavDirections =
        AccountNavGraphDirections.actionToAccountStatementFragment(accountNumber)

    public fun actionToAccountRenameFragment(accountNumber: String? = null): NavDirections =
        AccountNavGraphDirections.actionToAccountRenameFragment(accountNumber)

    public fun actionToAccountLimitFragment(accountNumber: String): NavDirections =
        AccountNavGraphDirections.actionToAccountLimitFragment(accountNumber)

    public fun actionToAccountSuccessFragment(successPage: AccountSuccessModel): NavDirections =
        AccountNavGraphDirections.actionToAccountSuccessFragment(successPage)

    /**
     * All three arguments are required Strings passed by position. Swapping transactionId and date
     * at a call site would still compile, so named arguments are the safer choice.
     */
    public fun actionToTransactionDetailFragment(accountNumber: String, transactionId: String,
        date: String): NavDirections =
        AccountNavGraphDirections.actionToAccountTransactionDetailFragment(accountNumber, transactionId,
        date)

    public fun actionToAccountHistoryFragment(accountNumber: String): NavDirections =
        AccountNavGraphDirections.actionToAccountHistoryFragment(accountNumber)

    public fun actionToAccountFilterFragment(accountNumber: String, accountFilterListModel:
        AccountFilterListModel): NavDirections =
        AccountNavGraphDirections.actionToAccountFilterFragment(accountNumber, accountFilterListModel)

    /**
     * accountNumber defaults to "" rather than null. Omitting it and passing null explicitly
     * therefore send different values to the graph factory.
     */
    public fun actionToDigitalPassbookFragment(beginDate: String, endDate: String, accountNumber: String?
        = ""): NavDirections = AccountNavGraphDirections.actionToDigitalPassbookFragment(beginDate, endDate,
        accountNumber)

    /**
     * tabIndex is a nullable String, not an Int, and it is forwarded as given.
     */
    public fun actionToInterestRateAndLimitFragment(tabIndex: String? = null, isDobFlow: Boolean =
        false): NavDirections = AccountNavGraphDirections.actionToInterestRateAndLimitFragment(tabIndex,
        isDobFlow)

    /**
     * As with the passbook action, accountNumber defaults to "" while resultModel defaults to
     * null.
     */
    public fun actionToPassbookDateSelectionFragment(accountNumber: String? = "", resultModel:
        DigitalOptionResultModel? = null): NavDirections =
        AccountNavGraphDirections.actionToPassbookDateSelectionFragment(accountNumber, resultModel)

    /**
     * accountId and amount are both Strings forwarded positionally, so their order must match the
     * graph factory's parameters.
     */
    public fun actionToAccountTransferFragment(accountId: String, amount: String): NavDirections =
        AccountNavGraphDirections.actionToAccountTransferFragment(accountId, amount)

    /**
     * This has the same two-String shape as the transfer action but forwards to the payment
     * factory.
     */
    public fun actionToAccountPaymentFragment(accountId: String, amount: String): NavDirections =
        AccountNavGraphDirections.actionToAccountPaymentFragment(accountId, amount)

    /**
     * Only operationRefNo is required. The time and code parameters default to null when omitted.
     */
    public fun actionToReceiptFragment(operationRefNo: String, offSetDateTime: String? = null,
        evuCode: String? = null): NavDirections =
        AccountNavGraphDirections.actionToReceiptFragment(operationRefNo, offSetDateTime, evuCode)

    public fun actionToTDCustomMaturitySelectionFragment(currencyCode: String? = null, amount:
        String? = null): NavDirections =
        AccountNavGraphDirections.actionToTDCustomMaturitySelectionFragment(currencyCode, amount)

    /**
     * This takes no arguments, so the selection destination gets no input from the detail screen.
     */
    public fun actionToAccountSelectionFragment(): NavDirections =
        AccountNavGraphDirections.actionToAccountSelectionFragment()

    public fun actionToTimeDepositInputFragment(currencyCode: String? = null): NavDirections =
        AccountNavGraphDirections.actionToTimeDepositInputFragment(currencyCode)

    /**
     * Unlike the required account numbers elsewhere, accountNumber here is optional and defaults
     * to null.
     */
    public fun actionToTimeDepositMaturityOptionsFragment(accountNumber: String? = null): NavDirections =
        AccountNavGraphDirections.actionToTimeDepositMaturityOptionsFragment(accountNumber)
  }
}
