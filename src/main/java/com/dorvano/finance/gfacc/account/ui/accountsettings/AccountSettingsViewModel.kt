/*
 * Backs the account settings screen by reading the account number from the navigation arguments
 * and passing it to four use cases, each launched through the base class's run helper with a
 * loader. Settings go to settingsFlow, both updates share updateFlow, and closure goes to
 * closureFlow. A successful interest change cancels refreshes of related screens. Switch toggling
 * edits the model held in uiState, so setSettings must store a model first.
 */
package com.dorvano.finance.gfacc.account.ui.accountsettings

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfacc.account.domain.model.accountsettings.AccountSettingsModel
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfacc.account.domain.usecase.AccountClosureConfirmationUseCase
import com.dorvano.finance.gfacc.account.domain.usecase.AccountSettingInterestUpdateUseCase
import com.dorvano.finance.gfacc.account.domain.usecase.AccountSettingPassbookUpdateUseCase
import com.dorvano.finance.gfacc.account.domain.usecase.AccountSettingsUseCase
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcore.extensions.empty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class AccountSettingsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val settingsUseCase: AccountSettingsUseCase,
    private val passbookUpdateUseCase: AccountSettingPassbookUpdateUseCase,
    private val interestUpdateUseCase: AccountSettingInterestUpdateUseCase,
    private val closureConfirmationUseCase: AccountClosureConfirmationUseCase,
    private val refreshManager: AutoRefreshManager
) : GFBaseViewModel() {
    /**
     * Built once from the saved state, so every request below uses the same account number for the
     * lifetime of the view model.
     */
    private val fragmentArgs: AccountSettingsFragmentArgs =
        AccountSettingsFragmentArgs.fromSavedStateHandle(savedStateHandle)
    var accountId: String? = fragmentArgs.accountNumber
        private set

    /**
     * All three flows start as EMPTY and are written only through run, which gets the private
     * mutable flow while observers see the read-only view.
     */
    private val _settingsFlow = MutableStateFlow<GFUIState<AccountSettingsModel>>(GFUIState.EMPTY)
    val settingsFlow: StateFlow<GFUIState<AccountSettingsModel>> = _settingsFlow.asStateFlow()

    private val _updateFlow = MutableStateFlow<GFUIState<AccountSuccessModel>>(GFUIState.EMPTY)
    val updateFlow: StateFlow<GFUIState<AccountSuccessModel>> = _updateFlow.asStateFlow()

    private val _closureFlow = MutableStateFlow<GFUIState<GFAccountConfirmationViewData>>(GFUIState.EMPTY)
    val closureFlow: StateFlow<GFUIState<GFAccountConfirmationViewData>> = _closureFlow.asStateFlow()

    val uiState: AccountSettingsUIState = AccountSettingsUIState()

    /**
     * Kept between calls to updateSwitchState so that a call without switchState can flip the last
     * value.
     */
    private var isSwitchEnabled: Boolean = false

    /**
     * Title of the setting row to change, kept so that later calls can omit it and still target
     * the same row.
     */
    private var infoTitle: String = String.empty()

    init {
        // Starts the settings request at construction, so the screen need not call loadSettings
        // itself, though it can call it again to reload.
        loadSettings()
    }

    fun confirmClosure() {
        val params = AccountClosureConfirmationUseCase
            .Params(accountNumber = fragmentArgs.accountNumber)
        run(closureConfirmationUseCase, params, _closureFlow, showLoader = true)
    }

    fun updateInterestSetting(enabled: Boolean) {
        run(
            interestUpdateUseCase,
            AccountSettingInterestUpdateUseCase.Params(
                accountNumber = fragmentArgs.accountNumber,
                isEnabled = enabled
            ),
            _updateFlow,
            showLoader = true
        ) {
            // Only the interest update passes this block; it forwards the result to
            // onSuccessRefresh.
            onSuccessRefresh(it)
        }
    }

    /**
     * Shares _updateFlow with updateInterestSetting but attaches no trailing block, so
     * onSuccessRefresh is not reached from here.
     */
    fun updatePassbookSetting(enabled: Boolean) {
        run(
            passbookUpdateUseCase,
            AccountSettingPassbookUpdateUseCase.Params(
                accountNumber = fragmentArgs.accountNumber,
                isEnabled = enabled
            ),
            _updateFlow,
            showLoader = true
        )
    }

    fun loadSettings() {
        run(
            settingsUseCase,
            AccountSettingsUseCase.Params(accountNumber = fragmentArgs.accountNumber),
            _settingsFlow,
            showLoader = true
        )
    }

    fun setSettings(settings: AccountSettingsModel) {
        uiState.accountSettingsModel = settings
    }

    /**
     * Example: with isSwitchEnabled false, updateSwitchState("Interest") stores the title and sets
     * the flag to true, which enables the row titled Interest. A later updateSwitchState() flips
     * that same row back to false, while switchState = true sets the flag outright.
     */
    fun updateSwitchState(infoTitle: String? = null, switchState: Boolean? = null) {
        infoTitle?.let { this.infoTitle = it }
        if (switchState != null) {
            isSwitchEnabled = switchState
        } else {
            isSwitchEnabled = !isSwitchEnabled
        }
        // If setSettings has stored no model, the result stays null, and a null settingList is
        // copied as null; rows whose title does not match keep their values.
        val settingsModel = uiState.accountSettingsModel
        val updatedModel =
            settingsModel?.copy(settingList = settingsModel.settingList?.map { item ->
                if (item.title == this.infoTitle) {
                    item.copy(isEnabled = isSwitchEnabled)
                } else {
                    item
                }
            })
        uiState.accountSettingsModel = updatedModel
    }

    private fun onSuccessRefresh(success: AccountSuccessModel?) {
        // Cancels the auto refresh for the dashboard, account detail and accounts function codes.
        refreshManager.cancelRefresh(FunctionCodes.DASHBOARD)
        refreshManager.cancelRefresh(FunctionCodes.ACCOUNT_DETAIL)
        refreshManager.cancelRefresh(FunctionCodes.ACCOUNTS)
    }
}
