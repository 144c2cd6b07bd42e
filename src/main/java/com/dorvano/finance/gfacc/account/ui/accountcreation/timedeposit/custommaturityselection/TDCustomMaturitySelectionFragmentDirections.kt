/*
 * Builds the navigation actions available from the custom maturity selection screen. Each
 * companion function passes its arguments unchanged and in the same order to the matching factory
 * on AccountNavGraphDirections, so every destination here is an action declared on the account
 * navigation graph. The class holds no state. The returned NavDirections is the value a
 * NavController navigate call takes. Defaults declared in this file apply before forwarding, so a
 * caller that omits an argument gets this file's default, not whatever default the graph factory
 * declares.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.custommaturityselection

import androidx.navigation.NavDirections
import com.dorvano.finance.gfacc.AccountNavGraphDirections
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountFilterListModel
import com.dorvano.finance.gfacc.account.domain.model.interestdetail.InterestDetailResultModel
import com.dorvano.finance.gfacc.account.domain.model.passbook.DigitalOptionResultModel
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData

/**
 * Has no members of its own; every entry point is in the companion object, so callers write
 * TDCustomMaturitySelectionFragmentDirections.actionTo...() without creating an instance.
 */
class TDCustomMaturitySelectionFragmentDirections {

    companion object {

        /**
         * All five arguments are optional, so a bare call opens account creation with null
         * currency values and all three flags false.
         */
        public fun actionToAccountCreationFragment(
            isComingFromIncomeInfo: Boolean = false,
            currencyType: String? = null,
            currencyCodeList: String? = null,
            showAll: Boolean = false,
            isFromTimeDeposit: Boolean = false
        ): NavDirections {
            // The graph factory takes the same five arguments by position, so swapping two of the
            // Booleans here would still compile but pass the wrong flag.
            return AccountNavGraphDirections.actionToAccountCreationFragment(
                isComingFromIncomeInfo,
                currencyType,
                currencyCodeList,
                showAll,
                isFromTimeDeposit
            )
        }

        /**
         * totalBalanceRequest is the only Boolean in this file that defaults to true, so a call
         * with no arguments still requests it.
         */
        public fun actionToAccountDashboardFragment(
            accountType: String? = null,
            currencyType: String? = null,
            totalBalanceRequest: Boolean = true
        ): NavDirections {
            return AccountNavGraphDirections.actionToAccountDashboardFragment(
                accountType,
                currencyType,
                totalBalanceRequest
            )
        }

        public fun actionToAccountDetailFragment(
            accountNumber: String? = null,
            dashboardDetailItem: DashboardProductViewData? = null
        ): NavDirections {
            return AccountNavGraphDirections.actionToAccountDetailFragment(
                accountNumber,
                dashboardDetailItem
            )
        }

        /**
         * Takes the same currency and flag arguments as account creation, minus
         * isComingFromIncomeInfo, and forwards them in the same order.
         */
        public fun actionToAccountIncomeInfoFragment(
            currencyType: String? = null,
            currencyCodeList: String? = null,
            showAll: Boolean = false,
            isFromTimeDeposit: Boolean = false
        ): NavDirections {
            return AccountNavGraphDirections.actionToAccountIncomeInfoFragment(
                currencyType,
                currencyCodeList,
                showAll,
                isFromTimeDeposit
            )
        }

        public fun actionToAccountRenameFragment(accountNumber: String? = null): NavDirections {
            return AccountNavGraphDirections.actionToAccountRenameFragment(
                accountNumber
            )
        }

        /**
         * beginDate and endDate have no default and must be non-null. accountNumber defaults to an
         * empty string rather than null.
         */
        public fun actionToDigitalPassbookFragment(
            beginDate: String,
            endDate: String,
            accountNumber: String? = ""
        ): NavDirections {
            return AccountNavGraphDirections.actionToDigitalPassbookFragment(
                beginDate,
                endDate,
                accountNumber
            )
        }

        public fun actionToInterestRateAndLimitFragment(
            tabIndex: String? = null,
            isDobFlow: Boolean = false
        ): NavDirections {
            return AccountNavGraphDirections.actionToInterestRateAndLimitFragment(
                tabIndex,
                isDobFlow
            )
        }

        /**
         * Uses the same empty-string accountNumber default as the passbook action, and resultModel
         * may be left null.
         */
        public fun actionToPassbookDateSelectionFragment(
            accountNumber: String? = "",
            resultModel: DigitalOptionResultModel? = null
        ): NavDirections {
            return AccountNavGraphDirections.actionToPassbookDateSelectionFragment(
                accountNumber,
                resultModel
            )
        }

        /**
         * operationRefNo is required, while offSetDateTime and evuCode may be omitted and default
         * to null.
         */
        public fun actionToReceiptFragment(
            operationRefNo: String,
            offSetDateTime: String? = null,
            evuCode: String? = null
        ): NavDirections {
            return AccountNavGraphDirections.actionToReceiptFragment(
                operationRefNo,
                offSetDateTime,
                evuCode
            )
        }

        /**
         * Targets the custom maturity selection destination itself, so this screen can be reopened
         * with a different currencyCode and amount; both default to null.
         */
        public fun actionToTDCustomMaturitySelectionFragment(
            currencyCode: String? = null,
            amount: String? = null
        ): NavDirections {
            return AccountNavGraphDirections.actionToTDCustomMaturitySelectionFragment(
                currencyCode,
                amount
            )
        }

        /**
         * currencyCode defaults to null when the caller gives none.
         */
        public fun actionToTimeDepositInputFragment(currencyCode: String? = null): NavDirections {
            return AccountNavGraphDirections.actionToTimeDepositInputFragment(
                currencyCode
            )
        }

        public fun actionToTimeDepositMaturityOptionsFragment(accountNumber: String? = null):
                NavDirections {
            return AccountNavGraphDirections.actionToTimeDepositMaturityOptionsFragment(
                accountNumber
            )
        }

        public fun actionToAccountConfirmationFragment(accountNumber: String, confirmationData:
            GFAccountConfirmationViewData): NavDirections {
            return AccountNavGraphDirections.actionToAccountClosureFragment(
                accountNumber,
                confirmationData
            )
        }

        public fun actionToAccountSettingsFragment(accountNumber: String): NavDirections {
            return AccountNavGraphDirections.actionToAccountSettingsFragment(
                accountNumber
            )
        }

        public fun actionToAccountCloseFragment(accountNumber: String): NavDirections {
            return AccountNavGraphDirections.actionToAccountCloseFragment(
                accountNumber
            )
        }

        public fun actionToAccountSuccessFragment(successPage: AccountSuccessModel): NavDirections {
            return AccountNavGraphDirections.actionToAccountSuccessFragment(
                successPage
            )
        }

        /**
         * Forwards to the graph factory named actionToAccountTransactionDetailFragment; all three
         * strings are required and keep their order.
         */
        public fun actionToTransactionDetailFragment(
            accountNumber: String,
            transactionId: String,
            date: String
        ): NavDirections {
            return AccountNavGraphDirections.actionToAccountTransactionDetailFragment(
                accountNumber,
                transactionId,
                date
            )
        }

        public fun actionToAccountStatementFragment(accountNumber: String):
                NavDirections {
            return AccountNavGraphDirections.actionToAccountStatementFragment(
                accountNumber
            )
        }

        public fun actionToAccountFilterListFragment(
            accountNumber: String, accountFilterListModel:
            AccountFilterListModel
        ): NavDirections {
            return AccountNavGraphDirections.actionToAccountFilterListFragment(
                accountNumber,
                accountFilterListModel
            )
        }

        /**
         * Forwards to actionToAccountInterestDetailFragment on the graph with the required result
         * model.
         */
        public fun actionToInterestDetailFragment(interestDetailResultModel: InterestDetailResultModel):
                NavDirections {
            return AccountNavGraphDirections.actionToAccountInterestDetailFragment(
                interestDetailResultModel
            )
        }

        /**
         * This action and the amount summary action take the same two required arguments,
         * accountId and amount, and differ only in their destination.
         */
        public fun actionToAmountConfirmationFragment(accountId: String, amount: String):
                NavDirections {
            return AccountNavGraphDirections.actionToAmountConfirmationFragment(
                accountId,
                amount
            )
        }

        public fun actionToAmountSummaryFragment(accountId: String, amount: String): NavDirections {
            return AccountNavGraphDirections.actionToAmountSummaryFragment(
                accountId,
                amount
            )
        }

        /**
         * Takes no arguments, and the graph factory is called with none.
         */
        public fun actionToAccountHomeFragment(): NavDirections {
            return AccountNavGraphDirections.actionToAccountHomeFragment()
        }
    }
}
