/*
 * Shows paginated job search results in a RecyclerView and routes taps to other screens. It uses
 * two view models: one scoped to this fragment, which holds the results and emits navigation
 * events, and one scoped to the host activity, which carries search requests and filters shared
 * with other screens. A Search request from the shared model becomes a resultViewModel.search
 * call, and the PagingData it publishes is handed to the adapter. The adapter's refresh state is
 * then reported back to the shared model as Loading or Idle, and the list and header are hidden or
 * shown to match.
 */
package com.dorvano.getirjobs.feature.job.search.result

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.GetirApplication
import com.dorvano.core.feature.signin.SignInActivity
import com.dorvano.databinding.JobsSearchResultsBinding
import com.dorvano.getirjobs.domain.model.job.search.result.JobsSearchResultItem
import com.dorvano.getirjobs.feature.job.create.JobsPostCreateActivity
import com.dorvano.getirjobs.feature.job.detail.JobsPostDetailActivity
import com.dorvano.getirjobs.feature.job.search.JobsSearchSharedViewModel
import com.dorvano.getirjobs.feature.job.search.JobsSearchState
import com.dorvano.getirjobs.feature.profile.details.JobsProfileDetailsActivity
import com.dorvano.jobs.base.BaseFragment
import com.dorvano.jobs.di.component.DaggerFragmentComponent
import com.dorvano.jobs.ui.search.result.adapter.JobsSearchResultsAdapter
import com.zaltario.view.ListDividerDecoration
import com.zaltario.extensions.hide
import com.zaltario.extensions.show
import kotlinx.coroutines.flow.collectLatest

class JobsSearchResultsFragment : BaseFragment() {

    /**
     * Nullable so it can be released in onDestroy; it is assigned as a side effect of
     * inflateBinding.
     */
    private var binding: JobsSearchResultsBinding? = null
    private lateinit var resultViewModel: JobsSearchResultViewModel
    private lateinit var sharedViewModel: JobsSearchSharedViewModel
    private val adapter = JobsSearchResultsAdapter()

    /**
     * Throws a NullPointerException if read before inflateBinding has stored the binding or after
     * onDestroy has cleared it.
     */
    private val requireBinding: JobsSearchResultsBinding
        get() = binding!!

    override fun initViewModels() {
        // The result model is per fragment, while the shared model comes from the activity's
        // store, so every fragment of that activity gets the same instance.
        resultViewModel = ViewModelProvider(this, viewModelFactory).get(JobsSearchResultViewModel::class.java)
        sharedViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(JobsSearchSharedViewModel::class.java)
    }

    override fun onDialogResult(viewId: Int?, dialog: DialogFragment) {
        super.onDialogResult(viewId, dialog)
        // Dialog action 6 leads to the sign-in screen
        if (viewId == 6) navigateToSignIn()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Returns the root that inflateBinding stored; if binding is still null at this point,
        // requireBinding throws.
        return requireBinding.root
    }

    override fun onDestroy() {
        // Cleared before super so later reads through requireBinding fail instead of keeping the
        // view tree alive.
        binding = null
        super.onDestroy()
    }

    /**
     * Inflates without attaching to the container and records the binding via apply before
     * returning its root.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): View =
        JobsSearchResultsBinding.inflate(inflater, container, false).apply { binding = this }.root

    override fun injectDependencies() {
        DaggerFragmentComponent.builder().coreComponent(GetirApplication.getInstance().coreComponent).build().inject(this)
    }

    override fun setupRecyclerView() {
        requireBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(ListDividerDecoration(requireContext(), 1))
            adapter = this@JobsSearchResultsFragment.adapter
        }
    }

    override fun initVMObservers() {
        // launchWhenResumed pauses collection while the fragment is not resumed and cancels it
        // when the view lifecycle is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            resultViewModel.navigationEvents().collect {
                // For JobPostClicked, the detail screen opens only when id, distance and type are
                // all non-null; otherwise the tap is ignored.
                when (it) {
                    is JobsSearchResultsEvent.CreateJobPost -> sharedViewModel.run {
                        // When an area is selected, the area selection is shown instead of the
                        // create-post screen.
                        if (isAreaSelected()) showArea(areaSelection()) else startActivity(JobsPostCreateActivity.createIntent(requireContext()))
                    }
                    is JobsSearchResultsEvent.JobPostClicked -> it.jobPost.run { id?.toInt()?.let { postId -> distance?.toInt()?.let { postDistance -> type?.let { postType -> startActivity(JobsPostDetailActivity.create(requireContext(), postId, postDistance, postType)) } } } }
                    is JobsSearchResultsEvent.ProfileClicked -> startActivity(JobsProfileDetailsActivity.createIntent(requireContext(), false, it.profileId.toString()))
                    else -> Unit
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // Only Search states trigger a query, and location, area and type are read from the
            // shared model at that moment; a null job type falls back to "JOB".
            sharedViewModel.searchRequests().collect {
                when (it) {
                    is JobsSearchState.Search -> sharedViewModel.run { resultViewModel.search(query = it.query, location = location(), area = area(), type = jobType() ?: "JOB") }
                    else -> Unit
                }
            }
        }
        // Each new PagingData from the LiveData replaces what the adapter is showing.
        resultViewModel.searchResults.observe(viewLifecycleOwner) { collectSearchResults(it) }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // collectLatest drops handling of an older load state as soon as a newer one arrives.
            adapter.loadStateFlow
                .collectLatest { uiState ->
                    when (uiState.refresh) {
                        is LoadState.Error -> {
                            // An error ends the loading state the same way success does, so the
                            // list and header reappear.
                            sharedViewModel.setSearchState(JobsSearchState.Idle)
                            requireBinding.recyclerView.show()
                            requireBinding.searchHeader.root.show()
                        }
                        is LoadState.NotLoading -> {
                            sharedViewModel.setSearchState(JobsSearchState.Idle)
                            requireBinding.recyclerView.show()
                            requireBinding.searchHeader.root.show()
                            // Once appending has reached its end, the current item count is passed
                            // on, e.g. 20 loaded items calls loadMore(20).
                            if (uiState.append.endOfPaginationReached) resultViewModel.loadMore(adapter.itemCount)
                        }
                        is LoadState.Loading -> {
                            // While a refresh runs, the header and list stay hidden and the shared
                            // model is told the search is loading.
                            sharedViewModel.setSearchState(JobsSearchState.Loading)
                            requireBinding.searchHeader.root.hide()
                            requireBinding.recyclerView.hide()
                        }
                    }
                }
        }
    }

    private fun collectSearchResults(result: PagingData<JobsSearchResultItem>) {
        // Runs on the fragment's own lifecycle scope rather than the view's, and resumes once the
        // fragment is started.
        lifecycleScope.launchWhenStarted { adapter.submitData(result) }
    }

    private fun navigateToSignIn() {
        // Opens sign-in as a new activity without finishing this screen.
        startActivity(Intent(requireContext(), SignInActivity::class.java))
    }
}
