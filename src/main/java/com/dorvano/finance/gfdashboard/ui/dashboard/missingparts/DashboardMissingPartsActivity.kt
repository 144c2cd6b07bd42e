/*
 * Hosts the missing-parts navigation graph in one fragment container and drives a Compose toolbar
 * from state held in the view model. On each destination change, the activity either hides the
 * toolbar on the address success page or attaches the Compose toolbar and pushes a new
 * ToolbarState built from the destination and its "closeable" argument. The toolbar's left button
 * finishes the activity. Its right button opens a warning message box whose log-out action routes
 * to the pre-login screen.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.missingparts

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavDestination
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.navController
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity
import com.dorvano.finance.gfcomponents.components.toolbar.GFToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcomponents.extensions.addCompose
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdashboard.R
import com.dorvano.finance.gfdashboard.databinding.GfActivityDashboardMissingPartsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DashboardMissingPartsActivity : Hilt_DashboardMissingPartsActivity() {

    /**
     * NONE skips locking, so the binding must only be touched on the main thread; setContentView
     * is its first access.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        GfActivityDashboardMissingPartsBinding.inflate(layoutInflater)
    }

    private val viewModel: DashboardMissingPartsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val container: FragmentContainerView = binding.container
        // The flag is true only on a fresh start, not when the activity is recreated from saved
        // state.
        setupNavController(
            container,
            savedInstanceState == null,
            R.navigation.gf_navigation_dashboard_missing_parts
        )

        // NavController calls a newly added listener at once if a destination is already current,
        // so the first page's toolbar is set here as well.
        container.navController.addOnDestinationChangedListener { _, destination, arguments ->
            onNavDestinationChanged(destination, arguments)
        }
    }

    private fun onNavDestinationChanged(destination: NavDestination, arguments: Bundle?) {
        // Null when the destination has no arguments; false when arguments exist but lack the key.
        // The two lead to different toolbars below.
        val closeable = arguments?.getBoolean("closeable")
        if (destination.id == R.id.missingPartsAddAddressSuccessPageFragment) {
            binding.toolbar.visibility = View.GONE
        } else {
            val toolbar = binding.toolbar
            toolbar.visibility = View.VISIBLE
            // The composable collects the view model's flow, so the setToolbarState call in
            // applyToolbarState recomposes it with the new title and buttons.
            toolbar.addCompose {
                val state: ToolbarState by viewModel.toolbarState.collectAsState()
                GFToolbar(
                    modifier = Modifier.fillMaxWidth(),
                    state = state,
                    onLeftClick = ::finish,
                    onRightClick = ::showCloseMessageBox,
                )
            }
            applyToolbarState(destination, closeable)
        }
    }

    private fun applyToolbarState(destination: NavDestination, closeable: Boolean?) {
        // On the address page, closeable true shows back only, false shows close only, and null
        // shows neither button.
        val state: ToolbarState = if (destination.id == R.id.missingPartsAddAddressPageFragment) {
            ToolbarState(
                title = localise("GF_MISSING_INFO_ADDRESS_PAGE_TITLE"),
                colorToolbar = ToolbarColor.WHITE,
                backVisible = closeable == true,
                closeVisible = closeable == false,
            )
        } else {
            // Other pages never show back and show close only when closeable is true. The title
            // comes from the destination label and is null if the label is missing.
            ToolbarState(
                title = destination.label?.toString()?.fromCharSequence(),
                colorToolbar = ToolbarColor.WHITE,
                backVisible = false,
                closeVisible = closeable == true
            )
        }
        viewModel.setToolbarState(state)
    }

    /**
     * Only the log-out action has a handler. The quit action carries just text and style.
     */
    private fun showCloseMessageBox() {
        addMessageBox(
            MessageBox(
                messageType = MessageBoxType.WARNING,
                touchToDismiss = true,
                subTitle = localise("GF_MISSING_INFO_CLOSE_MESSAGEBOX_SUBTITLE"),
                message = localise("GF_MISSING_INFO_CLOSE_MESSAGEBOX_MESSAGE"),
                messageBoxAction = listOf(
                    MessageBoxAction(
                        text = localise("GF_GENERAL_BUTTON_LOG_OUT"),
                        uiStyle = MessageBoxActionUIStyle.BUTTON,
                        handler = ::navigateToLanding
                    ),
                    MessageBoxAction(
                        text = localise("GF_GENERAL_BUTTON_QUIT"),
                        uiStyle = MessageBoxActionUIStyle.UNDERLINETEXT,
                    )
                )
            )
        )
    }

    private fun navigateToLanding() {
        // If createIntent returns null, the safe call skips navigation and the activity stays
        // open.
        routerManager.createIntent(Route.PreLogin())?.navigate(this)
    }

    companion object
}
