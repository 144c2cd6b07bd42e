/*
 * Shows the welcoming screen in Compose once a welcoming model is available, and otherwise hands
 * off to the next screens with an empty list. Back presses and restartActivity either close the
 * activity or open a landing route, and both log a button-click analytics event. A self deep link
 * passes its isFromBNPL query value to the view model. Screen views are logged on every resume,
 * and on Android 13 and later the notification permission is requested on creation.
 */
package com.dorvano.finance.gflogin.ui.welcoming

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.startNavigation
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.NavAnimation
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.getQueryParameterOrNull
import com.dorvano.finance.gfcore.extensions.isFinanceApp
import com.dorvano.finance.gflogin.domain.analytics.LoginAnalyticsScreenEvents
import com.dorvano.finance.gflogin.domain.analytics.LoginAnalyticsTrackEvents
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class WelcomingActivity : Hilt_WelcomingActivity() {

    @Inject
    lateinit var welcomingManager: WelcomingManager

    private val viewModel: WelcomingViewModel by viewModels()

    /**
     * The launcher is registered in a property initializer so that registration happens before the
     * activity starts. Its result is ignored, so a denial changes nothing here.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { }

    override fun restartActivity() {
        // Under the finance app the activity just finishes. Otherwise the landing intent is
        // started with a back-slide animation, and nothing happens if createIntent returns null.
        if (isFinanceApp()) finish()
        else routerManager.createIntent(Route.GetirLanding())?.let { it.startNavigation(this, NavAnimation.BACK_PRESS_HORIZONTAL_SLIDE) }
        // The event is logged on both branches, including back presses that are routed here by the
        // dispatcher callback.
        trackLoginEvent()
    }

    private fun trackLoginEvent() {
        LoginAnalyticsTrackEvents.welcomingPageButtonClickedTrack.send()
    }

    private fun trackScreenView() {
        LoginAnalyticsScreenEvents.welcomingScreen(sessionManager.get().isGuestSession()).send()
    }

    override fun navigateSelfDeepLink(deeplink: Uri) {
        super.navigateSelfDeepLink(deeplink)
        // The value is null when the query parameter is absent, and super handles the link first.
        viewModel.setFromBnpl(deeplink.getQueryParameterOrNull("isFromBNPL"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setComposeContent {
            // The apply block returns the non-null model, so performNextScreens(emptyList()) runs
            // only when rememberWelcomingModel returns null.
            welcomingManager.rememberWelcomingModel()?.apply {
                WelcomingScreen(modifier = Modifier.fillMaxSize(), viewModel = viewModel, welcomeModel = this)
            } ?: performNextScreens(emptyList())
        }

        // The callback is registered with this activity as lifecycle owner, so it is removed
        // automatically on destroy.
        onBackPressedDispatcher.addCallback(this) { restartActivity() }

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // request. The request runs on every onCreate, including after a configuration change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    override fun onResume() {
        super.onResume()
        trackScreenView()
    }

    override fun onActionSelected(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        // Only the first deeplink's authority is checked. A landing function code closes the
        // activity, while any other action or a null deeplink list goes to the default handling.
        when (messageBoxAction.deeplink?.firstOrNull()?.authority) {
            FunctionCodes.GETIR_LANDING.code.toString() -> finish()
            else -> super.onActionSelected(dialog, messageBoxAction)
        }
    }
}
