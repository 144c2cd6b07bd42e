/*
 * Turns navigation events from the flow into screen changes. Each handled event swaps in a
 * fragment without navigation animation, sets the toolbar title from a string resource, and then
 * asks the view model to reset navigation. Any other event value is ignored and triggers no reset.
 */
package com.dorvano.core.feature.updateclient

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.R
import com.dorvano.core.feature.onboarding.fragments.CountryListFragment
import com.dorvano.core.feature.updateclient.phoneverify.VerifyUpdatedPhoneFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the latest values of [flow] while the activity is at least in [lifecycleState].
 */
suspend inline fun AppCompatActivity.observeNavigationWithLifecycle(
    lifecycleState: Lifecycle.State,
    flow: Flow<UpdateClientNavigationEvent>,
    updateClientInfo: UpdateClientInfoActivity
) {
    // Collection restarts whenever the activity comes back to the state, so events may be
    // collected again after the activity is stopped and started.
    repeatOnLifecycle(lifecycleState) {
        flow.collectLatest { navigationEvent ->
            when (navigationEvent) {
                UpdateClientNavigationEvent.COUNTRY_LIST -> {
                    updateClientInfo.replaceContentWithoutNavigationAnimation(
                        CountryListFragment.newInstance(true)
                    )
                    updateClientInfo.toolbarHelper.setTitle(
                        updateClientInfo.resourceHelper.getString(R.string.countrycodespopup_toolbarTitleText)
                    )
                    // The reset follows the fragment swap. If the flow re-emits its latest value
                    // when collection restarts, the reset keeps the same screen from being shown
                    // again.
                    updateClientInfo.viewModel.resetNavigation()
                }
                UpdateClientNavigationEvent.OTP_VERIFY -> {
                    updateClientInfo.replaceContentWithoutNavigationAnimation(
                        VerifyUpdatedPhoneFragment()
                    )
                    updateClientInfo.toolbarHelper.setTitle(
                        updateClientInfo.resourceHelper.getString(R.string.activation_toolbarTitleText)
                    )
                    // The OTP screen follows the same order as the country list: first the content
                    // swap, then the title, then the navigation reset.
                    updateClientInfo.viewModel.resetNavigation()
                }
                else -> {
                    // do nothing
                }
            }
        }
    }
}
