/*
 * Shows a pop-up screen listing the available languages, lets the user pick one and shows its
 * loading and download progress. The view model's UI state flow drives the screen: a successful
 * fetch fills the list, a failed fetch closes the screen, progress and status updates drive the
 * download views, and a restart state goes to the splash screen. A separate error flow passes
 * prompts to onHandlePrompt. The activity and view model share the loadingUpLanguage flag, which
 * blocks new selections while a language is loading. Leaving the foreground cancels the view
 * model's pending request.
 */
package com.dorvano.core.feature.language

import android.content.Intent
import android.os.Bundle
import android.transition.TransitionManager
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.R
import com.dorvano.common.util.helper.LanguageHelper
import com.dorvano.core.base.CoreBaseActivity
import com.dorvano.core.base.CoreBaseViewModel
import com.dorvano.core.domain.model.dto.LanguageDTO
import com.dorvano.core.feature.language.adapter.LanguageRecyclerViewAdapter
import com.dorvano.core.feature.language.event.LanguagePopUpErrorEvent
import com.dorvano.core.feature.language.event.LanguagePopUpUiState
import com.dorvano.databinding.ActivityLanguagepopupBinding
import com.zaltario.extensions.setupToolbar as setupToolbarExtension
import com.zaltario.extensions.updateVisibility
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LanguagePopUpActivity : Hilt_LanguagePopUpActivity() {

  companion object {}

  @Inject
  lateinit var languagePopUpViewModelFactory: LanguagePopUpViewModel.Factory
  @Inject
  lateinit var languageHelper: Lazy<LanguageHelper>

  private lateinit var binding: ActivityLanguagepopupBinding

  override fun initViews() {
    binding = ActivityLanguagepopupBinding.inflate(layoutInflater)
    setContentView(binding.root)
  }

  override fun getViewModel(): CoreBaseViewModel = languagePopUpViewModel

  /**
   * Built lazily on first access from the injected factory, so languageHelper.get() is resolved
   * only then.
   */
  private val languagePopUpViewModel: LanguagePopUpViewModel by viewModels {
    LanguagePopUpViewModel.provideFactory(
      languagePopUpViewModelFactory,
      languageHelper.get(),
    )
  }

  override fun getToolbar(): GetirToolBar = binding.toolbar

  /* observers */
  private fun initObservers() {
    // Both flows are collected only while the activity is at least started
    val uiState = languagePopUpViewModel.uiStateFlow
    // collectLatest cancels handling of an older state when a newer one arrives, and
    // repeatOnLifecycle restarts collection on each return to STARTED; exceptions are printed, not
    // rethrown.
    lifecycleScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        uiState.collectLatest {
          when (it) {
            is LanguagePopUpUiState.FetchAvailableLanguagesSuccess -> showLanguageList(it.availableLanguages)
            LanguagePopUpUiState.FetchAvailableLanguagesFailure -> closeScreen()
            is LanguagePopUpUiState.LoadingUpLanguageStatusChanged -> setLoadingVisible(it.status)
            is LanguagePopUpUiState.LoadingUpLanguageProgressUpdated -> showDownloadProgress(
              progress = it.progress,
              isIndeterminate = it.isIndeterminate,
              bytesDownloaded = it.bytesDownloaded,
              totalBytesToDownload = it.totalBytesToDownload
            )
            LanguagePopUpUiState.RestartRequired -> navigateToSplash()
            LanguagePopUpUiState.Idle -> Unit
          }
        }
      }
    }

    val errorEvents = languagePopUpViewModel.errorEventsFlow
    // Runs as its own coroutine so error prompts are not held back by UI state handling.
    lifecycleScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        errorEvents.collectLatest {
          when (it) {
            is LanguagePopUpErrorEvent.Error -> onHandlePrompt(it.getirPrompt)
          }
        }
      }
    }
  }
  /* observers */

  /* setup functions */
  private fun setupToolbar() {
    setupToolbarExtension(
      getToolbar(),
      ConfigBuilder()
        .setTitle(getString(R.string.languagespopup_toolbarTitleText))
        .setDisplayNavIcon(true)
        .setNavIcon(R.drawable.ic_close)
    )
  }

  /* behaviour functions */
  fun closeScreen() {
    finish()
  }

  fun selectLanguage(position: Int) {
    // Taps are ignored while a language is loading, so a second change cannot start mid-download.
    if (!languagePopUpViewModel.loadingUpLanguage) {
      languagePopUpViewModel.changeCurrentLanguage(position)
    }
  }

  /**
   * Each success installs a new layout manager and adapter; a tapped row's position goes to
   * selectLanguage.
   */
  fun showLanguageList(languageDTOS: List<LanguageDTO>) {
    val linearLayoutManager = LinearLayoutManager(this)

    with(binding.recyclerView) {
      layoutManager = linearLayoutManager
      itemAnimator = DefaultItemAnimator()
      addItemDecoration(
        DividerItemDecoration(
          context,
          linearLayoutManager.orientation
        )
      )
      adapter = LanguageRecyclerViewAdapter(
        languageDTOS = languageDTOS,
        onItemClickListener = ::selectLanguage
      )
    }
  }

  fun showDownloadProgress(
    progress: Int,
    isIndeterminate: Boolean,
    bytesDownloaded: Long,
    totalBytesToDownload: Long
  ) {
    // Any progress update marks loading as active, even if no status change arrived first.
    languagePopUpViewModel.loadingUpLanguage = true
    with(binding.downloadProgress) {
      setIndeterminate(isIndeterminate)
      // Determinate progress is applied only once a total size is known; when the bar reaches 100
      // the label switches to the downloaded text.
      if (totalBytesToDownload > 0) {
        setProgress(progress)
        if (this.progress == 100) {
          binding.downloadInfoTextView.setText(R.string.label_downloaded)
        }
      }
    }

    with(binding.downloadProgressTextView) {
      // Both values are shown in whole kibibytes by integer division, e.g. 1536000 bytes becomes
      // 1500.
      text = String.format(
        getString(R.string.math_ratioformatter),
        bytesDownloaded / 1024L,
        totalBytesToDownload / 1024L
      )

      // The byte counts are hidden while progress is indeterminate.
      updateVisibility(!isIndeterminate)
    }
  }

  /**
   * Passing false marks loading as active and shows the progress holder; passing true clears the
   * flag and hides it, animated by the delayed transition.
   */
  fun setLoadingVisible(isLoadingFinished: Boolean) {
    languagePopUpViewModel.loadingUpLanguage = !isLoadingFinished
    TransitionManager.beginDelayedTransition(binding.root)
    binding.progressHolder.updateVisibility(!isLoadingFinished)
  }
  /* behaviour functions */

  /* android callbacks */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // Only a cancelled result for this request code changes the loading views; any other result is
    // left to the superclass.
    if (requestCode == 1340 && resultCode == RESULT_CANCELED) {
      setLoadingVisible(false)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setPopUpTransition(true)

    // getToolbar reads binding, so the layout must already be inflated by initViews before this
    // call.
    setupToolbar()

    initObservers()
  }

  override fun onStop() {
    // Cancelled before the superclass stops, while the view model is still reachable from this
    // activity.
    languagePopUpViewModel.cancelSplitRequest()
    super.onStop()
  }
  /* android callbacks */
}
