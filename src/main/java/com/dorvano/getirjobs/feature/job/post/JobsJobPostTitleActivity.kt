/*
 * Lets the user search job post titles and pick one, returning the choice to the caller as an
 * activity result. Typed text is trimmed and checked in a TextWatcher, then debounced with a
 * one-second Timer before being sent to the view model as a query intent. Paged results flow from
 * the view model's LiveData into the adapter, and the adapter's load state is sent back to the
 * view model, which emits loading events that toggle the search icon and progress view. A
 * selection event stores the title in the view model, then finishes with RESULT_OK.
 */
package com.dorvano.getirjobs.feature.job.post

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.common.extensions.hideKeyboard
import com.dorvano.databinding.JobsJobPostTitleBinding
import com.dorvano.getirjobs.domain.model.job.post.JobsJobPostTitle
import com.dorvano.getirjobs.feature.job.search.JobsSearchEvent
import com.dorvano.getirjobs.ui.customview.JobsToolbar
import com.dorvano.getirjobs.ui.customview.applyToolbar
import com.dorvano.module.base.BaseActivity
import com.dorvano.module.base.BaseViewModel
import com.dorvano.module.di.component.DaggerJobsComponent
import com.dorvano.module.jobs.presentation.post.adapter.JobsJobPostTitleAdapter
import com.zaltario.view.DividerDecoration
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import com.zaltario.extensions.hide
import ui.view.extensions.setShown
import ui.view.extensions.setVisible

class JobsJobPostTitleActivity : BaseActivity() {

  private lateinit var binding: JobsJobPostTitleBinding

  private val viewModel by viewModels<JobsJobPostTitleViewModel> { provideViewModelFactory() }

  private val adapter = JobsJobPostTitleAdapter()

  /**
   * Holds the latest pending debounce timer: onTextChanged cancels it, and scheduleSearch replaces
   * it with a new one.
   */
  private var searchTimer: Timer? = null

  companion object Launcher {
    fun createIntent(context: Context, jobPostTitle: JobsJobPostTitle?): Intent {
      return Intent(context, JobsJobPostTitleActivity::class.java).apply {
        // The key must match the one readArguments uses, and the title may be null.
        putExtra("arg_other_job_post_title", jobPostTitle)
      }
    }
  }

  override fun bindLayout() {
    binding = JobsJobPostTitleBinding.inflate(layoutInflater)
    setContentView(binding.root)
  }

  override fun injectDependencies() {
    val builder = DaggerJobsComponent.builder()
    builder.coreComponent(GetirApplication.getInstance().coreComponent)
    builder.build().inject(this)
  }

  override fun getPresenter(): BaseViewModel = viewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    readArguments()
    setupToolbar()
    setupSearchArea()
    initObservers()
    // Sends an empty query as the initial search text, after the observers are set up.
    viewModel.sendIntent(JobsJobPostTitleIntent.Text(""))
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean =
      if (item.itemId == android.R.id.home) {
        hideKeyboard()
        onBackPressed()
        true
      } else {
        super.onOptionsItemSelected(item)
      }

  private fun readArguments() {
    // Passes null when there is no extras bundle or the key is absent.
    viewModel.setInitialTitle(intent.extras?.getParcelable("arg_other_job_post_title"))
  }

  private fun setupToolbar() {
    applyToolbar(
        binding.toolbar,
        JobsToolbar.Config.Title(
            JobsJobPostTitleActivity::class.java.simpleName,
            getString(R.string.jobs_job_post_title_toolbar_title),
            JobsToolbar.NavigationConfig(true, R.drawable.ic_arrow_back)
        ),
        { onBackPressed() }
    )
  }

  private fun setupSearchArea() {
    binding.searchArea.searchEditText.run {
      setHint(R.string.jobs_job_post_title_search)
      binding.searchArea.removeTextButton.hide()
      setTextColor(ContextCompat.getColor(this@JobsJobPostTitleActivity, R.color.ga_gray_950))
      addTextChangedListener(textWatcher)
      onFocusChangeListener = focusChangeListener
      inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
    }
    binding.searchArea.removeTextButton.setOnClickListener {
      // setText("") fires the TextWatcher itself, which cancels any pending timer and, since the
      // text is now empty, sends Clear. The call below then schedules an empty query one second
      // later.
      binding.searchArea.searchEditText.setText("")
      scheduleSearch("")
    }
    binding.recyclerView.apply {
      layoutManager = LinearLayoutManager(this@JobsJobPostTitleActivity)
      addItemDecoration(DividerDecoration(this@JobsJobPostTitleActivity, DividerItemDecoration.VERTICAL))
      adapter = this@JobsJobPostTitleActivity.adapter
    }
  }

