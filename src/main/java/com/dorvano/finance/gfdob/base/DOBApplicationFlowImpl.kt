/*
 * Implements DOBApplicationFlow the same way BaseDOBViewModel does, but without a view-model
 * superclass. It keeps read-only header, images and screen flows over mutable backing state, calls
 * initialize() from its constructor, and has refreshScreen() publish currentScreen.
 */
package com.dorvano.finance.gfdob.base

import android.net.Uri
import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfdob.domain.model.DOBHeaderModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class DOBApplicationFlowImpl : DOBApplicationFlow {

    open val currentScreen: AnalyticsEvent.Screen? = null

    val headerState = MutableStateFlow(DOBHeaderModel())
    override val header = headerState.asStateFlow()

    val imagesState = MutableStateFlow(emptyList<Uri>())
    override val images = imagesState.asStateFlow()

    private val screenState = MutableStateFlow<AnalyticsEvent.Screen?>(null)
    override val screen = screenState.asStateFlow()

    /**
     * As in the view model, this runs before subclass initializers have run.
     */
    init {
        initialize()
    }

    abstract override fun initialize()

    override fun refreshScreen() {
        screenState.value = currentScreen
    }
}
