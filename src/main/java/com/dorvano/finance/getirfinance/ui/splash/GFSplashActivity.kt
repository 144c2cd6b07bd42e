/*
 * Runs the splash screen, which first asks the view model for a version check and, from its
 * result, either shows an update dialog or starts initialization, passing the device location only
 * when location services allow it. A second flow then reports the init result, which resolves the
 * screens to open before this activity finishes. Both flows are collected only while the activity
 * is resumed, and each state is flagged once handled so a repeated delivery is not acted on twice.
 * Message boxes that come with a success either hold back the next step, when any box waits for an
 * action, or are shown just after it. onCreate sets up these collectors before it triggers the
 * version check.
 */
package com.dorvano.finance.getirfinance.ui.splash

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.getirfinance.bridge.api.GetirFinanceBridge
import com.dorvano.finance.getirfinance.domain.model.VersionAction
import com.dorvano.finance.getirfinance.domain.model.VersionMessage
import com.dorvano.finance.gfbase.data.model.MessageBoxActionType
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.startNavigation
import com.dorvano.finance.gfbase.extensions.NavAnimation
import com.dorvano.finance.gfbase.extensions.openUri
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.getIntentArrayList
import com.dorvano.finance.gfcore.extensions.getQueryParameterOrNull
import com.dorvano.finance.gfcore.extensions.isFinanceApp
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfmapkit.manager.GFMapKitManager
import com.dorvano.finance.gfmapkit.utils.toGFLatLng
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
internal class GFSplashActivity : Hilt_GFSplashActivity() {

    /**
     * Provides checkVersionState and initState, the two flows watched below, and receives the init
     * call with location, deep links and the BNPL flag.
     */
    private val viewModel by viewModels<GFSplashViewModel>()

    @Inject
    lateinit var mapKitManager: GFMapKitManager


    private fun registerBackCallback() {
        // Replaces the default back behaviour with restartActivity, so a back press never just
        // closes the splash screen.
        onBackPressedDispatcher.addCallback(this) {
            restartActivity()
        }
    }

