/*
 * Gives the market selection bottom sheet its configured content, read from the configuration
 * repository on each call, and reports the sheet's screen view to analytics.
 */
package com.dorvano.core.feature.landing.bottomsheet

import androidx.lifecycle.ViewModel
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.core.domain.model.business.BottomSheetDirectionContent
import com.dorvano.core.repository.ConfigurationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class MarketLpSelectionViewModel @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val analyticsHelper: AnalyticsHelper
) : ViewModel() {

    /**
     * Returns null when the config has no landing page texts or no direction content.
     */
    fun getBottomSheetDirectionContent(): BottomSheetDirectionContent? {
        return configurationRepository.getConfig().landingPageTexts?.bottomSheetDirectionContent
    }

    fun trackScreenView() {
        analyticsHelper.sendScreenView(CommonScreens.LPSubserviceBottomSheet)
    }

}
