/*
 * Hosts the account selection screen as Compose content and reacts to the view model's UI state
 * stream. Observation starts once the view exists and collects only while the view lifecycle is
 * resumed. Success shows any message boxes, Error runs the error's own handling, and Loading sets
 * visibility from its showProgress flag; each of these marks the state as handled.
 */
package com.dorvano.finance.gfacc.account.ui.accountselection

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.safeNavigateUp
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.launchOnResume
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AccountSelectionFragment : Hilt_AccountSelectionFragment() {

   /**
    * Scoped to this fragment by viewModels(), so the same instance outlives configuration changes.
    */
   val viewModel: AccountSelectionViewModel by viewModels()

   private fun observeUiState() {
      val uiState = viewModel.uiState
      viewLifecycleOwner.lifecycleScope.launch {
         // Collection is cancelled below RESUMED and relaunched on each resume, so the latest
         // state can arrive again; the isHandled flag lets the Error branch tell a repeat from a
         // first delivery.
         viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            uiState.collect {
               when (it) {
                  is GFUIState.Success -> {
                     val messageBoxes = it.messageBoxes
                     setVisible(false)
                     if (messageBoxes != null) {
                        // A box that waits for action routes display through showMessageBoxesThen;
                        // otherwise boxes are shown without a follow-up step.
                        if (messageBoxes.any { it2 -> it2.isWaitForAction }) {
                           messageBoxes.showMessageBoxesThen {
                              viewLifecycleOwner.lifecycleScope.launchOnResume {
                              }
                           }
                           it.isHandled = true
                        } else {
                           messageBoxes.showMessageBoxes()
                           it.isHandled = true
                        }
                     } else { // NO MESSAGE BOX
                        it.isHandled = true
                     }
                  }

                  is GFUIState.Error -> {
                     if (it.isHandled) {
                        // Only re-show an already handled error when it carries message boxes
                        if (it.error.messageBoxes?.isNotEmpty() == true) {
                           it.error.apply {
                              setVisible(false)
                              handleError()
                           }
                        }
                     } else {
                        it.error.apply {
                           setVisible(false)
                           handleError()
                        }
                     }

                     // Set on both branches so a later redelivery of this same error takes the
                     // handled path.
                     it.isHandled = true
                  }

                  is GFUIState.Loading -> {
                     setVisible(it.showProgress)
                     it.isHandled = true
                  }
                  // EMPTY leaves visibility and isHandled untouched.
                  GFUIState.EMPTY -> Unit
               }
            }
         }
      }
   }

   /**
    * The screen receives the view model and callbacks for navigating back and performing deep
    * links.
    */
   override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
      return {
         AccountSelectionScreen(
            viewModel = viewModel,
            onBack = { safeNavigateUp() },
            onDeepLink = { performDeepLink(it) }
         )
      }
   }

   /**
    * Observation starts here because viewLifecycleOwner is only available once the view has been
    * created.
    */
   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      observeUiState()
   }
}
