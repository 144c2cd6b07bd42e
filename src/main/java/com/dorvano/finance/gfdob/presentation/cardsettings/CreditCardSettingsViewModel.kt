/*
 * Holds the choices on the credit card settings step of the application flow and sends them
 * through CreditCardSettingsUseCase when submitSettings is called. Three switch flags live in
 * private MutableStateFlows and are exposed read-only for the screen to observe. The chosen
 * payment week is a plain index that the screen writes directly. Submitting reads all four values
 * at that moment, and a successful result feeds imagesState through onSettingsLoaded.
 */
package com.dorvano.finance.gfdob.presentation.cardsettings

import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfdob.base.BaseDOBViewModel
import com.dorvano.finance.gfdob.data.api.model.request.CreditCardSettingsRequest
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsScreenEvents
import com.dorvano.finance.gfdob.domain.model.CreditCardSettingsModel
import com.dorvano.finance.gfdob.domain.model.DOBHeaderModel
import com.dorvano.finance.gfdob.domain.model.DOBStepperModel
import com.dorvano.finance.gfdob.domain.model.WeeksInMonth
import com.dorvano.finance.gfdob.domain.usecase.CreditCardSettingsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class CreditCardSettingsViewModel @Inject constructor(private val userCase: CreditCardSettingsUseCase) :
    BaseDOBViewModel() {

    // DATA
    var weekIndex: Int = 0

    /**
     * All three flags start as true, so a submit with no toggles touched sends every option
     * enabled.
     */
    private var mutableInternetShoppingPermission = MutableStateFlow(true)
    private var mutableAutomaticLimitIncrease = MutableStateFlow(true)
    private var mutableMasterPassDataSharing = MutableStateFlow(true)
    /**
     * A MutableSharedFlow built with no arguments has no replay, so a collector that subscribes
     * after an emission does not receive it.
     */
    private val mutableUiEvents = MutableSharedFlow<GFUIState<CreditCardSettingsModel>>()
    val internetShoppingPermission: StateFlow<Boolean>
        get() = mutableInternetShoppingPermission
    val automaticLimitIncrease: StateFlow<Boolean>
        get() = mutableAutomaticLimitIncrease
    val masterPassDataSharing: StateFlow<Boolean>
        get() = mutableMasterPassDataSharing
    val uiEvents: SharedFlow<GFUIState<CreditCardSettingsModel>> = mutableUiEvents

    /**
     * refreshScreen is inherited from BaseDOBViewModel, so anything it sets up happens during
     * construction, before any screen collects state.
     */
    init {
        refreshScreen()
    }

    override val currentScreen: AnalyticsEvent.Screen
        get() = DOBAnalyticsScreenEvents.screenCreditCardSettings()

    override fun initialize() {
        // The header reports step 5 for both the account and the credit card application steppers,
        // and shows close but not back.
        headerState.value = DOBHeaderModel(
            toolbar = ToolbarState(
                title = null,
                colorToolbar = ToolbarColor.WHITE,
                backVisible = false,
                closeVisible = true
            ),
            stepper = DOBStepperModel(
                accountApplicationStep = 5,
                creditCardApplicationStep = 5,
                title = "GF_DOB_CREDIT_CARD_SETTINGS_STEPPER_TITLE",
                description = "GF_DOB_CREDIT_CARD_SETTINGS_PAYMENT_WEEK_SUBTITLE"
            ),
            userDefaultTitle = true,
            eventPageName = "CC Settings"
        )
    }

    /**
     * This is the success callback that run receives in submitSettings; it copies only the model's
     * deeplink into imagesState.
     */
    private fun onSettingsLoaded(model: CreditCardSettingsModel) {
        imagesState.value = model.deeplink
    }

    /**
     * Any index without a matching entry falls back to FIRST_WEEK instead of throwing; for
     * example, -1 or an index equal to the entry count both give FIRST_WEEK.
     */
    fun weekFromIndex(index: Int) = WeeksInMonth.values().getOrNull(index) ?: WeeksInMonth.FIRST_WEEK
    fun setAutomaticLimitIncrease(v: Boolean) {
        mutableAutomaticLimitIncrease.value = v
    }

    fun setInternetShoppingPermission(v: Boolean) {
        mutableInternetShoppingPermission.value = v
    }

    fun setMasterPassDataSharing(v: Boolean) {
        mutableMasterPassDataSharing.value = v
    }

    /**
     * The request sends the week as the enum constant's name string, followed by the three flags
     * in the order internet shopping, limit increase, Masterpass. mutableUiEvents is the state
     * target handed to run.
     */
    fun submitSettings() {
        run(
            useCase = userCase,
            params = CreditCardSettingsUseCase.Request(
                CreditCardSettingsRequest(
                    weekFromIndex(weekIndex).name,
                    internetShoppingPermission.value,
                    automaticLimitIncrease.value,
                    masterPassDataSharing.value
                )
            ),
            state = mutableUiEvents,
            onSuccess = this::onSettingsLoaded
        )
    }
}
