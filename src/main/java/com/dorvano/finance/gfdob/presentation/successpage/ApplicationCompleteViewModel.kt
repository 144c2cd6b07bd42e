/*
 * Backs the completion screen by reading its navigation arguments from the saved state and
 * exposing them as delivery type, estimated time, message text and animation asset, alongside the
 * session's registration attempt id. Construction runs the base class's refreshScreen, and
 * initialize sets a white toolbar header with the close button shown.
 */
package com.dorvano.finance.gfdob.presentation.successpage

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.resolveLottieAsset
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfdob.base.BaseDOBViewModel
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsScreenEvents
import com.dorvano.finance.gfdob.domain.manager.DOBSessionManager
import com.dorvano.finance.gfdob.domain.model.DOBHeaderModel
import com.dorvano.finance.gfdob.domain.model.DeliveryType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ApplicationCompleteViewModel @Inject constructor(
    private val sessionManager: DOBSessionManager,
    savedStateHandle: SavedStateHandle
) : BaseDOBViewModel() {

    /**
     * The getter builds the screen event anew on every access.
     */
    override val currentScreen: AnalyticsEvent.Screen
        get() = DOBAnalyticsScreenEvents.screenCourierSuccess()

    /**
     * Declared above the init block so that args is already set when refreshScreen runs; swapping
     * the two would leave it unset.
     */
    private val args = ApplicationCompleteFragmentArgs.fromSavedStateHandle(savedStateHandle)

    init {
        refreshScreen()
    }

    override fun initialize() {
        headerState.value = DOBHeaderModel(
            toolbar = ToolbarState(
                null,
                colorToolbar = ToolbarColor.WHITE,
                false,
                closeVisible = true
            )
        )
    }

    /**
     * Nullable, so callers must handle a missing attempt id.
     */
    fun getSessionId(): String? = sessionManager.getRegistrationAttemptUuidOrNull()

    /**
     * Converts the stored name on each call rather than caching it.
     */
    fun getDeliveryType(): DeliveryType = DeliveryType.fromName(args.deliveryType)

    fun getEstimatedDeliveryTime(): String = args.estimatedDeliveryTime

    fun getSuccessMessageText(): TextWrapper = args.successMessage.toTextWrapper()

    /**
     * A null result is passed on unchanged, so the screen must cope with having no image.
     */
    fun getLottieImage(): ImageWrapper? = args.lottieName.resolveLottieAsset()
}
