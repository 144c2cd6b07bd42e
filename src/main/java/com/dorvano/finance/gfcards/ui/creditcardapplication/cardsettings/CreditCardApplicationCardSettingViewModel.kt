/*
 * Keeps the user's card-setting choices (statement week, auto limit increase, internet purchase,
 * Masterpass enrollment) in one UI state flow that screens observe and update. loadSettings
 * fetches stored settings through the get use case, which reports progress into settingsState and,
 * on success, copies the three flags into the UI state. saveSettings sends a snapshot of the
 * current UI state through the set use case, whose progress appears in setSettingState.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.cardsettings

import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcards.domain.model.creditCardApplicationSettings.CreditCardApplicationSetSettingModel
import com.dorvano.finance.gfcards.domain.model.creditCardApplicationSettings.CreditCardApplicationSettingsModel
import com.dorvano.finance.gfcards.domain.usecase.CreditCardApplicationGetSettingUseCase
import com.dorvano.finance.gfcards.domain.usecase.CreditCardApplicationSetSettingUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class CreditCardApplicationCardSettingViewModel @Inject constructor(
    private val useGetSettingUseCase: CreditCardApplicationGetSettingUseCase,
    private val useSetSettingUseCase: CreditCardApplicationSetSettingUseCase
) : GFBaseViewModel() {
    /**
     * Single source for what submitSettings sends, so every edit must go through this flow to be
     * saved.
     */
    private val mUiStateFlow = MutableStateFlow(CCACardSettingsUiState())
    val uiState = mUiStateFlow.asStateFlow()

    /**
     * Starts EMPTY and is written by the get use case while loadSettings runs.
     */
    private val _settingsStateFlow = MutableStateFlow<GFUIState<CreditCardApplicationSettingsModel>>(GFUIState.EMPTY)
    val settingsState = _settingsStateFlow.asStateFlow()

    /**
     * Starts EMPTY and is written by the set use case after each saveSettings call.
     */
    private val _setSettingStateFlow = MutableStateFlow<GFUIState<CreditCardApplicationSetSettingModel>>(GFUIState.EMPTY)
    val setSettingState = _setSettingStateFlow.asStateFlow()

    fun saveSettings() {
        submitSettings()
    }

    fun selectWeek(selectedWeek: KeyValuePair) {
        // Only the key is stored, and any selection enables the next button.
        mUiStateFlow.update { it.copy(selectedWeek = selectedWeek.key, nextButtonEnable = true) }
    }

    /**
     * When the card settings or their code are missing, the week falls back to "FIRST_WEEK", while
     * the flags can become null.
     */
    fun updateFromSettings(model: CreditCardApplicationSettingsModel) {
        mUiStateFlow.update {
            it.copy(
                model = model,
                selectedWeek = model.getCardSettingsModel()?.getBankStatementCodeValue() ?: "FIRST_WEEK",
                autoLimitIncrease = model.getCardSettingsModel()?.getAutoLimitIncreaseFlag(),
                internetPurchase = model.getCardSettingsModel()?.getInternetPurchaseFlag(),
                enrollMasterpass = model.getCardSettingsModel()?.getEnrollMasterpassModel()?.isToggleOn
            )
        }
    }

    /**
     * Each non-null argument is applied in its own update, and a null argument keeps the current
     * value, so this method cannot reset a flag to null.
     */
    fun updateSettings(
        enrollMasterpass: Boolean? = null,
        autoLimitIncrease: Boolean? = null,
        internetPurchase: Boolean? = null
    ) {
        enrollMasterpass?.let { state ->
            mUiStateFlow.update { it.copy(enrollMasterpass= state) }
        }
        autoLimitIncrease?.let { state ->
            mUiStateFlow.update { it.copy(autoLimitIncrease= state) }
        }
        internetPurchase?.let { state ->
            mUiStateFlow.update { it.copy(internetPurchase = state) }
        }
    }

    /**
     * The application number is forwarded unchanged, including null.
     */
    fun loadSettings(applicationNo: String?) {
        useGetSettingUseCase.run(
            params = CreditCardApplicationGetSettingUseCase.CreditCardApplicationGetSettingRequestParams(
                applicationNo
            ),
            state = _settingsStateFlow,
            onSuccess = ::onSettingsLoaded
        )
    }

    /**
     * Only the three flags are copied here; model and selectedWeek keep whatever
     * updateFromSettings last stored.
     */
    private fun onSettingsLoaded(model: CreditCardApplicationSettingsModel){
        updateSettings(
            enrollMasterpass = model.getCardSettingsModel()?.getEnrollMasterpassModel()?.isToggleOn,
            internetPurchase = model.getCardSettingsModel()?.getInternetPurchaseFlag(),
            autoLimitIncrease = model.getCardSettingsModel()?.getAutoLimitIncreaseFlag()
        )
    }

    /**
     * Reads the state once, so later edits do not change a request already sent; applicationNo is
     * null until a model has been stored.
     */
    private fun submitSettings(){
        uiState.value.let {
            useSetSettingUseCase.run(
                params = CreditCardApplicationSetSettingUseCase.CreditCardApplicationSetSettingRequestParams(
                    applicationNo = it.model?.getApplicationNoText(),
                    bankStatementCode = it.selectedWeek,
                    autoLimitIncrease = it.autoLimitIncrease,
                    internetPurchase = it.internetPurchase,
                    enrollMasterpass = it.enrollMasterpass,
                ),
                state = _setSettingStateFlow
            )
        }
    }
}
