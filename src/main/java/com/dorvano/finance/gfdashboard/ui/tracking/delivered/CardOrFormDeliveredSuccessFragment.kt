/*
 * Shows a Compose success screen after a card or form is delivered, built from navigation
 * arguments. The Lottie asset defaults to "information", and the subtitle and message keys default
 * to empty strings. Message box actions go to onActionSelected with a null first argument, and the
 * handler action opens the unregistered login route. Back navigation is disabled while this screen
 * is shown.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.delivered

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.fragment.navArgs
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfcore.wrapper.resolveLottieAsset
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class CardOrFormDeliveredSuccessFragment : Hilt_CardOrFormDeliveredSuccessFragment() {

    val args: CardOrFormDeliveredSuccessFragmentArgs by navArgs()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit =
        {

            val asset =
                (args.lottieName ?: "information").resolveLottieAsset()
            val subTitleKey = args.subTitleKey.orEmpty()
            val messageKey = args.messageKey.orEmpty()
            val onAction = remember(this) {
                { type: MessageBoxAction ->
                    onActionSelected(
                        null,
                        type
                    )
                }
            }
            val onLoginClick = remember(this) {
                {
                    val intent = routerManager.createIntent(Route.UnregisteredLogin())
                    // If the router yields no intent for the route, the tap does nothing.
                    if (intent != null) {
                        intent.navigate(requireContext())
                    }
                }
            }

            FormDeliveredSuccessScreen(
                image = asset,
                subTitleKey = subTitleKey,
                messageKey = messageKey,
                onMessageBoxAction = onAction,
                onMessageBoxHandlerAction = onLoginClick
            )
        }

    /**
     * The back callback is registered with this fragment as its lifecycle owner, so it is removed
     * automatically when the fragment's lifecycle is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses are consumed and ignored on this screen
        activity?.onBackPressedDispatcher?.addCallback(this) {
        }
    }

    companion object
}
