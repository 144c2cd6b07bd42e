/*
 * Hosts the Compose success screen shown at the end of an application flow, passing it the
 * delivery estimate, delivery type, animation and message text read from the view model. Creating
 * the view sends an Adjust event. The track-card button sends a tracking analytics event. If a
 * serialized deeplink arrived as a navigation argument, the button then opens it, and in every
 * case it finishes the host activity.
 */
package com.dorvano.finance.gfdob.presentation.successpage

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.navArgs
import com.dorvano.finance.gfanalytics.identifier.AnalyticsIdentifier
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.ui.fragment.GFBaseFragment
import com.dorvano.finance.gfcommon.common.domain.model.DOBProductType
import com.dorvano.finance.gfcore.manager.GFJsonParser
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsAdjustEvents
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsTrackEvents
import com.dorvano.finance.gfdob.presentation.successpage.screen.ApplicationCompleteScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ApplicationCompleteFragment: Hilt_ApplicationCompleteFragment() {
    override val viewModel: ApplicationCompleteViewModel by viewModels()
    private val args by navArgs<ApplicationCompleteFragmentArgs>()
    /**
     * Returns null, so this fragment gives its base class no navigation directions.
     */
    override fun getNavDirections(): NavDirections? = null

    @Inject
    lateinit var jsonParser: GFJsonParser

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            val estimatedDate = viewModel.estimatedDeliveryTime
            val deliveryStatus = viewModel.deliveryType
            val lottieImage = viewModel.lottieImage
            val successMessageText = viewModel.successMessageText
            // Keyed on the fragment, so recompositions reuse the same callback instead of building
            // a new lambda each time.
            val trackCardButtonAction = remember(this) {
                {
                    // The event is sent before routing because routing ends by finishing the
                    // activity.
                    DOBAnalyticsTrackEvents.courierTrackClicked(onboardingViewModel.productType.value as DOBProductType).send()
                    routeDeepLinkAndFinish()
                }
            }
            ApplicationCompleteScreen(
                estimatedDate = estimatedDate,
                lottieImage = lottieImage,
                deliveryStatus = deliveryStatus,
                successMessageText = successMessageText,
                trackCardButtonAction = trackCardButtonAction
            )
        }
    }

    private fun routeDeepLinkAndFinish() {
        // Each step is null-safe: a missing argument, a null deserialization result or a null
        // mapping skips the deeplink without error.
        args.trackingDeeplinkModelString?.let {
            val trackingDeeplink = jsonParser.deserialize(it, Deeplink::class.java)
            val uris = trackingDeeplink?.let { deeplink -> DeeplinkObjectMapper.map(response = deeplink) }
            uris?.let { urisList -> performDeepLink(urisList) }
        }
        // Runs whether or not a deeplink was performed.
        requireActivity().finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent on every view creation, so a recreated view sends it again.
        DOBAnalyticsAdjustEvents.applicationCompleteAdjustEvent().send(AnalyticsIdentifier.ADJUST)
    }
}
