/*
 * Shows a list of fast addresses in a RecyclerView and coordinates it with an activity-scoped
 * shared view model. When the shared model emits FastAddressSearchingStart, this fragment asks its
 * own view model to load the addresses. On a loaded or failed result it shows the prompt, fills
 * the adapter only on success, and emits SearchingEnd back. Clicks arriving from the view model's
 * selection events are tracked and then forwarded as AddressSelected.
 */
package com.dorvano.getirtaxi.feature.address.fast

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.common.util.ListDividerItemDecoration
import com.dorvano.databinding.FragmentTaxiFastAddressesBinding
import com.dorvano.getirtaxi.feature.address.TaxiAddressSelectedEvent
import com.dorvano.getirtaxi.feature.address.TaxiAddressSelectionClickEvent
import com.dorvano.getirtaxi.feature.address.TaxiAddressSelectionEvent
import com.dorvano.getirtaxi.feature.address.TaxiAddressSelectionSharedViewModel
import com.dorvano.getirtaxi.ui.adapter.address.TaxiAddressSelectionAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TaxiFastAddressesFragment : Hilt_TaxiFastAddressesFragment() {

    /**
     * Nullable so the view binding can be released in onDestroyView; it is assigned only in
     * createContentView.
     */
    private var _binding: FragmentTaxiFastAddressesBinding? = null

    /**
     * Activity-scoped, so it is the same instance for every fragment hosted by the same activity.
     */
    private val sharedViewModel by activityViewModels<TaxiAddressSelectionSharedViewModel>()
    private val viewModel by viewModels<TaxiFastAddressesViewModel>()

    private lateinit var adapter: TaxiAddressSelectionAdapter

    /**
     * Throws if read before createContentView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returning binding.root needs _binding to be non-null once super returns, and
        // createContentView is the only place that assigns it.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding here lets the view hierarchy be collected while the fragment
        // instance itself is retained.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initObservers, because the collectors use the lateinit adapter.
        initRecyclerView()
        initObservers()
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentTaxiFastAddressesBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun initObservers() {

        // Collectors tied to viewLifecycleOwner are cancelled when the view is destroyed, so they
        // never touch a released binding or adapter.
        viewLifecycleOwner.lifecycleScope.launch {
            sharedViewModel.events.collect { event ->
                if (event is TaxiAddressSelectionEvent.FastAddressSearchingStart) {
                    viewModel.getAllFastAddresses()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect { event ->
                if (event is TaxiFastAddressListEvent.DataLoaded) {
                    onHandlePrompt(event.promptModel)
                    adapter.setItems(event.list)
                    // SearchingEnd is emitted on both success and failure, so the shared searching
                    // state ends either way.
                    sharedViewModel.emitEvent(TaxiAddressSelectionEvent.SearchingEnd)
                } else if (event is TaxiFastAddressListEvent.Failure) {
                    onHandlePrompt(event.promptModel)
                    sharedViewModel.emitEvent(TaxiAddressSelectionEvent.SearchingEnd)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectionEvents.collect { event ->
                if (event is TaxiAddressSelectionClickEvent.DataClicked) {
                    sharedViewModel.trackAddressClicked(event.addressDetail)
                    sharedViewModel.emitAddressEvent(TaxiAddressSelectedEvent.AddressSelected(event.addressDetail))
                    viewModel.clearSelection()
                }
            }
        }

    }

    private fun initRecyclerView() {
        binding.fastAddressesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.fastAddressesRecyclerView.addItemDecoration(ListDividerItemDecoration(requireContext()))
        adapter = TaxiAddressSelectionAdapter()
        binding.fastAddressesRecyclerView.adapter = adapter
    }

}
