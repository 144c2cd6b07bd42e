/*
 * Shows a full-screen Compose pre-info screen whose texts come from navigation arguments, and
 * blocks the system back button while it is shown. Continuing forwards the auth code, SDK token
 * and identification number to the document reader destination. The right icon instead opens the
 * splash route through a router-built intent.
 */
package com.dorvano.finance.gfdob.presentation.document.sign.preinfo

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.fragment.navArgs
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.extensions.safeNavigate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class CustomerDocumentPreInfoFragment : Hilt_CustomerDocumentPreInfoFragment() {

    private val args: CustomerDocumentPreInfoFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The empty callback consumes every back press while the fragment's lifecycle is active,
        // so back does nothing on this screen.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            // Prevent user from pressing back button
        }
    }

    /**
     * The screen's title is filled from subTitleText and its subtitle from messageText.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable (() -> Unit) = {
        CustomerDocumentPreInfoScreen(
            modifier = Modifier.fillMaxSize(),
            title = args.subTitleText,
            subtitle = args.messageText,
            buttonText = args.buttonText,
            onContinueClicked = {
                safeNavigate(
                    CustomerDocumentPreInfoFragmentDirections.actionPreInfoDocumentFragmentToDocumentReaderFragment(
                        args.authCode,
                        args.sdkToken,
                        args.identificationNumber
                    )
                )
            },
            onRightIconOnClicked = {
                routerManager.createIntent(Route.GFSplash())?.navigate(requireContext())
            }
        )
    }

}
