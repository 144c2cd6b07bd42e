/*
 * Shows a static FAST information screen whose texts depend on a KYC screen flow, and routes the
 * user onward. onCreate first copies the flow from the launching deep link into the view model,
 * then composes the screen from that view model's model. Close and back both lead to the landing
 * route, while the main button branches on the same stored flow.
 */
package com.dorvano.finance.gfkyc.base.fast

import android.net.Uri
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.extensions.getIntentArrayList
import com.dorvano.finance.gfcore.extensions.getQueryParameterOrNull
import com.dorvano.finance.gfkyc.analytics.KYCAnalyticsScreenEvents
import com.dorvano.finance.gfkyc.base.common.model.KYCScreenFlow
import com.dorvano.finance.gfkyc.base.fast.screen.FastScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class FastActivity : Hilt_FastActivity() {

    private val viewModel: FastScreenViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before setComposeContent. screenFlow is a plain field, so a flow set after
        // composition would not change the texts shown.
        handleDeepLinks()

        setComposeContent {
            FastScreen(
                modifier = Modifier
                    .fillMaxSize()
                    .navigationBarsPadding(),
                data = viewModel.getScreenModel(),
                onClosedClicked = {
                    navigateLanding()
                },
                onButtonClicked = { navigateNextScreen() }
            )
        }

        // This replaces the default back behaviour, so back goes to landing like the close button
        // instead of just finishing this activity.
        this.onBackPressedDispatcher.addCallback(this) {
            navigateLanding()
        }

        KYCAnalyticsScreenEvents.dobFastViewed().send()
    }

    /**
     * createIntent may return null, and then nothing happens and the user stays on this screen.
     * The same holds for the other navigate helpers.
     */
    private fun navigateLanding() {
        (routerManager.createIntent(Route.GetirLanding()))?.let {
            it.navigate(this)
        }
    }

    private fun navigateNextScreen() {
        // Digital onboarding continues to unregistered login; every other flow, for example
        // FORGOTTEN_PASSWORD, goes to splash.
        if (viewModel.screenFlow == KYCScreenFlow.DIGITAL_ONBOARDING) {
            navigateUnregisteredLogin()
        } else {
            navigateSplash()
        }
    }

    private fun navigateSplash() {
        (routerManager.createIntent(Route.GFSplash()))?.let {
            it.navigate(this)
        }
    }

    private fun navigateUnregisteredLogin() {
        (routerManager.createIntent(Route.UnregisteredLogin()))?.let {
            it.navigate(this)
        }
    }

    // Reads the screen flow from the last deep link, falling back to digital onboarding
    private fun handleDeepLinks() {
        // Only the last URI of the DEEP_LINKS extra counts. A missing or empty list leaves
        // screenFlow unchanged.
        intent.getIntentArrayList("DEEP_LINKS", Uri::class.java)
            ?.toList()
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                when (it.last()) {
                    is Uri -> {
                        (it.last() as Uri).run {
                            // Without a fastScreenFlow parameter, screenFlow is left untouched.
                            getQueryParameterOrNull("fastScreenFlow")?.let { flow ->
                                viewModel.screenFlow = runCatching {
                                    // valueOf matches enum names exactly and throws on anything
                                    // else. For example, fastScreenFlow=UPDATE_PHONE_NUMBER
                                    // selects that flow, while update_phone_number falls back.
                                    KYCScreenFlow.valueOf(flow)
                                }.getOrDefault(
                                    KYCScreenFlow.DIGITAL_ONBOARDING
                                )
                            }
                        }
                    }
                }
            }

    }
}
