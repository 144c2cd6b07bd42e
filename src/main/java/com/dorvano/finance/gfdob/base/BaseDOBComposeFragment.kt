package com.dorvano.finance.gfdob.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfdob.presentation.onboarding.DigitalOnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Base of the onboarding steps hosted by DigitalOnboardingActivity. The step's view model feeds the
 * activity's header and screen events through the shared onboarding view model, and the step moves
 * on along the directions it returns from getNavDirections.
 */
@AndroidEntryPoint
internal abstract class BaseDOBComposeFragment : Hilt_BaseDOBComposeFragment() {

    abstract val viewModel: BaseDOBViewModel

    val onboardingViewModel: DigitalOnboardingViewModel by activityViewModels()

    /** Null when the step has no next destination. */
    abstract fun getNavDirections(): NavDirections?

    fun navigateToNextScreen() {
        getNavDirections()?.let { safeNavigate(it) }
    }

    /** Follows the deep links the step's view model holds; with none, moves on to the next step. */
    fun handleDeepLinkOrNavigate() {
        val deepLinks = viewModel.images.value
        if (deepLinks.isNotEmpty()) performDeepLink(deepLinks) else navigateToNextScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.header.collect { onboardingViewModel.setHeader(it) } }
                launch {
                    viewModel.screen.collect { screen ->
                        screen?.let { onboardingViewModel.sendScreenEvent(it) }
                    }
                }
                launch {
                    viewModel.images.collect { deepLinks ->
                        if (deepLinks.isNotEmpty()) performDeepLink(deepLinks)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen event is sent again each time the step comes back to the front.
        viewModel.refreshScreen()
    }
}
