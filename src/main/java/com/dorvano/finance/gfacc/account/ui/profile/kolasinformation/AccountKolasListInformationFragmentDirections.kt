/*
 * Builds NavDirections for leaving the account Kolas list information screen by passing each call,
 * argument for argument, to the matching factory on AccountNavGraphDirections, so every
 * destination here is a global action of the shared account graph. Callers hand the returned
 * NavDirections to a NavController. Nothing is stored, so the calls can come in any order. Default
 * values are restated on each method, so an omitted argument reaches the graph factory as the
 * value written below.
 */
package com.dorvano.finance.gfacc.account.ui.profile.kolasinformation

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.dorvano.finance.gfacc.AccountNavGraphDirections
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountFilterListModel
import com.dorvano.finance.gfacc.account.domain.model.interestdetail.InterestDetailResultModel
import com.dorvano.finance.gfacc.account.domain.model.passbook.DigitalOptionResultModel
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData

@StabilityInferred(parameters = 1)
 class AccountKolasListInformationFragmentDirections private constructor() {
     companion object {
         /**
          * Forwards both arguments unchanged to the graph's actionToAccountClosureFragment, so the
          * destination is the one that action defines.
          */
         public fun actionToAccountConfirmationFragment(accountNumber: String,
                 confirmationData: GFAccountConfirmationViewData): NavDirections =
                 AccountNavGraphDirections.actionToAccountClosureFragment(accountNumber,
                 confirmationData)

         /**
          * Every argument is optional, so a bare call passes false, null, null, false, false in
          * that order.
          */
         public fun actionToAccountCreationFragment(isComingFromIncomeInfo: Boolean = false,
                 currencyType: String? = null, currencyCodeList: String? = null, showAll: Boolean = false,
                 isFromTimeDeposit: Boolean = false): NavDirections =
                 AccountNavGraphDirections.actionToAccountCreationFragment(isComingFromIncomeInfo, currencyType,
                 currencyCodeList, showAll, isFromTimeDeposit)

         /**
          * totalBalanceRequest defaults to true, unlike the other Boolean flags in this object, so
          * a call with no arguments passes true.
          */
         public fun actionToAccountDashboardFragment(accountType: String? = null, currencyType: String? = null,
                 totalBalanceRequest: Boolean = true): NavDirections =
                 AccountNavGraphDirections.actionToAccountDashboardFragment(accountType, currencyType,
                 totalBalanceRequest)

         /**
          * Both values may be null, so the target screen receives whichever of the account number
          * and dashboard item the caller has.
          */
         public fun actionToAccountDetailFragment(accountNumber: String? = null, dashboardDetailItem:
                 DashboardProductViewData? = null): NavDirections =
                 AccountNavGraphDirections.actionToAccountDetailFragment(accountNumber, dashboardDetailItem)

         public fun actionToAccountIncomeInfoFragment(currencyType: String? = null, currencyCodeList: String? =
                 null, showAll: Boolean = false, isFromTimeDeposit: Boolean = false): NavDirections =
                 AccountNavGraphDirections.actionToAccountIncomeInfoFragment(currencyType, currencyCodeList, showAll,
                 isFromTimeDeposit)

         /**
          * The name drops the Account prefix, but the call forwards to
          * actionToAccountInterestDetailFragment.
          */
         public fun actionToInterestDetailFragment(interestDetailResultModel: InterestDetailResultModel):
                 NavDirections =
                 AccountNavGraphDirections.actionToAccountInterestDetailFragment(interestDetailResultModel)

         /**
          * accountNumber is required here, unlike the nullable parameter of
          * actionToAccountRenameFragment.
          */
         public fun actionToAccountInfoFragment(accountNumber: String): NavDirections =
                 AccountNavGraphDirections.actionToAccountInfoFragment(accountNumber)

         public fun actionToAccountRenameFragment(accountNumber: String? = null): NavDirections =
                 AccountNavGraphDirections.actionToAccountRenameFragment(accountNumber)

         /**
          * As with actionToAccountInfoFragment, the account number must be supplied and cannot be
          * null.
          */
         public fun actionToAccountSettingsFragment(accountNumber: String): NavDirections =
                 AccountNavGraphDirections.actionToAccountSettingsFragment(accountNumber)

         public fun actionToAccountSuccessFragment(successPage: AccountSuccessModel): NavDirections =
                 AccountNavGraphDirections.actionToAccountSuccessFragment(successPage)

         /**
          * All three arguments are required strings and reach
          * actionToAccountTransactionDetailFragment in the order accountNumber, transactionId,
          * date.
          */
         public fun actionToTransactionDetailFragment(accountNumber: String, transactionId: String, date: String):
                 NavDirections =
                 AccountNavGraphDirections.actionToAccountTransactionDetailFragment(accountNumber, transactionId, date)

         public fun actionToAccountTransactionsFragment(accountNumber: String): NavDirections =
                 AccountNavGraphDirections.actionToAccountTransactionsFragment(accountNumber)

         /**
          * Pairs the account with its filter model, and both must be non-null.
          */
         public fun actionToAccountTransactionFilterFragment(accountNumber: String,
                 accountFilterListModel: AccountFilterListModel): NavDirections =
                 AccountNavGraphDirections.actionToAccountTransactionFilterFragment(accountNumber,
                 accountFilterListModel)

         /**
          * accountNumber defaults to an empty string rather than null, so an omitted value arrives
          * as "", while an explicit null is still passed through unchanged.
          */
         public fun actionToDigitalPassbookFragment(beginDate: String, endDate: String, accountNumber: String? =
                 ""): NavDirections = AccountNavGraphDirections.actionToDigitalPassbookFragment(beginDate, endDate,
                 accountNumber)

         public fun actionToInterestRateAndLimitFragment(tabIndex: String? = null, isDobFlow: Boolean = false):
                 NavDirections = AccountNavGraphDirections.actionToInterestRateAndLimitFragment(tabIndex, isDobFlow)

         /**
          * Uses the same empty-string default for accountNumber as
          * actionToDigitalPassbookFragment, while resultModel defaults to null.
          */
         public fun actionToPassbookDateSelectionFragment(accountNumber: String? = "", resultModel:
                 DigitalOptionResultModel? = null): NavDirections =
                 AccountNavGraphDirections.actionToPassbookDateSelectionFragment(accountNumber, resultModel)

         /**
          * Both arguments are strings, so amount is passed as text and is not parsed here.
          */
         public fun actionToTimeDepositCalculationFragment(accountId: String, amount: String): NavDirections =
                 AccountNavGraphDirections.actionToTimeDepositCalculationFragment(accountId, amount)

         /**
          * Takes the same accountId and amount pair as the calculation action and forwards them in
          * the same order.
          */
         public fun actionToTimeDepositConfirmationFragment(accountId: String, amount: String): NavDirections =
                 AccountNavGraphDirections.actionToTimeDepositConfirmationFragment(accountId, amount)

         /**
          * Only operationRefNo is required, and offSetDateTime and evuCode default to null.
          */
         public fun actionToReceiptFragment(operationRefNo: String, offSetDateTime: String? = null, evuCode: String?
                 = null): NavDirections =
                 AccountNavGraphDirections.actionToReceiptFragment(operationRefNo, offSetDateTime, evuCode)

         public fun actionToTDCustomMaturitySelectionFragment(currencyCode: String? = null, amount: String? = null):
                 NavDirections =
                 AccountNavGraphDirections.actionToTDCustomMaturitySelectionFragment(currencyCode, amount)

         /**
          * Takes no arguments, so the destination receives nothing from this call.
          */
         public fun actionToTimeDepositSummaryFragment(): NavDirections =
                 AccountNavGraphDirections.actionToTimeDepositSummaryFragment()

         public fun actionToTimeDepositInputFragment(currencyCode: String? = null): NavDirections =
                 AccountNavGraphDirections.actionToTimeDepositInputFragment(currencyCode)

         /**
          * If accountNumber is omitted, it goes through to the graph factory as null.
          */
         public fun actionToTimeDepositMaturityOptionsFragment(accountNumber: String? = null): NavDirections =
                 AccountNavGraphDirections.actionToTimeDepositMaturityOptionsFragment(accountNumber)
     }
 }
