/*
 * Shows the about-us screen in Compose and links its taps to navigation, the clipboard and
 * analytics. The view model supplies the screen state and config. Tapping a quick transaction item
 * opens its deeplink and logs its event name, and tapping text copies it.
 */
package com.dorvano.finance.gfdashboard.ui.profile.aboutus

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.collectAsStateSuccess
import com.dorvano.finance.gfcomponents.components.quicktransactionsview.item.QuickTransactionItem
import com.dorvano.finance.gfcore.extensions.copyStringToClipboard
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsScreenEvents
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsTrackEvents
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileAboutUsViewData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProfileAboutUsFragment : Hilt_ProfileAboutUsFragment() {

    @Inject
    lateinit var textManager: GFTextManager

    val viewModel: ProfileAboutUsViewModel by viewModels()

    /**
     * The deeplink and the event name are null-checked separately, so an item can navigate without
     * logging or log without navigating. Copying is skipped when the fragment has no context.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        val state = viewModel.state.collectAsStateSuccess(this)
        profileAboutUsScreen(
            modifier = Modifier.fillMaxSize(),
            viewData = state.value as ProfileAboutUsViewData,
            config = viewModel.config,
            onTransactionLocalClick = { quickTransactionItem: QuickTransactionItem? ->
                quickTransactionItem?.deeplink?.let(::performDeepLink)
                quickTransactionItem?.eventName?.let(::trackTextCopy)
            },
            onTextClick = { text ->
                context?.copyStringToClipboard(text)
            },
        )
    }

    /**
     * Needs an attached fragment, because requireContext throws otherwise. The resolved string
     * becomes the about-app event payload.
     */
    fun trackTextCopy(textWrapper: TextWrapper) {
        val text = textWrapper.asString(requireContext(), textManager)
        send(DashboardAnalyticsTrackEvents.appAboutEvent(text))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from a deeplinked screen, so one visit can log
        // several screen views.
        send(DashboardAnalyticsScreenEvents.aboutPageScreen())
    }
}
