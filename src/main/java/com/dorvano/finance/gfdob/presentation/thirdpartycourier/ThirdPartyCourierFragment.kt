/*
 * Shows a Compose screen that can open a warning drawer offering two ways to continue, then routes
 * the user by the choice made. The screen gets the view model's title and a reference to
 * showMessageBox, so Compose decides when the drawer opens. The button action builds a deep link
 * from two view-model values, or calls handleDeepLinkOrNavigate when either value is null or
 * empty. The text action resolves a landing route and starts it. Opening the drawer and tapping
 * either action each send an analytics event.
 */
package com.dorvano.finance.gfdob.presentation.thirdpartycourier

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsScreenEvents
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsTrackEvents
import com.dorvano.finance.gfdob.presentation.thirdpartycourier.screen.ThirdPartyCourierScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ThirdPartyCourierFragment: Hilt_ThirdPartyCourierFragment() {

    /**
     * Lazy delegate: the view model is created on the first read of viewModel, so it must not be
     * read before the fragment is attached.
     */
    private val viewModelDelegate = viewModels<ThirdPartyCourierViewModel>()

    override val viewModel: ThirdPartyCourierViewModel
        get() = viewModelDelegate.value

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit =
        {
            ThirdPartyCourierScreen(
                title = viewModel.title,
                showMessageBox = ::showMessageBox
            )
        }

    override fun getNavDirections(): NavDirections {
        // The same fixed string argument is passed to the courier status destination every time.
        return ThirdPartyCourierFragmentDirections.actionThirdPartyCourierFragmentToCourierStatusFragment("KURYE_NET")
    }

    fun showMessageBox() {

        // Sent each time the drawer is opened, before its content is built.
        DOBAnalyticsScreenEvents.screenAddressCompleteCourierBusyDrawer().send()

        val title = localise("GF_DOB_THIRD_PARTY_COURIER_SCREEN_DRAWER_TITLE")
        val description = localise("GF_DOB_THIRD_PARTY_COURIER_SCREEN_DRAWER_DESCRIPTION")
        val drawerType = MessageBoxType.WARNING
        // The button action comes first and the text action second; handlers are function
        // references and run only when tapped.
        val actions = listOf(
            MessageBoxAction(
                uiStyle = MessageBoxActionUIStyle.BUTTON,
                text = TextWrapper.Localise(localise("GF_DOB_THIRD_PARTY_COURIER_SCREEN_DRAWER_CONTINUE_BUTTON_THIRD_PARTY")),
                handler = ::continueWithThirdPartyCourier
            ),
            MessageBoxAction(
                uiStyle = MessageBoxActionUIStyle.TEXT,
                text = TextWrapper.Localise(localise("GF_DOB_THIRD_PARTY_COURIER_SCREEN_DRAWER_CONTINUE_BUTTON_GETIR")),
                handler = ::continueWithGetirCourier
            )
        )

        addMessageBox(
            MessageBox(
                messageType = drawerType,
                subTitle = TextWrapper.Localise(title),
                message = TextWrapper.Localise(description),
                dynamicActions = actions,
            )
        )
    }

    fun continueWithGetirCourier() {
        // resolve may return null; then nothing is opened, but the click event below is still
        // sent.
        val intent = routerManager.resolve(Route.GetirLanding())
        intent?.let {
            intent.navigate(requireContext())
        }

        DOBAnalyticsTrackEvents.addressCompleteGetirCourierBusyDrawerWithGetirCourierClicked().send()
    }

    fun continueWithThirdPartyCourier() {
        val isDeliverAreaAddress = viewModel.deliveryType
        val processPhase = viewModel.showAsRoot

        // Both values must be non-empty to build the deep link; for example, an empty deliveryType
        // takes the fallback path.
        if (isDeliverAreaAddress.isNullOrEmpty() || processPhase.isNullOrEmpty()) {
            handleDeepLinkOrNavigate()
        }else {
            // The deep link carries deliveryType under the key addressId and showAsRoot under the
            // key processPhase.
            val uri = Deeplink.asUri(
                code = FunctionCodes.DOB_PRODUCT_PROCESS_ADD_ADDRESS,
                keyValuePairs = listOf(
                    KeyValuePair(key = "addressId", value = viewModel.deliveryType),
                    KeyValuePair(key = "processPhase", value = viewModel.showAsRoot)
                )
            )
            // asUri can return null, in which case no deep link is performed.
            uri?.let { performDeepLink(it) }
        }

        // Sent on both branches, after navigation has been started.
        DOBAnalyticsTrackEvents.thirdPartyCourierContinueClicked().send()
    }
}
