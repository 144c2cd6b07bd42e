/*
 * Contract for an onboarding step: read-only header, image and screen state, a setup hook, and a
 * call that republishes the screen.
 */
package com.dorvano.finance.gfdob.base

import android.net.Uri
import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfdob.domain.model.DOBHeaderModel
import kotlinx.coroutines.flow.StateFlow

internal interface DOBApplicationFlow {

    fun initialize()

    val header: StateFlow<DOBHeaderModel>

    val images: StateFlow<List<Uri>>

    val screen: StateFlow<AnalyticsEvent.Screen?>
    fun refreshScreen()
}