  private fun initObservers() {
    lifecycleScope.d {
      viewModel.stateFlow.collect { state ->
        when (state) {
          is JobsJobPostTitleState.ClearButton -> updateClearButton(state)
          else -> Unit
        }
      }
    }
    lifecycleScope.d {
      viewModel.searchEventFlow.collect { action ->
        when (action) {
          is JobsSearchEvent.ShowProgress -> showProgress()
          is JobsSearchEvent.HideProgress -> hideProgress()
          else -> Unit
        }
      }
    }
    lifecycleScope.d {
      viewModel.titleEventFlow.collect { event ->
        when (event) {
          is JobsJobPostTitleIntent.ShowLoading -> updateLoading(loading = true)
          is JobsJobPostTitleIntent.HideLoading -> updateLoading(loading = false)
          is JobsJobPostTitleIntent.Text -> viewModel.setSearchText(event.query)
          else -> Unit
        }
      }
    }
    lifecycleScope.d {
      // collectLatest drops the handling of an older load state when a newer one arrives. One
      // branch sends ShowLoading and the other two send HideLoading, and the view model turns
      // these into the loading events collected above.
      adapter.loadStateFlow.collectLatest { loadState ->
        when (loadState.e()) {
          is LoadState.b -> viewModel.sendIntent(JobsJobPostTitleIntent.ShowLoading)
          is LoadState.c -> viewModel.sendIntent(JobsJobPostTitleIntent.HideLoading)
          is LoadState.a -> viewModel.sendIntent(JobsJobPostTitleIntent.HideLoading)
        }
      }
    }
    lifecycleScope.d {
      viewModel.itemSelectionFlow.collect { event ->
        when (event) {
          is ItemSelection.Selected -> {
            // selectItem runs before returnResult, which reads viewModel.selectedTitle to build
            // the result.
            hideKeyboard()
            viewModel.selectItem(
                JobsJobPostTitle(event.item.id, event.item.title)
            )
            returnResult()
          }
          else -> Unit
        }
      }
    }
    viewModel.resultsLiveData.observe(this) { pagingData ->
      lifecycleScope.c {
        adapter.submitData(pagingData)
      }
    }
  }

  private fun updateLoading(loading: Boolean) {
    // The search icon and the progress view swap places, so exactly one of them shows.
    binding.searchImageView.setVisible(!loading)
    binding.searchProgressView.setShown(loading)
  }

  private fun updateClearButton(state: JobsJobPostTitleState.ClearButton) {
    binding.searchArea.removeTextButton.visibility =
        if (state.visible) View.VISIBLE else View.GONE
  }

  private fun returnResult() {
    Intent().apply {
      // The result uses a different key from the incoming argument, so callers read
      // "arg_job_post_title".
      putExtra("arg_job_post_title", viewModel.selectedTitle)
      setResult(Activity.RESULT_OK, this)
    }
    finish()
  }

  private val textWatcher = object : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun afterTextChanged(s: Editable?) {
      // Trimming drops leading and trailing spaces and control characters, so "  ab " becomes "ab"
      // with length 2.
      val search = s.toString().trim { it <= ' ' }
      viewModel.updateSearchLength(search.length)
      // Only three or more characters schedule a search, and empty text sends Clear. One or two
      // characters send nothing, and because onTextChanged has already cancelled the timer, no
      // earlier query fires either.
      when {
        search.length > 2 -> scheduleSearch(search)
        search.isEmpty() -> viewModel.sendIntent(JobsJobPostTitleIntent.Clear)
      }
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
      // Every edit cancels the pending search, so only the last text that stays unchanged for one
      // second is sent.
      searchTimer?.cancel()
    }
  }

  private val focusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
    if (hasFocus) {
      val length = binding.searchArea.searchEditText.length()
      viewModel.updateSearchLength(length)
      viewModel.sendIntent(JobsJobPostTitleIntent.Clear)
    }
  }

  // Sends the search one second later unless typing cancels the timer first
  private fun scheduleSearch(search: String) {
    // Each call creates a new Timer, and its task runs on that Timer's background thread rather
    // than on the main thread.
    searchTimer = Timer()
    searchTimer?.schedule(object : TimerTask() {
      override fun run() {
        viewModel.sendIntent(JobsJobPostTitleIntent.Text(search))
      }
    }, 1000)
  }
}
