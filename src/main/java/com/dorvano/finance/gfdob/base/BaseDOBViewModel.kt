/*
 * Base view model for the DOB flow that exposes header, image and analytics-screen state as
 * read-only StateFlows, each backed by a mutable flow that subclasses write. Construction calls
 * initialize() at once. The screen flow stays null until refreshScreen() copies currentScreen into
 * it.
 */
package com.dorvano.finance.gfdob.base

import android.net.Uri
import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfdob.domain.model.DOBHeaderModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class BaseDOBViewModel : GFBaseViewModel(), DOBApplicationFlow {

    open val currentScreen: AnalyticsEvent.Screen? = null

    val headerState = MutableStateFlow(DOBHeaderModel())
    override val header = headerState.asStateFlow()

    val imagesState = MutableStateFlow(emptyList<Uri>())
    override val images = imagesState.asStateFlow()

    private val screenState = MutableStateFlow<AnalyticsEvent.Screen?>(null)
    override val screen = screenState.asStateFlow()

    /**
     * This runs during base construction, before any subclass property initializer, so an override
     * of initialize() sees uninitialized subclass fields, including an overridden currentScreen.
     */
    init {
        initialize()
    }

    abstract override fun initialize()

    override fun refreshScreen() {
        screenState.value = currentScreen
    }
}
