/*
 * Hosts the product detail Compose screen and turns its button callbacks into deep-link
 * navigation. At click time it reads the product type from the view model's productTypeFlow. That
 * type chooses between the account and loan simulation links, or it is passed by name to digital
 * onboarding. System back and the screen's back press both go through safeNavigateUp.
 */
package com.dorvano.finance.gfdob.presentation.products.detail

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.data.model.toKeyValuePair
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.extensions.safeNavigateUp
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcommon.common.domain.model.DOBProductType
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsScreenEvents
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsTrackEvents
import com.dorvano.finance.gfdob.presentation.onboarding.DigitalOnboardingActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class ProductDetailFragment : Hilt_ProductDetailFragment() {

    val viewModel: ProductDetailViewModel by viewModels()

    /**
     * BackHandler intercepts the system back press inside the composition, so it takes the same
     * safeNavigateUp path as the screen's own onBackPress callback.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        BackHandler { safeNavigateUp() }

        ProductDetailScreen(
            modifier = Modifier,
            viewModel = viewModel,
            onApplyClicked = ::navigateToApplication,
            onCalculateButtonClicked = ::navigateToCalculation,
            onBackPress = this@ProductDetailFragment::safeNavigateUp,
        )
    }

    fun navigateToCalculation() {
        // The value is read when the button is clicked, after the view model's init has set it
        // from the arguments; NONE or any other type falls to the empty else branch, so the click
        // does nothing.
        when (viewModel.productTypeFlow.value) {
            DOBProductType.BANK_ACCOUNT -> navigateToAccountSimulation()
            DOBProductType.LOAN -> navigateToLoanSimulation()
            else -> { }
        }
    }

    // The loan simulation screen also serves the account simulation, narrowed down by "showOnly".
    fun navigateToAccountSimulation() {
        val queryParams = listOf(
                "previousScreen".toKeyValuePair("DOB"),
                "showOnly".toKeyValuePair("account"),
        )
        // If asUri yields null, the let block is skipped and no navigation happens.
        Deeplink.asUri(FunctionCodes.LOAN_SIMULATION, queryParams)?.let { performDeepLink(it) }
    }

    /**
     * This targets the same simulation function code as the account case and differs only in
     * showOnly being "loan".
     */
    fun navigateToLoanSimulation() {
        val queryParams = listOf(
                "previousScreen".toKeyValuePair("DOB"),
                "showOnly".toKeyValuePair("loan"),
        )
        Deeplink.asUri(FunctionCodes.LOAN_SIMULATION, queryParams)?.let { performDeepLink(it) }
    }

    fun navigateToApplication() {
        openDigitalOnboarding()
    }

    private fun openDigitalOnboarding() {
        // The track event is sent before the deep link is built, so it is recorded even when no
        // link results.
        DOBAnalyticsTrackEvents.productDetailApplyClicked(viewModel.productTypeFlow.value).send()
        // The enum constant's name is passed as the value; for example, LOAN gives the pair
        // productType/LOAN.
        val params = listOf(KeyValuePair("productType", viewModel.productTypeFlow.value.name))
        // The mapper turns the onboarding deeplink into a list of Uris; a null result skips
        // navigation.
        val deeplinks: List<Uri>? = DeeplinkObjectMapper.map(DigitalOnboardingActivity.createDeeplink(params))
        deeplinks?.let { performDeepLink(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DOBAnalyticsScreenEvents.screenProductDetail(viewModel.productTypeFlow.value)
    }
}
