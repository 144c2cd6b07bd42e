/*
 * Shows address search results in a list and connects an activity-scoped shared view model with a
 * fragment-scoped search view model. Search actions from the shared model start or clear a search.
 * Loaded or empty list states update the adapter or the empty view, and each then dispatches a
 * reset back to the shared model. Selected addresses are forwarded as selection events. The
 * binding exists only between createViewWithBinding and onDestroyView, so the getter that reads it
 * fails outside that window.
 */
package com.dorvano.getirjobs.feature.address.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.GetirApplication
import com.dorvano.databinding.FragmentJobsAddressSearchBinding
import com.dorvano.getirjobs.feature.address.AddressSelectionResult
import com.dorvano.getirjobs.feature.address.AddressSelectionViewModel
import com.dorvano.getirjobs.feature.address.SearchAction
import com.dorvano.getirjobs.feature.address.SelectionEvent
import com.dorvano.jobs.base.BaseFragment
import com.dorvano.jobs.di.component.address.DaggerAddressSearchComponent
import com.dorvano.jobs.di.module.address.AddressSearchModule
import com.dorvano.jobs.ui.address.adapter.FastAddressAdapter
import com.zaltario.view.ListDividerDecoration
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.collect

class JobsAddressSearchFragment : BaseFragment() {

    private var binding: FragmentJobsAddressSearchBinding? = null
    /**
     * checkNotNull throws IllegalStateException if this is read before inflation or after
     * onDestroyView has nulled the binding.
     */
    private val roomBinding get() = checkNotNull(binding)

    private lateinit var searchViewModel: JobsAddressSearchViewModel
    private lateinit var sharedViewModel: AddressSelectionViewModel
    private lateinit var adapter: FastAddressAdapter

    override fun initViewModels() {
        searchViewModel = ViewModelProvider(this, viewModelFactory)[JobsAddressSearchViewModel::class.java]
        // Scoping to the activity lets other fragments of the same activity share this instance,
        // while the search model above lives only as long as this fragment.
        sharedViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[AddressSelectionViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The return below throws unless binding has been assigned by the time super returns, as
        // createViewWithBinding does.
        super.onCreateView(inflater, container, savedInstanceState)
        return roomBinding.root
    }

    override fun onDestroyView() {
        // The binding is cleared before super, so the fragment keeps no view reference after its
        // view is destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun createViewWithBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentJobsAddressSearchBinding.inflate(inflater, container, false)
        return roomBinding.root
    }

    override fun injectDependencies() {
        DaggerAddressSearchComponent.builder()
            .coreComponent(GetirApplication.getInstance().coreComponent)
            .module(AddressSearchModule(WeakReference(this)))
            .build()
            .inject(this)
    }

    override fun setupRecyclerView() {
        roomBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(ListDividerDecoration(requireContext(), 1))
        }
        adapter = FastAddressAdapter()
        roomBinding.recyclerView.adapter = adapter
    }

    override fun initVMObservers() {
        // Collection pauses while the view lifecycle is below STARTED, and it is cancelled when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            sharedViewModel.searchActions().collect { action ->
                when (action) {
                    is SearchAction.Query -> searchViewModel.search(action.query)
                    is SearchAction.Cancel -> searchViewModel.clearSearch()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            searchViewModel.addressListState().collect { state ->
                when (state) {
                    is AddressListState.Loaded -> {
                        adapter.submitList(state.addresses)
                        // Reset is sent after both the loaded and the empty outcome, so every
                        // finished search ends with a reset on the shared model.
                        sharedViewModel.dispatch(SearchAction.Reset)
                    }
                    is AddressListState.Empty -> {
                        showEmpty(null)
                        sharedViewModel.dispatch(SearchAction.Reset)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            searchViewModel.selectionResults().collect { result ->
                if (result is AddressSelectionResult.Selected) {
                    sharedViewModel.sendEvent(SelectionEvent.Selected(result.address))
                }
            }
        }
    }
}
