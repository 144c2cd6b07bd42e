/*
 * Backs the inadequate-limit screen of a credit card application and picks its analytics screen
 * from the limit type in the navigation arguments. Init parses those arguments into state before
 * refreshScreen(). Each request method passes a use case, request and shared flow to the base
 * class's run, and the cancel request carries the session's registration attempt id. The toolbar
 * is set in initialize and changed again when the ViewModel is cleared.
 */
package com.dorvano.finance.gfdob.presentation.creditcard

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdob.base.BaseDOBViewModel
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsScreenEvents
import com.dorvano.finance.gfdob.domain.manager.DOBSessionManager
import com.dorvano.finance.gfdob.domain.model.ApplicationProductTypeModel
import com.dorvano.finance.gfdob.domain.model.CancelApplicationModel
import com.dorvano.finance.gfdob.domain.model.DOBHeaderModel
import com.dorvano.finance.gfdob.domain.model.InadequateLimitType
import com.dorvano.finance.gfdob.domain.usecase.ApplicationProductTypeUseCase
import com.dorvano.finance.gfdob.domain.usecase.CancelApplicationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow

@HiltViewModel
class InadequateLimitViewModel @Inject internal constructor(
    savedStateHandle: SavedStateHandle,
    private val cancelApplicationUseCase: CancelApplicationUseCase,
    private val applicationProductTypeUseCase: ApplicationProductTypeUseCase,
    private val dobSessionManager: DOBSessionManager
) : BaseDOBViewModel() {

    private val inadequateLimitArgs = InadequateLimitFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Holds INSUFFICIENT_CREDIT_LIMIT only until init replaces it with the parsed argument, and
     * currentScreen reads this value.
     */
    var limitTypeState: MutableStateFlow<InadequateLimitType> =
        MutableStateFlow(InadequateLimitType.INSUFFICIENT_CREDIT_LIMIT)

    /**
     * Nullable copy of the creditCardOtherLimit argument, set once in init.
     */
    private var otherLimitState: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * Like the product type flow below, this shared flow has no replay, so results emitted before
     * a collector subscribes are not delivered to it.
     */
    private val mutableCancelApplicationFlow: MutableSharedFlow<GFUIState<CancelApplicationModel>> = MutableSharedFlow()
    val cancelApplicationFlow: SharedFlow<GFUIState<CancelApplicationModel>> = mutableCancelApplicationFlow

    private val mutableApplicationProductTypeFlow: MutableSharedFlow<GFUIState<ApplicationProductTypeModel>> =
        MutableSharedFlow()

    val applicationProductTypeFlow: SharedFlow<GFUIState<ApplicationProductTypeModel>> = mutableApplicationProductTypeFlow

    init {
        limitTypeState.value =
            InadequateLimitType.fromName(inadequateLimitArgs.limitInfo)

        otherLimitState.value = inadequateLimitArgs.creditCardOtherLimit

        // Both states are filled before refreshScreen() runs. From then on, readers of
        // limitTypeState such as currentScreen see the argument value, not the initial
        // default.
        refreshScreen()
    }

    //region ApplicationProductType
    fun requestApplicationProductType() {
        // Init does not start this request, so it runs only when a caller invokes it. On success
        // the returned deeplink goes into imagesState.
        run(
            applicationProductTypeUseCase,
            ApplicationProductTypeUseCase.Request(),
            mutableApplicationProductTypeFlow,
            onSuccess = { data ->
                imagesState.value = data.deeplink
            }
        )
    }
    //endregion

    //region cancel application
    fun requestCancelApplication() {
        // The registration attempt id comes from the session manager and may be null, in which
        // case the request is built with null. No onSuccess is given, so the result is handled
        // only through run and cancelApplicationFlow.
        run(
            cancelApplicationUseCase, CancelApplicationUseCase.Request(
                dobSessionManager.getRegistrationAttemptUuidOrNull()
            ), mutableCancelApplicationFlow
        )
    }
    //endregion

    override fun initialize() {
        // Sets a localised title with userDefaultTitle = false, and passes false as the third
        // ToolbarState argument, which onCleared later changes to true.
        headerState.value = DOBHeaderModel(
            toolbar = ToolbarState(
                localise("GF_CARD_CS_CREDIT_CARD_APPLICATION"),
                ToolbarColor.WHITE,
                false,
                true
            ),
            userDefaultTitle = false,
        )
    }

    override fun onCleared() {
        // Rebuilds the current toolbar, keeping every field except the third argument, which is
        // set to true in place of the false from initialize. This happens before
        // super.onCleared().
        headerState.value = headerState.value.let { it.copy(toolbar = ToolbarState(it.toolbar.title, it.toolbar.colorToolbar, true, it.toolbar.closeVisible, it.toolbar.centerImageWrapper)) }
        super.onCleared()
    }

    override val currentScreen: AnalyticsEvent.Screen
        get() {
            // For example, INSUFFICIENT_CREDIT_LIMIT maps to screenNoLimit, and any other limit
            // type maps to screenLowScore.
            return if (limitTypeState.value == InadequateLimitType.INSUFFICIENT_CREDIT_LIMIT) {
                DOBAnalyticsScreenEvents.screenNoLimit()
            } else {
                DOBAnalyticsScreenEvents.screenLowScore()
            }
        }
}
