/*
 * Holds the payment screen state in Compose snapshot state: the amount, the loaded accounts model,
 * and flags for loading, processing, error, success and dialog visibility. Each value has a
 * read-only getter and a setter that writes the backing state, so a change recomposes whatever
 * read it.
 */
package com.dorvano.finance.gfbnpl.ui.payment

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import com.dorvano.finance.gfbnpl.domain.model.common.AccountsModel

@Stable
class BNPLPaymentUiState {
    private val _amount = mutableDoubleStateOf(0.0)
    val amount: Double
        get() = _amount.doubleValue

    /**
     * Loading starts true, unlike the other flags, so the screen begins in its loading state until
     * setIsLoading(false) is called.
     */
    private val _isLoading = mutableStateOf(true)
    val isLoading: Boolean
        get() = _isLoading.value

    private val _isProcessing = mutableStateOf(false)
    val isProcessing: Boolean
        get() = _isProcessing.value

    /**
     * The accounts model stays null until setAccountsModel supplies one, and it can be set back to
     * null.
     */
    private val _accountsModel = mutableStateOf<AccountsModel?>(null)
    val accountsModel: AccountsModel?
        get() = _accountsModel.value

    private val _isError = mutableStateOf(false)
    val isError: Boolean
        get() = _isError.value

    private val _isSuccess = mutableStateOf(false)
    val isSuccess: Boolean
        get() = _isSuccess.value

    private val _isDialogVisible = mutableStateOf(false)
    val isDialogVisible: Boolean
        get() = _isDialogVisible.value



    /**
     * The setters change single fields and never touch the others, so a caller moving from
     * processing to success must update each flag itself.
     */
    fun setAmount(value: Double) {
        _amount.doubleValue = value
    }

    fun setIsLoading(value: Boolean) {
        _isLoading.value = value
    }

    fun setIsProcessing(value: Boolean) {
        _isProcessing.value = value
    }

    fun setAccountsModel(value: AccountsModel?) {
        _accountsModel.value = value
    }

    fun setIsError(value: Boolean) {
        _isError.value = value
    }

    fun setIsSuccess(value: Boolean) {
        _isSuccess.value = value
    }

    fun setIsDialogVisible(value: Boolean) {
        _isDialogVisible.value = value
    }
}
