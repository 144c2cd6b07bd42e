/*
 * Hosts KmhSuccessScreen in a Hilt-injected fragment, passing it the fragment-scoped view model
 * and forwarding each deep link the screen reports to performDeepLink.
 */
package com.dorvano.finance.gfkmh.ui.successpage

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KmhSuccessFragment : Hilt_KmhSuccessFragment() {

    val viewModel: KmhSuccessViewModel by viewModels()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        KmhSuccessScreen(
            viewModel = viewModel,
            onDeeplinkClick = { deepLink ->
                performDeepLink(deepLink)
            }
        )
    }
}
