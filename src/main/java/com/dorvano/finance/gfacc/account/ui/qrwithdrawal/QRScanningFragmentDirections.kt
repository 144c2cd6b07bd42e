/*
 * Builds the navigation directions the QR scanning screen uses, each companion function returning
 * a NavDirections for a caller to hand to a NavController. Only the success-page action is defined
 * here with its own action id and argument bundle. Every other function passes its parameters
 * unchanged to the function of the same purpose on AccountNavGraphDirections, so those
 * destinations and argument keys come from the shared account graph. The class holds no state and
 * cannot be instantiated, so it is used only through its companion.
 */
package com.dorvano.finance.gfacc.account.ui.qrwithdrawal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorvano.finance.gfacc.AccountNavGraphDirections
import com.dorvano.finance.gfacc.R
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountFilterListModel
import com.dorvano.finance.gfacc.account.domain.model.interestdetail.InterestDetailResultModel
import com.dorvano.finance.gfacc.account.domain.model.passbook.DigitalOptionResultModel
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class QRScanningFragmentDirections private constructor() {
    /**
     * As a data class, two instances built from equal success models compare equal. The model is
     * kept as-is and is only packed into a Bundle when arguments are read.
     */
    private data class ActionQrScanningFragmentToAccountSuccessFragment(
      val successPage: AccountSuccessModel
    ) : NavDirections {
        /**
         * The NavController uses this id to find the action, and so the destination, declared for
         * the QR scanning screen.
         */
        public override val actionId: Int =
                R.id.action_qrScanningFragment_to_accountSuccessFragment

        /**
         * A fresh Bundle is built on every read, so changes to a returned Bundle do not reach
         * later reads.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The model's class is checked at runtime, and Parcelable is tried before
                // Serializable, so a model that implements both goes in as a Parcelable. The key
                // "successPage" has to match the argument name the destination reads.
                if (Parcelable::class.java.isAssignableFrom(AccountSuccessModel::class.java)) {
                    result.putParcelable("successPage", this.successPage as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AccountSuccessModel::class.java)
                        ) {
                    result.putSerializable("successPage", this.successPage as Serializable)
                } else {
                    // The error is raised when the arguments are read during navigation, not when
                    // the direction object is created, so a model of the wrong type fails late.
                    throw UnsupportedOperationException(AccountSuccessModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * This reaches the success screen through the QR screen's own action.
         * actionToAccountSuccessPageFragment below goes through the graph-wide action instead.
         */
        public fun actionToAccountSuccessFragment(successPage: AccountSuccessModel): NavDirections =
                ActionQrScanningFragmentToAccountSuccessFragment(successPage)

        public fun
                actionToAccountConfirmationFragment(accountNumber: String,
                confirmationData: GFAccountConfirmationViewData): NavDirections =
                AccountNavGraphDirections.actionToAccountClosureFragment(accountNumber,
                confirmationData)

        /**
         * Any parameter left out takes its default, so a call with no arguments forwards false,
         * null, null, false and false in that order.
         */
        public fun actionToAccountCreationFragment(isComingFromIncomeInfo: Boolean = false,
                currencyType: String? = null, currencyCodeList: String? = null, showAll: Boolean =
                false, isFromTimeDeposit: Boolean = false): NavDirections =
                AccountNavGraphDirections.actionToAccountCreationFragment(isComingFromIncomeInfo,
                currencyType, currencyCodeList, showAll, isFromTimeDeposit)

        /**
         * totalBalanceRequest defaults to true, while the other boolean flags in this companion
         * default to false.
         */
        public fun actionToAccountDashboardFragment(accountType: String? = null, currencyType: String?
                = null, totalBalanceRequest: Boolean = true): NavDirections =
                AccountNavGraphDirections.actionToAccountDashboardFragment(accountType, currencyType,
                totalBalanceRequest)

        /**
         * Both parameters can be null, so a caller may give the account number, the dashboard
         * item, both or neither.
         */
        public fun
                actionToAccountDetailFragment(accountNumber: String? = null,
                dashboardDetailItem: DashboardProductViewData? = null): NavDirections =
                AccountNavGraphDirections.actionToAccountDetailFragment(accountNumber,
                dashboardDetailItem)

        public fun actionToAccountIncomeInfoFragment(currencyType: String? = null, currencyCodeList:
                String? = null, showAll: Boolean = false, isFromTimeDeposit: Boolean = false):
                NavDirections =
                AccountNavGraphDirections.actionToAccountIncomeInfoFragment(currencyType,
                currencyCodeList, showAll, isFromTimeDeposit)

        public fun
                actionToInterestDetailFragment(interestDetailResultModel: InterestDetailResultModel):
                NavDirections =
                AccountNavGraphDirections.actionToAccountInterestDetailFragment(interestDetailResultModel)

        public fun actionToAccountNumberFragment(accountNumber: String): NavDirections =
                AccountNavGraphDirections.actionToAccountNumberFragment(accountNumber)

        public fun actionToAccountRenameFragment(accountNumber: String? = null): NavDirections =
                AccountNavGraphDirections.actionToAccountRenameFragment(accountNumber)

        public fun actionToAccountNumberDetailFragment(accountNumber: String): NavDirections =
                AccountNavGraphDirections.actionToAccountNumberDetailFragment(accountNumber)

        public fun actionToAccountSuccessPageFragment(successPage: AccountSuccessModel):
                NavDirections =
                AccountNavGraphDirections.actionToAccountSuccessPageFragment(successPage)

        public fun
                actionToTransactionDetailFragment(accountNumber: String, transactionId: String, date:
                String): NavDirections =
                AccountNavGraphDirections.actionToAccountTransactionDetailFragment(accountNumber,
                transactionId, date)

        public fun actionToAccountStatementFragment(accountNumber: String): NavDirections =
                AccountNavGraphDirections.actionToAccountStatementFragment(accountNumber)

        /**
         * Both arguments are required here, unlike the optional arguments of most other functions.
         */
        public fun actionToAccountFilterFragment(accountNumber: String,
                accountFilterListModel: AccountFilterListModel): NavDirections =
                AccountNavGraphDirections.actionToAccountFilterFragment(accountNumber,
                accountFilterListModel)

        /**
         * accountNumber defaults to an empty string rather than null, but a caller can still pass
         * null explicitly and it is forwarded as null.
         */
        public fun actionToDigitalPassbookFragment(beginDate: String, endDate: String, accountNumber:
                String? = ""): NavDirections =
                AccountNavGraphDirections.actionToDigitalPassbookFragment(beginDate, endDate,
                accountNumber)

        /**
         * tabIndex is a nullable String, not a number, and defaults to null.
         */
        public fun actionToInterestRateAndLimitFragment(tabIndex: String? = null, isDobFlow: Boolean
                = false): NavDirections =
                AccountNavGraphDirections.actionToInterestRateAndLimitFragment(tabIndex, isDobFlow)

        /**
         * Like the passbook action above, accountNumber defaults to an empty string, while
         * resultModel defaults to null.
         */
        public fun actionToPassbookDateSelectionFragment(accountNumber: String? = "", resultModel:
                DigitalOptionResultModel? = null): NavDirections =
                AccountNavGraphDirections.actionToPassbookDateSelectionFragment(accountNumber,
                resultModel)

        /**
         * Both the account id and the amount are plain required strings, and the amount is not
         * parsed or checked here.
         */
        public fun actionToAccountTransferFragment(accountId: String, amount: String): NavDirections
                = AccountNavGraphDirections.actionToAccountTransferFragment(accountId, amount)

        public fun actionToAccountTransferConfirmFragment(accountId: String, amount: String):
                NavDirections =
                AccountNavGraphDirections.actionToAccountTransferConfirmFragment(accountId, amount)

        /**
         * Only operationRefNo is required. The time and code arguments default to null when left
         * out.
         */
        public fun actionToReceiptFragment(operationRefNo: String, offSetDateTime: String? = null,
                evuCode: String? = null): NavDirections =
                AccountNavGraphDirections.actionToReceiptFragment(operationRefNo, offSetDateTime,
                evuCode)

        public fun actionToTDCustomMaturitySelectionFragment(currencyCode: String? = null, amount:
                String? = null): NavDirections =
                AccountNavGraphDirections.actionToTDCustomMaturitySelectionFragment(currencyCode,
                amount)

        /**
         * This action carries no arguments.
         */
        public fun actionToAccountHomeFragment(): NavDirections =
                AccountNavGraphDirections.actionToAccountHomeFragment()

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
