/*
 * Backs the Compose screen in this package as a Hilt view model and sets its header state: a white
 * toolbar with no title, a close button and no back button. The analytics screen and page name
 * come from this class, while the refresh flow is inherited from the base view model.
 */
package com.dorvano.finance.gfdob.presentation.common.bnpl

import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfdob.base.BaseDOBViewModel
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsScreenEvents
import com.dorvano.finance.gfdob.domain.model.DOBHeaderModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DobBNPLViewModel @Inject constructor() : BaseDOBViewModel() {
    /**
     * The base view model reads this screen event to identify the screen for analytics.
     */
    override val currentScreen: AnalyticsEvent.Screen = DOBAnalyticsScreenEvents.screenPaylater()

    init {
        // The base refresh runs as soon as Hilt creates the instance.
        refreshScreen()
    }

    /**
     * The title is null, but userDefaultTitle is true and eventPageName is set, so the base header
     * handling decides what title to show.
     */
    override fun initialize() {
        headerState.value = DOBHeaderModel(
            toolbar = ToolbarState(
                title = null, colorToolbar = ToolbarColor.WHITE, backVisible = false, closeVisible = true
            ), userDefaultTitle = true, eventPageName = "Paylater Result Screen"
        )
    }
}
