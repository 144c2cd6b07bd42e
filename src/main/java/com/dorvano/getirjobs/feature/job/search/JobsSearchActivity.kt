/*
 * Runs a job search screen. It copies the post type, location and area from the intent extras into
 * the view model and sets up the search bar. It delays typed queries through a Timer before
 * sending search events. Three view model flows are collected while the activity is started. State
 * either toggles the containers or fills in a suggested keyword, screen events show or hide
 * loading, and the loading state swaps the search icon for a progress view. The binding exists
 * only after createView runs, and the intent must be read before the search bar is set up.
 */
package com.dorvano.getirjobs.feature.job.search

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
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.common.model.location.GeoLocation
import com.dorvano.common.util.KeyboardUtils
import com.dorvano.databinding.JobsSearchBinding
import com.dorvano.getirjobs.domain.model.job.search.JobsSearchArea
import com.dorvano.getirjobs.domain.model.job.search.input.JobsSearchKeyword
import com.dorvano.jobscore.base.BaseActivity
import com.dorvano.jobscore.base.BaseViewModel
import com.dorvano.jobscore.di.search.DaggerJobsSearchComponent
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.flow.collect
import com.zaltario.extensions.hide
import ui.view.extensions.setShown
import ui.view.extensions.setVisibleIf
import com.zaltario.extensions.show
class JobsSearchActivity : BaseActivity() {

    private val viewModel by viewModels<JobsSearchViewModel> { viewModelFactory }
    /**
     * Holds the pending delayed search. Each scheduleSearch replaces it, and every text change
     * cancels it first.
     */
    private var searchTimer: Timer? = null
    private var _binding: JobsSearchBinding? = null
    /**
     * Throws if read before createView has assigned _binding.
     */
    private val binding get() = _binding!!

