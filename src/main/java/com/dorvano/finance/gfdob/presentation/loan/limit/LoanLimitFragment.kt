/*
 * Shows the loan limit screen as Compose content: Hilt supplies LoanLimitViewModel,
 * LoanLimitScreen receives that view model plus navigateToNextScreen as its forward callback, and
 * getNavDirections gives the action to the working status screen. Opening the view also logs an
 * Adjust event.
 */
package com.dorvano.finance.gfdob.presentation.loan.limit

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import com.dorvano.finance.gfanalytics.identifier.AnalyticsIdentifier
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfdob.base.BaseDOBFragment
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsAdjustEvents
import com.dorvano.finance.gfdob.presentation.loan.limit.screen.LoanLimitScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class LoanLimitFragment : Hilt_LoanLimitFragment() {

    override val viewModel: LoanLimitViewModel by viewModels()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        LoanLimitScreen(viewModel, ::navigateToNextScreen)
    }

    override fun getNavDirections(): NavDirections = LoanLimitFragmentDirections.toWorkingStatusFragment()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base setup and again each time the fragment's view is recreated, so
        // coming back to this screen logs another open event.
        send(DOBAnalyticsAdjustEvents.loanLimitScreenOpenedEvent(), AnalyticsIdentifier.ADJUST)
    }
}
