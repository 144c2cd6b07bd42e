/*
 * Runs the complete-registration flow as an activity that inflates its layout, sets up a toolbar
 * and a navigation host, then reacts to flows from the view model. Toolbar back presses go to the
 * view model as navigation events and return through navigationControl, where they become nav
 * graph actions or finish the activity. An intent flag decides at creation whether the flow jumps
 * straight to video verification. The progress bar's items and visibility, the loading overlay and
 * the toolbar's visibility are driven by view model events.
 */
package com.dorvano.getirmoov.feature.profiletab.completeregistration

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.dorvano.commonlibrary.extensions.hideKeyboard
import com.dorvano.getirmoov.R
import com.dorvano.getirmoov.databinding.ActivityMoovCompleteRegistrationBinding
import com.dorvano.getirmoov.feature.home.event.MoovMainLoadingEvent
import com.dorvano.getirmoov.feature.main.event.MoovProfileStatusEvent
import com.dorvano.getirmoov.feature.profiletab.event.MoovCompleteRegistrationBarPositionEvent
import com.dorvano.getirmoov.feature.profiletab.event.MoovCompleteRegistrationStatusBarEvent
import com.dorvano.getirmoov.feature.profiletab.event.MoovRegisterNavigationControlEvent
import com.dorvano.moov.core.api.base.MoovExceptionHandler
import com.zaltario.extensions.setVisibleOrGone
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MoovCompleteRegistrationActivity : Hilt_MoovCompleteRegistrationActivity() {
  @Inject
  lateinit var exceptionHandler: MoovExceptionHandler

  private val viewModel: MoovCompleteRegistrationViewModel by viewModels()

  private lateinit var binding: ActivityMoovCompleteRegistrationBinding

  private lateinit var navController: NavController

  private lateinit var navHostFragment: NavHostFragment

  /**
   * The lateinit binding is assigned only here, and setupToolbar and every observer read it, so
   * this must run before them.
   */
  override fun initViews() {
    binding = ActivityMoovCompleteRegistrationBinding.inflate(layoutInflater)
    setContentView(binding.root)
  }

  /**
   * The nav host is set up before the intent check because navigating at creation needs
   * navController to be assigned.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setupToolbar()
    setupNavHostFragment()
    initVMObservers()
    // When the extra is absent the flag is false, so the graph's start destination is kept.
    viewModel.unfinishedProfile = intent.getBooleanExtra("KEY_NAVIGATE_TO_VIDEO", false)
    if (viewModel.unfinishedProfile) {
      navController.navigate(R.id.action_to_moovVideoVerificationFragment_clearBackStack)
    }
  }

  private fun setupToolbar() {
    setupToolbar(
      binding.toolbar,
      ConfigBuilder()
        .setTitle(getString(R.string.gm_completeRegistrationActivity_toolbarTitle))
        .setDisplayNavIcon(true)
        .setNavButtonListener {
          // Back is not handled directly; the event comes back through navigationControl so
          // toolbar back follows the same NavigateBack rule as other senders.
          viewModel.emitNavigationControl(MoovRegisterNavigationControlEvent.NavigateBack)
        }
    )
  }

  private fun setupNavHostFragment() {
    // The cast throws if the container is missing or does not hold a NavHostFragment.
    navHostFragment =
      supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_moov_complete_registration) as NavHostFragment
    navController = navHostFragment.findNavController()
  }

  private fun initVMObservers() {
    // Event Observers
    lifecycleScope.launchWhenStarted {
      // Only Failure has an effect here, showing a generic error for its throwable; the other
      // states are ignored.
      viewModel.profileStatus.collect { moovEvent ->
        when (moovEvent) {
          is MoovProfileStatusEvent.DataLoaded -> Unit
          MoovProfileStatusEvent.Empty -> Unit
          is MoovProfileStatusEvent.ShowNumberChangedPrompt -> Unit
          is MoovProfileStatusEvent.Failure -> exceptionHandler.showGenericError(
            moovEvent.throwable
          )
        }
      }
    }

    // Unlike the other collectors, this one starts once the activity is created rather than
    // started.
    lifecycleScope.launchWhenCreated {
      viewModel.barPosition.collect { moovEvent ->
        when (moovEvent) {
          is MoovCompleteRegistrationBarPositionEvent.DataLoaded -> {
            // A null list is passed through as null; otherwise each entry is converted with the
            // view model's mapToStatusBar.
            binding.progressStatusBar.setProfileStatusItems(moovEvent.list?.map(viewModel::mapToStatusBar))
            viewModel.resetBarPosition()
          }
          MoovCompleteRegistrationBarPositionEvent.Idle -> Unit
        }
      }
    }

    lifecycleScope.launchWhenStarted {
      viewModel.statusBar.collect { moovEvent ->
        when (moovEvent) {
          is MoovCompleteRegistrationStatusBarEvent.ProgressBarState -> {
            // Hidden means gone, so the bar frees its layout space.
            binding.progressStatusBar.setVisibleOrGone(moovEvent.isVisible)
          }
        }
      }
    }

    lifecycleScope.launchWhenStarted {
      viewModel.loading.collect { moovEvent ->
        when (moovEvent) {
          MoovMainLoadingEvent.Idle -> hideLoading()
          MoovMainLoadingEvent.Loading -> {
            // The keyboard is dismissed before the loading indicator appears.
            hideKeyboard()
            showLoading()
          }
        }
      }
    }

    // UI Observers
    lifecycleScope.launchWhenStarted {
      viewModel.primaryVisible.collect { visible ->
        binding.toolbar.isVisible = visible
      }
    }

    lifecycleScope.launchWhenStarted {
      viewModel.navigationControl.collect { navControl ->
        when (navControl) {
          MoovRegisterNavigationControlEvent.NavigateToCamera -> {
            navController.navigate(R.id.action_to_moovUpdateLicenceCameraFragment)
          }

          MoovRegisterNavigationControlEvent.NavigateToInfoLicence -> {
            navController.navigate(R.id.action_to_moovLicenceInfoUpdateFragment)
          }

          MoovRegisterNavigationControlEvent.NavigateBack -> {
            // With no entries on the nav host's back stack, the user is on the flow's first
            // screen, so back ends the activity and reports RESULT_CANCELED to the caller; with
            // one or more entries it pops a single screen instead.
            if (navHostFragment.childFragmentManager.backStackEntryCount == 0) {
              setResult(RESULT_CANCELED)
              finish()
            } else {
              navController.navigateUp()
            }
          }

          MoovRegisterNavigationControlEvent.NavigateToVideoAgreement -> {
            navController.navigate(R.id.action_to_moovVideoVerificationFragment)
          }
        }
      }
    }
  }

  companion object
}
