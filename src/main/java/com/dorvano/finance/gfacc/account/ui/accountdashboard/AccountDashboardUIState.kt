/*
 * Keeps the account dashboard's screen state in Compose MutableState holders, so writes through
 * the setters are seen by composables that read these values. Every holder starts empty: null for
 * the model, currency and account number, and false for loading, balance-hidden and refreshing.
 * Each getter or setter just reads or writes its holder's value.
 */
package com.dorvano.finance.gfacc.account.ui.accountdashboard

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import com.dorvano.finance.gfacc.account.domain.model.accountdashboard.AccountDashboardModel

@Stable
class AccountDashboardUIState {

    //UI States
    private val dashboardModel: MutableState<AccountDashboardModel?> = mutableStateOf(null)
    /**
     * Unlike most fields, currencyType is public, so callers can read or write it directly as well
     * as through setCurrencyType and getCurrencyType, and both routes change the same holder.
     */
    val currencyType: MutableState<String?> = mutableStateOf(null)
    private val accountNumber: MutableState<String?> = mutableStateOf(null)
    /**
     * isLoading is also public; the property and the isLoading() function can share a name because
     * one is a property and the other a function.
     */
    val isLoading: MutableState<Boolean> = mutableStateOf(false)
    private val isBalanceHidden: MutableState<Boolean> = mutableStateOf(false)
    private val isRefreshing: MutableState<Boolean> = mutableStateOf(false)

    fun setDashboardModel(dashboardModel: AccountDashboardModel?) {
        this.dashboardModel.value = dashboardModel
    }

    fun setAccountNumber(accountNumber: String?) {
        this.accountNumber.value = accountNumber
    }

    fun setBalanceHidden(balanceHidden: Boolean) {
        this.isBalanceHidden.value = balanceHidden
    }

    fun setCurrencyType(currencyType: String?) {
        this.currencyType.value = currencyType
    }

    fun setRefreshing(refreshing: Boolean) {
        this.isRefreshing.value = refreshing
    }

    fun setLoading(loading: Boolean) {
        this.isLoading.value = loading
    }

    fun getDashboardModel(): AccountDashboardModel? {
        return this.dashboardModel.value
    }

    fun getAccountNumber(): String? {
        return this.accountNumber.value
    }

    fun isBalanceHidden(): Boolean {
        return this.isBalanceHidden.value
    }

    fun getCurrencyType(): String? {
        return this.currencyType.value
    }

    fun isRefreshing(): Boolean {
        return this.isRefreshing.value
    }

    fun isLoading(): Boolean {
        return this.isLoading.value
    }
}
