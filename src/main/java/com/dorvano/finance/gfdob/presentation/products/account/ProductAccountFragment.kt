/*
 * Shows a bank-account product screen, logging a screen event each time its view is created. Back
 * goes through the host's back dispatcher, so the activity's own back handler decides the outcome.
 * Continue clears the view model session, logs a click and opens onboarding through a deep link
 * carrying productType BANK_ACCOUNT.
 */
package com.dorvano.finance.gfdob.presentation.products.account

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.extensions.dispatchOnBackPressed
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsScreenEvents
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsTrackEvents
import com.dorvano.finance.gfdob.presentation.onboarding.DigitalOnboardingActivity
import dagger.hilt.android.AndroidEntryPoint

@Deprecated("REMOVE")
@AndroidEntryPoint
class ProductAccountFragment : Hilt_ProductAccountFragment() {

    private val viewModel: ProductAccountViewModel by viewModels()

    /**
     * The screen only receives callbacks; navigation and analytics stay in the fragment.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        ProductAccountScreen(
            onBackClick = { dispatchOnBackPressed() },
            onContinueClick = { openOnboarding() },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DOBAnalyticsScreenEvents.screenProductIntroduction().send()
    }

    private fun openOnboarding() {
        // The session is cleared before the event is sent or the deep link is built.
        viewModel.clearSession()
        DOBAnalyticsTrackEvents.productAccountContinueClick().send()
        // If the mapper returns null, the safe call skips performDeepLink and the click ends
        // without navigating.
        listOf(KeyValuePair("productType", "BANK_ACCOUNT"))
            .let { DigitalOnboardingActivity.createDeepLink(it) }
            .let { DeeplinkObjectMapper.map(it) }
            ?.let { deeplink ->
                performDeepLink(deeplink)
            }
    }
}
