/*
 * Hosts the Compose screen built by kycFailScreen and wires its two callbacks to navigation. The
 * confirm callback builds an internal deeplink from the view model's navigation code and process
 * phase, or falls back to the address-confirmation deeplink. The location callback and the Compose
 * back handler both raise the same end-session warning, whose primary button leaves for the
 * pre-login route. onCreate also registers an activity back callback that does nothing.
 */
package com.dorvano.finance.gfdob.presentation.common.kycfail

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.data.model.toKeyValuePair
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdob.presentation.common.kycfail.components.kycFailScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KYCFailFragment : Hilt_KYCFailFragment() {

    /**
     * The view model supplies the navigation code, process phase and the auto-location and
     * back-visible flags read by navigateToConfirmScreen.
     */
    override val viewModel: KYCFailViewModel by viewModels()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            kycFailScreen(
                viewModel = viewModel,
                onConfirm = {
                    navigateToConfirmScreen()
                },
                onConfirmLocation = {
                    showEndSessionMessageBox()
                }
            )

            // While this content is composed, a system back press shows the end-session warning
            // instead of leaving the screen.
            BackHandler(
                onBack = {
                    showEndSessionMessageBox()
                }
            )
        }
    }

    // Consumes activity back presses without any action
    private fun ignoreBackPress(onBackPressCallback: OnBackPressedCallback) {}

    /**
     * Returns null, so this fragment supplies no navigation directions.
     */
    override fun getNavDirections(): NavDirections? {
        return null
    }

    fun navigateToConfirmScreen() {
        // Both values are required: with a code but a phase of "", the else branch runs and opens
        // address confirmation instead.
        if (viewModel.navigationCodeAsInt != null && viewModel.processPhase.isNullOrEmpty().not()) {
            // If fromCode finds no function code, deeplink stays null and no navigation happens.
            val deeplink = FunctionCodes.fromCode(viewModel.navigationCodeAsInt)?.let { functionCode ->
                Deeplink.asUri(
                    functionCode,
                    listOf(
                        "processPhase".toKeyValuePair(viewModel.processPhase.orEmpty()),
                        "autoLocation".toKeyValuePair(viewModel.isAutoLocation().toString()),
                        "backVisible".toKeyValuePair(viewModel.isBackVisible().toString())
                    ),
                    isInternal = true
                )
            }
            deeplink?.let { performDeepLink(it) }
        } else {
            Deeplink.asUri(FunctionCodes.DOB_ADDRESS_CONFIRMATION, isInternal = true)?.let { performDeepLink(it) }
        }
    }

    fun navigateToLanding() {
        // createIntent may return null, and then nothing is launched.
        routerManager.createIntent(Route.PreLogin())?.navigate(requireContext())
    }

    fun showEndSessionMessageBox() {
        val title = localise("GF_DOB_LOGOUT_SUBTITLE")
        val message = localise("GF_DOB_LOGOUT_MESSAGE")
        val actions: List<MessageBoxAction> = buildList {
            add(
                MessageBoxAction(
                    text = localise("GF_DOB_LOGOUT_BUTTON"),
                    uiStyle = MessageBoxActionUIStyle.BUTTON,
                    handler = {
                        navigateToLanding()
                    }
                )
            )
            // The quit action has no handler of its own.
            add(
                MessageBoxAction(
                    text = localise("GF_GENERAL_BUTTON_QUIT"),
                    uiStyle = MessageBoxActionUIStyle.UNDERLINETEXT,
                    handler = null
                )
            )
        }

        // The box is cancelable, so it can be dismissed without choosing either action.
        addMessageBox(
            MessageBox(
                title = title,
                message = message,
                messageType = MessageBoxType.WARNING,
                cancelable = true,
                messageBoxAction = actions
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this fragment as the lifecycle owner ties the callback to the fragment's
        // lifecycle, and ignoreBackPress takes the press without acting on it.
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressed = ::ignoreBackPress)
    }

    companion object {
        /**
         * The factory takes no arguments.
         */
        fun create(): KYCFailFragment {
            return KYCFailFragment()
        }
    }
}
