/*
 * Shows a bottom sheet of account interest details, choosing a time-deposit or a daily layout from
 * the view model's result and sending taps on either layout's buttons to their deep links. When
 * the view is created it sends an analytics screen event and, once resumed, calls
 * setVisible(false) after a 100 ms delay.
 */
package com.dorvano.finance.gfacc.account.ui.interestdetail

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfacc.account.domain.analytics.AccountAnalyticScreenEvents
import com.dorvano.finance.gfacc.account.ui.interestdetail.screen.DailyInterestDetailScreen
import com.dorvano.finance.gfacc.account.ui.interestdetail.screen.TimeDepositInterestDetailScreen
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.ui.fragment.bottomsheet.GFBaseSheetFragment
import com.dorvano.finance.gfcomponents.components.account.successpage.QuickActionButton
import com.dorvano.finance.gfcore.extensions.launchOnResume
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

@AndroidEntryPoint
class AccountInterestDetailFragment : Hilt_AccountInterestDetailFragment() {
    val viewModel by viewModels<AccountInterestDetailViewModel>()

    override val peekHeightRatio: Double
        get() {
            return 0.9
        }

    @Composable
    private fun renderContent() {
        setCancelable(true)
        // When interestDetailResult is null, nothing is rendered.
        viewModel.interestDetailResult?.run {
            // A non-null timeDepositInfoSectionList selects the time-deposit layout; otherwise the
            // daily layout is used.
            if (timeDepositInfoSectionList != null) {
                TimeDepositInterestDetailScreen(
                    modifier = Modifier,
                    timeDepositInfoSectionList = timeDepositInfoSectionList,
                    navigationButtonList = navigationButtonList,
                    onClick = ::handleTimeDepositAction
                )
            } else {
                // The daily screen receives the whole result rather than selected fields.
                DailyInterestDetailScreen(modifier = Modifier, result = this, onClick = ::handleDailyAction)
            }
        }
    }

    /**
     * A null button or null deeplink does nothing.
     */
    private fun handleTimeDepositAction(button: QuickActionButton?) {
        button?.deeplink?.let { performDeepLink(deepLinks = it) }
    }

    /**
     * Same rule as the time-deposit handler: without deeplink nothing happens.
     */
    private fun handleDailyAction(button: QuickActionButton?) {
        button?.deeplink?.let { performDeepLink(deepLinks = it) }
    }

    override fun createSheetContent(savedInstanceState: Bundle?): @Composable (() -> Unit) {
        return {
            // The view model's result is read each time this lambda runs, not once when
            // createSheetContent is called.
            renderContent()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sent on each view creation, so a recreated view sends it again.
        AccountAnalyticScreenEvents.interestDetailDrawerScreen().send()
        lifecycleScope.launchOnResume {
            delay(100)
            // Skips setVisible(false) if the coroutine is no longer active after the delay.
            if (isActive) {
                setVisible(false)
            }
        }

    }
}
