/*
 * View model for the BPA info pop-up; its only job is reporting a screen view to analytics.
 */
package com.dorvano.water.features.carboyinfo.ui.bpainfo

import com.dorvano.analytics.providers.proxyanalytics.screens.WaterScreens
import com.dorvano.water.core.ui.base.BaseWaterViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class CarboyBpaInfoViewModel @Inject constructor(): BaseWaterViewModel() {

    fun trackScreen() {
        // Called from the activity's onCreate, so each recreation of the activity sends the event
        // again.
        analyticsHelper.sendScreenServiceEvent(WaterScreens.CarboyBpaFreeInformation, 8)
    }
}