    private fun observeUiState() {
        // The same owner is used for both the scope and repeatOnLifecycle, so collection is tied
        // to one lifecycle.
        val checkVersionOwner = viewLifecycleOwner
        checkVersionOwner.lifecycleScope.launch {
            // Collection stops when the activity leaves RESUMED and starts again on return, so a
            // state already seen can arrive again; the isHandled flags are set for that case.
            checkVersionOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.checkVersionState.collect { state ->
                    when (state) {
                        is GFUIState.Loading -> {
                            setVisible(state.showProgress)
                            state.isHandled = true
                        }

                        is GFUIState.Success -> {
                            val data = state.data
                            val boxes = state.messageBoxes
                            setVisible(false)

                            if (boxes != null) {
                                // A box that waits for an action delays the next step until the user presses it
                                if (boxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(boxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            val msg = data.messageValue
                                            // The dialog needs both the update flag and a message;
                                            // if isNeedUpdate is true but messageValue is null,
                                            // init starts instead.
                                            if (data.isNeedUpdate && msg != null) {
                                                showUpdateDialog(msg)
                                            } else {
                                                launchInit()
                                            }
                                        }
                                    }
                                    state.isHandled = true
                                    // Ends handling of this one emission only; the flow keeps
                                    // being collected.
                                    return@collect
                                }

                                // No box waits for an action: continue right away, then show the boxes
                                val msg = data.messageValue
                                if (data.isNeedUpdate && msg != null) {
                                    showUpdateDialog(msg)
                                } else {
                                    launchInit()
                                }
                                // Here the boxes are shown after the update dialog or init has
                                // been started, not before.
                                showMessageBoxes(boxes)
                                state.isHandled = true
                            } else {
                                val msg = data.messageValue
                                if (data.isNeedUpdate && msg != null) {
                                    showUpdateDialog(msg)
                                } else {
                                    launchInit()
                                }
                                state.isHandled = true
                            }
                        }

                        is GFUIState.Error -> {
                            // An error delivered a second time is shown again only if it carries
                            // message boxes; a first delivery is always shown, and either way the
                            // state ends up marked handled.
                            if (state.isHandled) {
                                if (!state.error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.isHandled = true
                        }

                        // EMPTY carries nothing to show, so it is ignored.
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }

        val initOwner = viewLifecycleOwner
        // Mirrors the version collector, but its success leads to navigation rather than to the
        // update check.
        initOwner.lifecycleScope.launch {
            initOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.initState.collect { state ->
                    when (state) {
                        is GFUIState.Loading -> {
                            setVisible(state.showProgress)
                            state.isHandled = true
                        }

                        is GFUIState.Success -> {
                            val data = state.data
                            val boxes = state.messageBoxes
                            setVisible(false)

                            if (boxes != null) {
                                // A box that waits for an action delays the next step until the user presses it
                                if (boxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(boxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            // openNextScreens also finishes this activity, so
                                            // nothing runs on the splash after it.
                                            openNextScreens(data.resolveNextScreens())
                                        }
                                    }
                                    state.isHandled = true
                                    return@collect
                                }

                                // No box waits for an action: continue right away, then show the boxes
                                openNextScreens(data.resolveNextScreens())
                                showMessageBoxes(boxes)
                                state.isHandled = true
                            } else {
                                openNextScreens(data.resolveNextScreens())
                                state.isHandled = true
                            }
                        }

                        is GFUIState.Error -> {
                            if (state.isHandled) {
                                if (!state.error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.isHandled = true
                        }

                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }
    }

    private fun handleVersionAction(action: VersionAction) {
        when (action.actionType) {
            // CONTINUE starts init just as a version check that needs no update would.
            MessageBoxActionType.CONTINUE -> launchInit()

            MessageBoxActionType.DEEPLINK -> {
                action.deeplink?.let { deepLinks -> performDeepLink(deepLinks) }
                // The activity finishes even when the action has no deep link.
                finish()
            }

            MessageBoxActionType.URL -> {
                // Opening a URL leaves the splash open, so the user can return to the update
                // dialog flow.
                action.url?.let { urlString ->
                    openUri(Uri.parse(urlString))
                }
            }

            MessageBoxActionType.POPUPTO -> finish()
            else -> Unit
        }
    }

    private fun launchInit() {
        // Init runs inside launchOnResume on this activity's scope.
        lifecycleScope.launchOnResume {
            // Location is asked for only when the map service is available and location is
            // enabled; getLocation may still yield null, and then null is passed as well.
            if (mapKitManager.isServiceAvailable() && mapKitManager.isLocationEnabled()) {
                val location = mapKitManager.getLocation()
                val latLng = location?.toGFLatLng()
                viewModel.init(latLng, deepLinks, intent.data, getBnplFlag())
            } else {
                viewModel.init(null, deepLinks, intent.data, getBnplFlag())
            }
        }
    }

    override fun isUiVisible(): Boolean = true

    override fun isInForeground(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setComposeContent { GFSplashScreen() }

        GetirFinanceBridge.startSdk()
        // The map activity is opened with false before any state is observed.
        mapKitManager.openMapActivity(this, false)

        // Each creation of the splash clears the current session.
        sessionManager.get().clearSession()

        // Splash lifecycle
        registerBackCallback()
        // Tokens are cleared before the version check is requested, so a forced logout is applied
        // before any network step.
        handleForcedLogout()
        observeUiState()
        viewModel.checkVersion()
    }

    override fun restartActivity() {
        // In the finance app the splash just closes; otherwise it goes to the landing route, and
        // if no intent can be created for it, nothing happens.
        if (isFinanceApp()) {
            finish()
        } else {
            routerManager.createIntent(Route.GetirLanding())?.let { intent ->
                intent.startNavigation(this, NavAnimation.BACK_PRESS_HORIZONTAL_SLIDE)
            }
        }
    }

    fun getBnplFlag(): Boolean? {
        // Reads isFromBNPL only from the first deep link. toBooleanStrictOrNull accepts only
        // "true" or "false", so "TRUE" or "1" give null, as does a missing or empty list.
        return intent.getIntentArrayList("DEEP_LINKS", Uri::class.java)
            ?.toList()
            ?.takeIf { it.isNotEmpty() }
            ?.firstOrNull()
            ?.getQueryParameterOrNull("isFromBNPL")
            ?.toBooleanStrictOrNull()
    }

    fun handleForcedLogout() {
        // A missing GETIR_DOWN extra counts as false, so tokens stay.
        val forceLogout = intent.getBooleanExtra("GETIR_DOWN", false)
        if (forceLogout) {
            sessionManager.get().clearTokens()
        }
    }

    fun openNextScreens(nextScreens: List<Uri>) {
        // Opens the given screens with a fade, then closes the splash so back navigation does not
        // return to it.
        performNextScreens(nextScreens, NavAnimation.FADE)
        finish()
    }

    fun showUpdateDialog(model: VersionMessage) {
        // Every button action from the dialog goes through handleVersionAction.
        UpdateDialog(this, model) { action -> handleVersionAction(action) }.show()
    }
}
