/*
 * Hosts the missing-parts navigation graph and keeps one toolbar in step with the screen being
 * shown. onCreate inflates the layout, sets up navigation on the fragment container and registers
 * a destination listener. On each destination change the listener either hides the toolbar or
 * shows a Compose toolbar and pushes a new ToolbarState into the view model, which the toolbar
 * collects. The toolbar's right button opens a warning message box whose log-out action routes to
 * the pre-login screen.
 */
package com.dorvano.finance.gfkyc.dashboard.missingparts.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.navigation.NavDestination
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.getNavController
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfcomponents.components.toolbar.GFToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcomponents.extensions.addCompose
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfkyc.R
import com.dorvano.finance.gfkyc.databinding.GfActivityMissingPartsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
internal class MissingPartsActivity : Hilt_MissingPartsActivity() {
    companion object {}

    /**
     * NONE skips lock overhead; the binding is first read in onCreate by setContentView, so it is
     * inflated there.
     */
    internal val binding by lazy(LazyThreadSafetyMode.NONE) {
        GfActivityMissingPartsBinding.inflate(layoutInflater)
    }

    /**
     * Holds the toolbar state: updateToolbarState writes it and the Compose toolbar reads it
     * through collectAsState, so each write recomposes the toolbar.
     */
    private val viewModel: MissingPartsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A null saved state means a fresh launch, so the deep link is handled only then and is
        // not replayed after recreation.
        val isNewInstance: Boolean = savedInstanceState == null
        binding.fragmentContainer.apply {
            setupNavController(
                this,
                handleDeeplink = isNewInstance,
                graphResId = R.navigation.navigation_missing_parts
            )

            getNavController().addOnDestinationChangedListener { _, dest, bundle ->
                updateToolbarForDestination(dest, bundle)
            }
        }
    }

    private fun updateToolbarForDestination(dest: NavDestination, bundle: Bundle?) {
        // getBoolean gives false for a missing key, so closeable is null only when the destination
        // has no argument bundle.
        val closeable = bundle?.getBoolean("closeable")
        val currentDestination = navController?.currentDestination?.id
        when (currentDestination) {
            // The capture-success screen has no toolbar, and its toolbar state is left as it was.
            R.id.missingPartsIdentityCardCaptureSuccessFragment -> {
                binding.toolbar.visibility = View.GONE
            }

            else -> {
                binding.toolbar.apply {
                    visibility = View.VISIBLE
                    // The left button closes the activity outright, while the right button asks
                    // for confirmation first.
                    addCompose {
                        GFToolbar(
                            modifier = Modifier.fillMaxWidth(),
                            state = viewModel.toolbarState.collectAsState().value,
                            onLeftClick = ::finish,
                            onRightClick = ::showCloseMessageBox
                        )
                    }
                }
                updateToolbarState(dest, closeable)
            }
        }
    }

    private fun updateToolbarState(
        destination: NavDestination,
        closeable: Boolean?
    ) {
        // On the capture screen, closeable true shows only back, false shows only close, and null
        // shows neither. Any other screen never shows back, shows close only for true, and takes
        // its title from the destination label.
        val toolbarState = when (destination.id) {
            R.id.missingPartsIdentityCardCaptureFragment -> ToolbarState(
                title = localise("GF_MISSING_INFO_IDENTITY_HEADER"),
                colorToolbar = ToolbarColor.WHITE,
                backVisible = closeable == true,
                closeVisible = closeable == false
            )

            else -> ToolbarState(
                title = destination.label?.toString()?.fromCharSequence(),
                colorToolbar = ToolbarColor.WHITE,
                backVisible = false,
                closeVisible = closeable == true
            )
        }
        viewModel.setToolbarState(toolbarState)
    }

    private fun showCloseMessageBox() {
        // The box can be dismissed. Only the log-out action has a handler; the quit action just
        // closes the box.
        addMessageBox(
            messageBox = MessageBox(
                messageType = MessageBoxType.WARNING,
                subTitle = localise("GF_MISSING_INFO_CLOSE_MESSAGEBOX_SUBTITLE"),
                message = localise("GF_MISSING_INFO_CLOSE_MESSAGEBOX_MESSAGE"),
                cancelable = true,
                messageBoxAction = listOf(
                    MessageBoxAction(
                        text = localise("GF_GENERAL_BUTTON_LOG_OUT"),
                        uiStyle = MessageBoxActionUIStyle.BUTTON,
                        handler = {
                            navigateToLanding()
                        }
                    ),
                    MessageBoxAction(
                        text = localise("GF_GENERAL_BUTTON_QUIT"),
                        uiStyle = MessageBoxActionUIStyle.UNDERLINETEXT
                    )
                )
            )
        )
    }

    /**
     * Navigates to the PreLogin screen.
     */
    private fun navigateToLanding() {
        (routerManager.createIntent(Route.PreLogin())
            ?.navigate(this))
    }
}
