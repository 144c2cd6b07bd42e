/*
 * Shows the contact-us success screen in a fragment and opens a tapped button's deeplink through
 * performDeepLink when one is set.
 */
package com.dorvano.finance.gfdashboard.ui.profile.contactus.successpage

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactUsSuccessFragment : Hilt_ContactUsSuccessFragment() {

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes.
     */
    val viewModel: ContactUsSuccessViewModel by viewModels()

    /**
     * A tap does nothing when the button model or its deeplink is null.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        ContactUsSuccessScreen(
            viewModel = viewModel,
            onButtonClick = { buttonModel ->
                buttonModel?.deeplink?.let { performDeepLink(it) }
            }
        )
    }
}
