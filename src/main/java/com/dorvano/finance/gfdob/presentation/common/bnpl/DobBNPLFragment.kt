/*
 * Hosts a Compose pay-later screen whose two buttons each send an analytics event and then launch
 * a deeplink. Continue reuses the deeplink passed in the navigation arguments, while the secondary
 * button builds one from a landing function code.
 */
package com.dorvano.finance.gfdob.presentation.common.bnpl

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsTrackEvents
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DobBNPLFragment : Hilt_DobBNPLFragment() {
    /**
     * Read lazily from the navigation arguments, and the deeplink in it may be null.
     */
    val args by navArgs<DobBNPLFragmentArgs>()
    override val viewModel by viewModels<DobBNPLViewModel>()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            DobBNPLScreen(
                onContinueClicked = { onBNPLContinueClicked() },
                onSecondaryButtonClicked = { redirectToGetirLanding() },
            )
        }
    }

    // This screen has no follow-up navigation target.
    override fun getNavDirections(): NavDirections? = null

    fun onBNPLContinueClicked() {
        DOBAnalyticsTrackEvents.paylaterContinueApplicationButtonClicked().send()
        // With no deeplink in the arguments, the tap only records the analytics event.
        args.deeplink?.let {
            performDeepLink(listOf(it))
        }
    }

    fun redirectToGetirLanding() {
        DOBAnalyticsTrackEvents.paylaterGetirLandingPageButtonClicked().send()
        val deeplink = Deeplink(
            functionCode = FunctionCodes.GETIR_LANDING,
        )
        // The mapper already yields a list, so it is passed unwrapped, unlike the single argument
        // deeplink above; a null result means no navigation happens.
        DeeplinkObjectMapper.map(deeplink)?.let {
            performDeepLink(it)
        }
    }
}
