/*
 * Shows address search results in a list and links an activity-scoped selection view model with a
 * fragment-scoped search view model. Search-start and clear events from the shared model drive the
 * search model. Its loaded results fill the adapter, and both loaded and failed outcomes report
 * the end of searching back to the shared model. A clicked result is tracked, sent to the shared
 * model as the selected address, and then cleared in the search model. The view binding exists
 * only from createContentView until onDestroyView.
 */
package com.dorvano.getirtaxi.feature.address.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.common.util.ListDividerItemDecoration
import com.dorvano.core.injection.dependencies.FragmentPlacesHelper
import com.dorvano.core.util.mobilservicesbridge.PlacesHelper
import com.dorvano.databinding.FragmentTaxiAddressSearchBinding
import com.dorvano.getirtaxi.feature.address.TaxiAddressSelectedEvent
import com.dorvano.getirtaxi.feature.address.TaxiAddressSelectionClickEvent
import com.dorvano.getirtaxi.feature.address.TaxiAddressSelectionEvent
import com.dorvano.getirtaxi.feature.address.TaxiAddressSelectionSharedViewModel
import com.dorvano.getirtaxi.ui.adapter.address.TaxiAddressSelectionAdapter
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TaxiAddressSearchFragment : Hilt_TaxiAddressSearchFragment() {

    @FragmentPlacesHelper
    @Inject
    lateinit var placesHelper: dagger.Lazy<PlacesHelper>

    @Inject
    lateinit var taxiAddressSearchViewModelFactory: TaxiAddressSearchViewModel.Factory

    /**
     * Assigned in initRecyclerView and read by the results collector, so it must be set before
     * that collector receives DataLoaded.
     */
    private lateinit var adapter: TaxiAddressSelectionAdapter

    private var binding: FragmentTaxiAddressSearchBinding? = null

    /**
     * Throws if called before createContentView or after onDestroyView, when binding is null.
     */
    private val getBinding get() = binding!!

    /**
     * Scoped to the host activity, so every user of this type in that activity shares one
     * instance.
     */
    private val sharedViewModel: TaxiAddressSelectionSharedViewModel by activityViewModels()
    /**
     * Built lazily on first access through the injected factory, which is when placesHelper.get()
     * runs.
     */
    private val searchViewModel: TaxiAddressSearchViewModel by viewModels {
        TaxiAddressSearchViewModel.provideFactory(
            taxiAddressSearchViewModelFactory,
            placesHelper.get()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // binding is only assigned in createContentView, so it must have run during the super call
        // or the !! throws here.
        return getBinding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no view references once its view is gone.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initObservers, because the results collector uses the lateinit adapter.
        initRecyclerView()
        initObservers()
    }

    private fun initObservers() {
        // Each of the three collectors runs in the view lifecycle scope, so all are cancelled when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            sharedViewModel.events.collect {
                when (it) {
                    is TaxiAddressSelectionEvent.GooglePlacesSearchingStart -> {
                        searchViewModel.searchAddress(it.query)
                    }
                    is TaxiAddressSelectionEvent.ClearGooglePlaces -> {
                        searchViewModel.clearResults()
                    }
                    else -> {}
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            searchViewModel.getSearchEventFlow().collect {
                when (it) {
                    is TaxiAddressSearchEvent.DataLoaded -> {
                        adapter.setItems(it.list)
                        // Sent after the list is updated, telling the shared model that this
                        // search has finished.
                        sharedViewModel.emitEvent(TaxiAddressSelectionEvent.SearchingEnd)
                    }
                    is TaxiAddressSearchEvent.Failure -> {
                        onHandlePrompt(null)
                        // Failure also sends SearchingEnd, so the searching state ends whether or
                        // not results arrive.
                        sharedViewModel.emitEvent(TaxiAddressSelectionEvent.SearchingEnd)
                    }
                    else -> {}
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            searchViewModel.getSelectionClickFlow().collect {
                when (it) {
                    is TaxiAddressSelectionClickEvent.DataClicked -> {
                        sharedViewModel.trackAddressClicked(it.addressDetail)
                        sharedViewModel.emitAddressEvent(
                            TaxiAddressSelectedEvent.AddressSelected(
                                it.addressDetail,
                            )
                        )
                        // The click is cleared only after it has been tracked and forwarded as the
                        // selected address.
                        searchViewModel.clearSelectionClick()
                    }
                    else -> {}
                }
            }
        }
    }


    private fun initRecyclerView() {
        with(getBinding) {
            searchAddressesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            searchAddressesRecyclerView.addItemDecoration(ListDividerItemDecoration(requireContext()))
            adapter = TaxiAddressSelectionAdapter()
            searchAddressesRecyclerView.adapter = adapter
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentTaxiAddressSearchBinding.inflate(inflater, container, false)
        return getBinding.root
    }
}
