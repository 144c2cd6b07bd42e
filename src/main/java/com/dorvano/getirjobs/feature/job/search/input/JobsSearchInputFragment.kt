/*
 * Fragment for the job search input screen, which wires two view models to its views. It inflates
 * its binding and injects dependencies through Dagger. It builds a vertical history list and a
 * horizontal popular list, then gets a fragment-scoped input view model and an activity-scoped
 * shared view model. Four collectors then relay state and events between the two view models and
 * the adapters.
 */
package com.dorvano.getirjobs.feature.job.search.input

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.GetirApplication
import com.dorvano.common.util.ListDividerItemDecoration
import com.dorvano.databinding.JobsSearchInputBinding
import com.zaltario.extensions.hide
import com.dorvano.getirjobs.feature.job.search.JobsSearchSharedViewModel
import com.dorvano.jobs.base.BaseFragment
import com.dorvano.jobs.di.component.DaggerJobsSearchInputComponent
import com.dorvano.jobs.ui.job.search.adapter.JobsSearchHistoryAdapter
import com.dorvano.jobs.ui.job.search.adapter.JobsSearchPopularAdapter

class JobsSearchInputFragment : BaseFragment() {

    /**
     * Scoped to this fragment in initViewModels.
     */
    lateinit var inputViewModel: JobsSearchInputViewModel
    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance.
     */
    lateinit var sharedViewModel: JobsSearchSharedViewModel
    /**
     * Assigned only in setupRecyclerViews, and InputStateCollector reads it, so it must be set
     * before states arrive.
     */
    internal lateinit var historyAdapter: JobsSearchHistoryAdapter
    internal lateinit var popularAdapter: JobsSearchPopularAdapter

    /**
     * Null until createBindingView runs and again after onDestroy.
     */
    private var binding: JobsSearchInputBinding? = null

    /**
     * Throws a NullPointerException if called while binding is null.
     */
    internal fun requireBinding(): JobsSearchInputBinding {
        return binding!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base call is expected to have filled binding already, otherwise the next line
        // throws.
        super.onCreateView(inflater, container, savedInstanceState)
        return requireBinding().root
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun createBindingView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // Passes false for attaching because the fragment machinery adds the returned view to the
        // container itself.
        binding = JobsSearchInputBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun injectDependencies() {
        DaggerJobsSearchInputComponent
            .builder()
            .coreComponent(GetirApplication.getInstance().coreComponent)
            .build()
            .inject(this)
    }

    override fun setupRecyclerViews() {
        val b = requireBinding()
        // Stays hidden until a Popular state sets the container's visibility.
        b.popularContainer.hide()
        b.historyRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(ListDividerItemDecoration(requireContext()))
            historyAdapter = JobsSearchHistoryAdapter()
            adapter = historyAdapter
        }
        b.popularRecycler.apply {
            // Popular items scroll sideways, unlike the vertical history list.
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            popularAdapter = JobsSearchPopularAdapter()
            adapter = popularAdapter
        }
    }

    override fun initViewModels() {
        // Uses viewModelFactory from BaseFragment, so injection must run before this.
        inputViewModel = ViewModelProvider(this, viewModelFactory)[JobsSearchInputViewModel::class.java]
        sharedViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[JobsSearchSharedViewModel::class.java]
    }

    override fun initVMObservers() {
        // Collection pauses below STARTED and is cancelled with the view lifecycle, so collectors
        // never touch a destroyed view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            inputViewModel.searchState().collect(SearchStateCollector(this@JobsSearchInputFragment))
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            inputViewModel.inputState().collect(InputStateCollector(this@JobsSearchInputFragment))
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            inputViewModel.sharedEvents().collect(SharedEventCollector(this@JobsSearchInputFragment))
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            sharedViewModel.inputEvents().collect(InputEventCollector(this@JobsSearchInputFragment))
        }
    }

}
