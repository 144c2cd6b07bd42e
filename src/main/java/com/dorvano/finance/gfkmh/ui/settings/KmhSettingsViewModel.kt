package com.dorvano.finance.gfkmh.ui.settings

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfkmh.domain.model.enums.KmhSettingType
import com.dorvano.finance.gfkmh.domain.model.settings.KmhSettingsModel
import com.dorvano.finance.gfkmh.domain.model.successpage.SuccessModel
import com.dorvano.finance.gfkmh.domain.usecase.settings.KmhSettingsConstantsUseCase
import com.dorvano.finance.gfkmh.domain.usecase.settings.KmhSettingsUpdateUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Responsible for handling KMH settings logic.
 *
 * @property constantsUseCase provides constants for the related screen.
 * @property updateUseCase used for updating KMH setting.
 * */
@HiltViewModel
class KmhSettingsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val constantsUseCase: KmhSettingsConstantsUseCase,
    private val updateUseCase: KmhSettingsUpdateUseCase,
) : GFBaseViewModel() {

    /**
     * Arguments for the related screen.
     * */
    private val args: KmhSettingsFragmentArgs =
        KmhSettingsFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Stays EMPTY until the first load in init starts.
     */
    private val _settingsState = MutableStateFlow<GFUIState<KmhSettingsModel>>(GFUIState.EMPTY)

    /**
     * Holds state for the KMH settings content.
     * */
    val settingsFlow: StateFlow<GFUIState<KmhSettingsModel>> = _settingsState.asStateFlow()

    private val _successState = MutableStateFlow<GFUIState<SuccessModel>>(GFUIState.EMPTY)

    /**
     * Holds state for response of the updated KMH settings.
     * */
    val successFlow: StateFlow<GFUIState<SuccessModel>> = _successState.asStateFlow()

    /**
     * Holds ui state of the KMH settings screen.
     * */
    val moduleUIState: KmhSettingsUIState = KmhSettingsUIState()

    /**
     * A single value shared by every setting type, starting false.
     */
    private var toggleListenerState: Boolean = false

    private var type: KmhSettingType? = null

    init {
        // Loads right away, using the account number from the navigation arguments.
        loadSettings()
    }

    /**
     * Makes request for the KMH setting update process.
     *
     * @param type update type
     * @param isButtonClicked [Boolean] to represent the UI state of the component.
     * */
    fun postKmhSettingUpdate(type: KmhSettingType? = null, isButtonClicked: Boolean? = null) {
        // The row changes in the UI state before the request is sent, and even when no request
        // follows.
        updateSwitchState(type, isButtonClicked)
        val params = when (type) {
            // Only the field for the chosen setting is set; the other field keeps its default.
            KmhSettingType.AUTOMATIC_LIMIT_INCREASE -> KmhSettingsUpdateUseCase.Params(
                accountNumber = args.accountNumber,
                automaticLimitRaise = isButtonClicked
            )
            KmhSettingType.AUTO_CREDIT_AND_CREDIT_CARD_PAYMENT -> KmhSettingsUpdateUseCase.Params(
                accountNumber = args.accountNumber,
                payInstallmentsFromAccount = isButtonClicked
            )
            else -> null
        }
        // A null or unknown type sends no request.
        params?.let { fields ->
            run(
                useCase = this@KmhSettingsViewModel.updateUseCase,
                params = fields,
                state = this@KmhSettingsViewModel._successState,
            )
        }
    }

    /**
     * Sends request for loading KMH settings constants.
     * */
    fun loadSettings() {
        run(
            useCase = this@KmhSettingsViewModel.constantsUseCase,
            params = KmhSettingsConstantsUseCase.Params(args.accountNumber),
            state = this@KmhSettingsViewModel._settingsState,
            onSuccess = {
                setSettingsModel(it)
            }
        )
    }

    /**
     * Stores the loaded KMH settings model in the UI state.
     *
     * @param model content state of the settings
     * */
    private fun setSettingsModel(model: KmhSettingsModel) {
        moduleUIState.model = model
    }

    /**
     * Updates the switch state and the matching setting row in the UI state.
     * */
    private fun updateSwitchState(type: KmhSettingType? = null, isButtonClicked: Boolean? = null) {
        if (isButtonClicked != null) {
            toggleListenerState = isButtonClicked
        } else {
            // With no explicit value, the last stored state is flipped, whichever type set it.
            toggleListenerState = !toggleListenerState
        }

        // A null type keeps the previous type, so the last named row is the one updated.
        if (type != null) {
            this.type = type
        }

        // Stays null if settings have not loaded yet.
        val newSettingModel = moduleUIState.model?.copy(
            settingCategoryList = moduleUIState.model?.settingCategoryList?.map {
                it.copy(
                    settingList = it.settingList?.map { infoRow ->
                        infoRow.takeIf { model ->
                            model.settingType == this.type
                        }?.copy(
                            isEnabled = toggleListenerState
                        ) ?: infoRow
                    }
                )
            }
        )
        moduleUIState.model = newSettingModel
    }
}
