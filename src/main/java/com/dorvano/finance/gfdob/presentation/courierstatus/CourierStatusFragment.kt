/*
 * Hosts a Compose courier status screen and turns two view model flows into UI actions. When the
 * view is created it starts the collectors and sends a screen event to Adjust. Both collectors run
 * only while the view is resumed and use the same logic: Loading passes showProgress to
 * setVisible, Error calls handleError, and Success shows message boxes and navigates. Each
 * collector writes isHandled back onto the state object it received.
 */
package com.dorvano.finance.gfdob.presentation.courierstatus

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import com.dorvano.finance.gfanalytics.identifier.AnalyticsIdentifier
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsAdjustEvents
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class CourierStatusFragment : Hilt_CourierStatusFragment() {

  companion object {
    fun newInstance() = CourierStatusFragment()
  }

  override val viewModel: CourierStatusViewModel by viewModels()
  /**
   * No directions are supplied here; the collectors move on through navigateToNextScreen.
   */
  override fun getNavDirections(): NavDirections?
    = null

  /**
   * isInstantDelivery is read from the view model whenever this lambda runs.
   */
  override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
    CourierStatusScreen(isInstantDelivery = viewModel.isInstantDelivery)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    subscribeStates()
    // Runs on every view creation, so a recreated view sends the event again.
    DOBAnalyticsAdjustEvents.courierStatusScreenEvent().send(AnalyticsIdentifier.ADJUST)
  }

  private fun subscribeStates() {
    viewLifecycleOwner.lifecycleScope.launch {
      // Collection starts on each resume and is cancelled on pause, so a state can arrive again
      // after re-resuming.
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        viewModel.completeOrderFlow
          .collect { state ->
            when (state) {
              GFUIState.EMPTY -> Unit
              is GFUIState.Error -> {
                // An already handled error is shown again only when it carries message boxes
                when {
                  state.isHandled && !state.error.messageBoxes.isNullOrEmpty() -> {
                    setVisible(false)
                    handleError(state.error)
                  }
                  state.isHandled.not() -> {
                    setVisible(false)
                    handleError(state.error)
                  }
                  else -> Unit
                }
                // Marking the error handled means a repeated delivery without message boxes falls
                // into the else branch and is ignored.
                state.isHandled = true
              }
              is GFUIState.Loading -> {
                setVisible(state.showProgress)
                state.isHandled = true
              }
              is GFUIState.Success -> {
                val messageBoxes = state.messageBoxes
                setVisible(false)
                messageBoxes?.let {
                  // For example, with two boxes where one is wait-for-action, navigation waits
                  // until the boxes are acted on and the view lifecycle is resumed again.
                  if (it.any { item -> item.isWaitForAction }) {
                    showMessageBoxesThen(it) {
                      viewLifecycleOwner.lifecycleScope.launchOnResume {
                        navigateToNextScreen()
                      }
                    }
                    state.isHandled = true
                    return@collect
                  } else {
                    // When no box needs action, navigation happens first and the boxes are shown
                    // afterwards.
                    navigateToNextScreen()
                    showMessageBoxes(it)
                  }
                } ?: run {
                  // A null box list navigates straight away.
                  navigateToNextScreen()
                }
                state.isHandled = true
              }
            }
          }
      }
    }

    // This is a separate coroutine running alongside the first one, so both flows are collected at
    // the same time with identical handling.
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        viewModel.thirdPartyOrderFlow
          .collect { state ->
            when (state) {
              GFUIState.EMPTY -> Unit
              is GFUIState.Error -> {
                // An already handled error is shown again only when it carries message boxes
                when {
                  // An already handled error is handled again only when it carries message boxes.
                  state.isHandled && !state.error.messageBoxes.isNullOrEmpty() -> {
                    setVisible(false)
                    handleError(state.error)
                  }
                  state.isHandled.not() -> {
                    setVisible(false)
                    handleError(state.error)
                  }
                  else -> Unit
                }
                // Keeps a repeated error without boxes from being handled twice.
                state.isHandled = true
              }
              is GFUIState.Loading -> {
                setVisible(state.showProgress)
                state.isHandled = true
              }
              is GFUIState.Success -> {
                val messageBoxes = state.messageBoxes
                setVisible(false)
                messageBoxes?.let {
                  if (it.any { item -> item.isWaitForAction }) {
                    showMessageBoxesThen(it) {
                      viewLifecycleOwner.lifecycleScope.launchOnResume {
                        navigateToNextScreen()
                      }
                    }
                    state.isHandled = true
                    return@collect
                  } else {
                    navigateToNextScreen()
                    showMessageBoxes(it)
                  }
                } ?: run {
                  navigateToNextScreen()
                }
                state.isHandled = true
              }
            }
          }
      }
    }
  }
}