    companion object {
        fun createIntent(
            context: Context,
            jobPostType: Int,
            location: GeoLocation?,
            area: JobsSearchArea?
        ): Intent = Intent(context, JobsSearchActivity::class.java).apply {
            // A jobPostType of 1 becomes "SERVICE" and every other value becomes "JOB".
            // readIntentArgs reads this back and defaults to "JOB".
            putExtra(
                "arg_job_post_type",
                if (jobPostType == 1) "SERVICE" else "JOB"
            )
            putExtra("arg_location", location)
            putExtra("arg_search_area", area)
        }
    }

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        // Cancelling on every change means only an edit followed by one second of no typing
        // reaches scheduleSearch's task.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            searchTimer?.cancel()
        }

        override fun afterTextChanged(s: Editable?) {
            // The trim drops spaces and control characters at both ends. For example, "  ab "
            // becomes "ab" (length 2), which neither searches nor clears, while "abc" (length 3)
            // schedules a search.
            val queryText = s.toString().trim { it <= ' ' }
            viewModel.dispatchInputLength(queryText.length)
            // Lengths 1 and 2 only report the length. The pending timer was already cancelled in
            // onTextChanged, so no search runs.
            when {
                queryText.length > 2 -> scheduleSearch(queryText)
                queryText.isEmpty() -> viewModel.dispatchEvent(SearchEvent.ClearEvent)
            }
        }
    }

    private val focusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        onFocusChanged(hasFocus)
    }

    override fun injectComponents() {
        val builder = DaggerJobsSearchComponent.builder()
        val coreComponent = GetirApplication.getInstance().coreComponent
        builder.coreComponent(coreComponent)
        builder.build().inject(this)
    }

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readIntentArgs()
        setupSearchBar()
        initObservers()
    }

    private fun readIntentArgs() {
        // Falls back to "JOB" when the extra is absent or the intent has no extras.
        viewModel.setJobPostType(intent.extras?.getString("arg_job_post_type", "JOB") ?: "JOB")
        viewModel.setLocation(intent.extras?.getParcelable("arg_location"))
        viewModel.setLocationSearchArea(intent.extras?.getParcelable("arg_search_area"))
    }

    override fun createView() {
        _binding = JobsSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            KeyboardUtils.hideKeyboard(this@JobsSearchActivity)
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_back)
            setHomeButtonEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        with(binding.toolbar) {
            gaToolbarGetirLogoImageView.hide()
            gaToolbarTitleTextView.text = getString(R.string.jobs_search_toolbar_title)
            gaToolbarTitleTextView.show()
        }
    }

    private fun setupSearchBar() {
        setupToolbar()

        val bind = binding
        // The hint depends on the post type stored by readIntentArgs, which is why onCreate calls
        // that first.
        if (viewModel.getJobPostType() == "SERVICE") {
            bind.searchArea.searchEditText.setHint(R.string.jobs_search_employer_search_bar_hint)
        } else {
            bind.searchArea.searchEditText.setHint(R.string.jobs_search_employee_search_bar_hint)
        }
        bind.searchArea.removeTextButton.hide()
        bind.searchArea.searchEditText.setTextColor(
            ContextCompat.getColor(this, R.color.ga_gray_950)
        )
        bind.searchArea.searchEditText.addTextChangedListener(textWatcher)
        bind.searchArea.searchEditText.onFocusChangeListener = focusChangeListener
        bind.searchArea.searchEditText.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        // Setting empty text goes through the text watcher, which then dispatches ClearEvent.
        bind.searchArea.removeTextButton.setOnClickListener { bind.searchArea.searchEditText.setText("") }
    }

    // Runs the search one second after typing; the timer is cancelled on the next text change.
    private fun scheduleSearch(queryText: String) {
        // java.util.Timer runs its task on the timer's own background thread, so the events below
        // are dispatched off the main thread.
        searchTimer = Timer()
        searchTimer?.schedule(object : TimerTask() {
            override fun run() {
                // The query event is sent before the request event for the same text.
                viewModel.dispatchEvent(SearchEvent.SearchQueryEvent(queryText))
                viewModel.dispatchEvent(SearchEvent.SearchRequestEvent(queryText))
            }
        }, 1000)
    }

    private fun initObservers() {
        // launchWhenStarted suspends this collection while the activity is below STARTED and
        // resumes it when started again.
        lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state ->
                when (state) {
                    is SearchState.Visibility -> applyVisibility(state)
                    is SearchState.Suggestion -> setKeywordText(state.keyword)
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.screenEvent.collect { event ->
                when (event) {
                    is ScreenEvent.Show -> showLoading()
                    is ScreenEvent.Hide -> hideLoading()
                }
            }
        }

        // Idle and Loading come from the loading flow and only switch the icon and progress views.
        // They are distinct from the screen-wide loading driven by ScreenEvent.
        lifecycleScope.launchWhenStarted {
            viewModel.loadingState.collect { loadingState ->
                when (loadingState) {
                    is SearchEvent.Idle -> showProgress(false)
                    is SearchEvent.Loading -> showProgress(true)
                }
            }
        }
    }

    private fun showProgress(show: Boolean) {
        with(binding) {
            // The progress view takes the place of the search icon while loading.
            searchImageView.setShown(!show)
            searchProgressView.setVisibleIf(show)
        }
    }

    private fun applyVisibility(state: SearchState.Visibility) {
        with(binding) {
            inputContainer.isVisible = state.inputVisible
            resultContainer.isVisible = state.resultVisible
            searchArea.removeTextButton.isVisible = state.clearVisible
        }
    }

    private fun setKeywordText(keyword: JobsSearchKeyword) {
        with(binding) {
            // Setting the suggested text fires the text watcher again. A name longer than two
            // trimmed characters therefore schedules another search.
            searchArea.searchEditText.setText(keyword.name)
            // Places the cursor after the last character of the suggested name.
            searchArea.searchEditText.setSelection(keyword.name.length)
        }
    }

    private fun onFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            // Unlike the text watcher, this length is the raw length with surrounding spaces
            // included.
            val value = binding.searchArea.searchEditText.length()
            viewModel.dispatchInputLength(value)
            viewModel.dispatchEvent(SearchEvent.ClearEvent)
        }
    }
}
