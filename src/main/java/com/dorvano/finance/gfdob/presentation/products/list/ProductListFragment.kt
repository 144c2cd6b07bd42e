/*
 * Shows a Compose product-selection screen inside a Hilt fragment and routes the user's choices.
 * Applying for a product is debounced, then sends analytics events, notifies the view model and
 * opens digital onboarding through a deeplink that carries the product type. Asking for details
 * navigates to the detail destination instead. The system back press goes to the pre-login route,
 * while the screen's own back action navigates up.
 */
package com.dorvano.finance.gfdob.presentation.products.list

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfanalytics.identifier.AnalyticsIdentifier
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.startNavigation
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.extensions.NavAnimation
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.safeNavigateUp
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcommon.common.domain.model.DOBProductType
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsAdjustEvents
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsScreenEvents
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsTrackEvents
import com.dorvano.finance.gfdob.presentation.onboarding.DigitalOnboardingActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class ProductListFragment : Hilt_ProductListFragment() {

    companion object {
        fun newInstance() = ProductListFragment()
    }

    private val viewModel: ProductListViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        // The callback is bound to this fragment's lifecycle. If createIntent returns null, the
        // press is still consumed and nothing navigates.
        activity?.onBackPressedDispatcher?.addCallback(this@ProductListFragment) {
            routerManager.createIntent(Route.PreLogin())?.let {
                startNavigation(it, requireActivity(), NavAnimation.BACK_PRESS_HORIZONTAL_SLIDE)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        send(DOBAnalyticsScreenEvents.screenProductSelection())
    }

    private fun navigateToDetail(productType: DOBProductType) {
        // Only the enum's name is passed, so the detail destination receives a string argument.
        val action = ProductListFragmentDirections.actionProductListToProductDetail(productType.name)
        safeNavigate(action)
    }

    /**
     * The one pending debounced call, shared by every call to debounce; a new call replaces it.
     */
    private var debounceJob: Job? = null

    // Runs method with data after delayTime ms, cancelling any pending call.
    private fun <T> debounce(data: T, delayTime: Long = 500L, method: (T) -> Unit){
        debounceJob?.cancel()
        debounceJob = null
        // Runs in lifecycleScope, so a pending call ends when the fragment's lifecycle is
        // destroyed. Example: taps at 0 ms and 300 ms cancel the first job, and the method runs
        // once at 800 ms with the second tap's data.
        debounceJob = lifecycleScope.launch {
            delay(delayTime)
            method(data)
        }
    }

    private fun navigateToDigitalOnboarding(productType: DOBProductType) {
        // Only the last apply within 500 ms sends events and navigates.
        debounce(productType){
            send(DOBAnalyticsTrackEvents.productSelectionApplyClicked(productType))
            send(
                    event = DOBAnalyticsAdjustEvents.createProductTypeTrackEvent(productType),
                    destination = AnalyticsIdentifier.ADJUST
            )
            val list = listOf(
                    KeyValuePair("productType", productType.name)
            )

            viewModel.onProductApplied()
            val navigation = DigitalOnboardingActivity.createRoutingData(list)
            // If the mapper returns null, no navigation happens, although the events were already
            // sent and the view model notified.
            DeeplinkObjectMapper.map(navigation)?.let { performDeepLink(it) }
        }

    }


    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        ProductListScreen(
            Modifier,
            onProductSelected = ::navigateToDigitalOnboarding,
            navigateToDetail = ::navigateToDetail
        ) {
            // The trailing lambda is the screen's own back action.
            safeNavigateUp()
        }
    }
}
