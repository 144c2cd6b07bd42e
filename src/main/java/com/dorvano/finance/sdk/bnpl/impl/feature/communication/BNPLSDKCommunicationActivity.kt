/*
 * Hosts the Compose communication screen on a Hilt-provided view model and sends a brief-screen
 * analytics event each time the activity is created. It also filters incoming deep links: links
 * with no route go to the not-found handler, BuyNowPayLaterSDK routes go to the base handling, and
 * any other route is sent to splash, validating a guest session first.
 */
package com.dorvano.finance.sdk.bnpl.impl.feature.communication

import android.net.Uri
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.extensions.NavAnimation
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbnpl.domain.analytics.BNPLAnalyticScreenEvents
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class BNPLSDKCommunicationActivity : Hilt_BNPLSDKCommunicationActivity() {
    /**
     * Created lazily on first access and kept across configuration changes.
     */
    val viewModel: BNPLSDKCommunicationViewModel
            by viewModels()

    //region Lifecycle Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        setComposeContent {
            CommunicationScreen(
                viewModel = viewModel
            )
        }

        // This runs on every onCreate, including recreation; the event position is "application"
        // while its configurations carry "pre-check-out".
        send(
            BNPLAnalyticScreenEvents.briefScreen(
                position = "application",
                hasCreditScore = false,
                analyticsConfigurations = viewModel
                    .buildAnalyticsConfigurations()
                    .copy(position = "pre-check-out")
            )
        )
    }
    //endregion

    //region Base Methods
    override fun isUiVisible(): Boolean = true

    override fun isDialogShowing(): Boolean = true

    override fun isInForeground(): Boolean = false
    //endregion

    //region Deep link methods
    override fun performDeepLink(deepLinks: List<Uri>, animation: NavAnimation) {
        val route = routerManager.findRoute(deepLinks)
        when {
            // A null route means findRoute matched none of the links.
            route == null -> onDeepLinkNotFound()
            route !is Route.BuyNowPayLaterSDK -> {
                // A guest session is validated before control passes to splash.
                if (sessionManager.get().isGuestSession()) {
                    sessionManager.get().validateSession()
                }
                // Smart cast makes route non-null here; if createIntent returns null, nothing
                // navigates.
                routerManager.createIntent(
                    Route.GFSplash(
                        deepLinks = route.deepLinks
                    )
                )?.navigate(this)
            }
            else -> super.performDeepLink(deepLinks, animation)
        }
    }
    //endregion

    companion object
}
