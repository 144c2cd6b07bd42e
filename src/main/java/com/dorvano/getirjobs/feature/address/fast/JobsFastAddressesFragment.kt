/*
 * Shows a vertical list of fast addresses and links it to an address selection shared across the
 * activity. Dependencies come from the application's core component, and the overridden hooks
 * create the binding, set up the list and start three collectors tied to the view's lifecycle. A
 * Submit search action from the shared model triggers a reload in the local model. Each Loaded
 * state fills the adapter and emits Reset back, and each Picked result is forwarded as a Selected
 * event.
 */
package com.dorvano.getirjobs.feature.address.fast

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.GetirApplication
import com.dorvano.databinding.FragmentJobsFastAddressesBinding
import com.dorvano.getirjobs.feature.address.AddressPick
import com.dorvano.getirjobs.feature.address.AddressSelectionViewModel
import com.dorvano.getirjobs.feature.address.SearchAction
import com.dorvano.getirjobs.feature.address.SelectionEvent
import com.dorvano.jobs.base.BaseJobsFragment
import com.dorvano.jobs.di.component.fastaddress.JobsComponentFactory
import com.dorvano.jobs.ui.address.adapter.FastAddressAdapter
import com.zaltario.view.ListDividerDecoration

class JobsFastAddressesFragment : BaseJobsFragment() {

    private lateinit var addressViewModel: AddressViewModel

    /**
     * Obtained with requireActivity() as owner, so it is the same instance any other fragment of
     * that activity gets from the same factory.
     */
    private lateinit var sharedViewModel: AddressSelectionViewModel

    private lateinit var adapter: FastAddressAdapter

    private var binding: FragmentJobsFastAddressesBinding? = null

    /**
     * Throws NullPointerException if read before createBindingView has run or after onDestroyView
     * has cleared the binding.
     */
    private val requireBinding: FragmentJobsFastAddressesBinding get() = binding!!

    override fun initViewModels() {
        addressViewModel = ViewModelProvider(this, viewModelFactory)[AddressViewModel::class.java]
        sharedViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[AddressSelectionViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding must already be set when super returns, or this access throws.
        return requireBinding.root
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the binding is dropped here to let the old view
        // hierarchy be released.
        binding = null
        super.onDestroyView()
    }

    override fun createBindingView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentJobsFastAddressesBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun injectDependencies() {
        val builder = JobsComponentFactory.builder()
        builder.coreComponent(GetirApplication.getInstance().coreComponent)
        builder.build().inject(this)
    }

    override fun setupRecyclerView() {
        requireBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        requireBinding.recyclerView.addItemDecoration(ListDividerDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        adapter = FastAddressAdapter()
        requireBinding.recyclerView.adapter = adapter
    }

    override fun initVMObservers() {
        // A submitted search in the shared screen triggers a reload of the fast addresses
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            sharedViewModel.searchActions().collect {
                if (it is SearchAction.Submit) {
                    addressViewModel.onSearch()
                }
            }
        }
        // launchWhenStarted suspends collection while the view is below STARTED and cancels it
        // when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            addressViewModel.addressStates().collect {
                when (it) {
                    is FastAddressesState.Loaded -> {
                        adapter.submitList(it.addresses())
                        // Reset goes out only after the new list is submitted; any other state
                        // leaves the list and shared model untouched.
                        sharedViewModel.emitAction(SearchAction.Reset)
                    }
                    else -> {

                    }
                }
            }
        }
        // A picked address is handed over to the shared selection
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Results other than Picked are ignored.
            addressViewModel.addressPicks().collect {
                when (it) {
                    is AddressPick.Picked -> sharedViewModel.emitSelection(
                        SelectionEvent.Selected(it.address())
                    )
                    else -> {

                    }
                }
            }
        }
    }

}
