/*
 * A searchable location picker shown inside a bottom sheet dialog. A caller builds it with
 * newInstance, passing the list, the location type, two ids and a selection callback, which are
 * kept in plain fields. When the view is created, it sizes the sheet, sets the title and hint for
 * the type, and hands the list to the view model. It then wires the search box and buttons and
 * renders each list the view model's filtered flow emits. Every search edit is sent to the view
 * model as the query, and tapping an item invokes the callback and closes the dialog.
 */
package com.dorvano.moov.invoice.impl.presentation.location_picker

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.moov.core.api.LoadingHelper
import com.dorvano.moov.core.api.base.MoovExceptionHandler
import com.dorvano.moov.invoice.impl.R
import com.dorvano.moov.invoice.impl.databinding.FragmentLocationPickerBinding
import com.dorvano.moov.invoice.impl.presentation.adapter.LocationPickerAdapter
import com.dorvano.moov.invoice.shared.model.LocationType
import com.dorvano.moov.invoice.shared.model.LocationUiModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zaltario.extensions.spamProtectedClick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LocationPickerFragment : Hilt_LocationPickerFragment() {

    companion object {
        @JvmStatic
        fun newInstance(
            locations: List<LocationUiModel>,
            locationType: LocationType,
            cityId: Int,
            townshipId: Int,
            onLocationSelected: (LocationUiModel) -> Unit
        ): LocationPickerFragment = LocationPickerFragment().apply {
            // The inputs are set directly on the instance instead of in an argument Bundle;
            // onViewCreated reads the lateinit locations and locationType, so the fragment must
            // come from this factory or those reads throw.
            this.locations = locations
            this.onLocationSelected = onLocationSelected
            this.cityId = cityId
            this.townshipId = townshipId
            this.locationType = locationType
        }
    }

    @Inject
    lateinit var loadingHelper: LoadingHelper

    @Inject
    lateinit var exceptionHandler: MoovExceptionHandler

    private var _binding: FragmentLocationPickerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private val viewModel: LocationPickerViewModel by viewModels()

    /**
     * Nullable, so when no callback is set, selecting an item still dismisses the dialog.
     */
    private var onLocationSelected: ((LocationUiModel) -> Unit)? = null
    private lateinit var locations: List<LocationUiModel>

    private var cityId: Int = Int.MIN_VALUE
    private var townshipId: Int = Int.MIN_VALUE
    private lateinit var locationType: LocationType
    /**
     * Created with the fragment rather than the view, so it outlives each view; onDestroyView
     * empties it.
     */
    private val adapter = LocationPickerAdapter(::handleLocationSelected)

    /**
     * The callback runs before dismiss, so the caller receives the item while this dialog is still
     * open.
     */
    private fun handleLocationSelected(locationItem: LocationUiModel) {
        onLocationSelected?.invoke(locationItem)
        dismiss()
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // Collection runs only while at least STARTED and restarts on each return;
            // collectLatest abandons handling of an older list if a newer one arrives first.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.filtered.collectLatest(adapter::submitList)
            }
        }
    }

    private fun configureBottomSheet() {
        // With no dialog or no sheet view, nothing is resized and the default sheet layout stays.
        val bottomSheet =
            dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let { bs ->
            val screenHeight = resources.displayMetrics.heightPixels
            // For example, a 2000 px tall screen gives a sheet of 1860 px.
            val sheetHeight = (screenHeight * 0.93).toInt()
            bs.layoutParams.height = sheetHeight
            val behavior = BottomSheetBehavior.from(bs)
            // Peek height equal to the full height plus the expanded state makes the sheet open at
            // its full 93% instead of a partial peek.
            behavior.peekHeight = sheetHeight
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun setupViews() {
        binding.textTitle.text = getTitleText(locationType)
        binding.editTextSearch.hint = getHintText(locationType)
        binding.recyclerLocation.adapter = adapter
        // Removing the animator keeps list changes while typing from animating.
        binding.recyclerLocation.itemAnimator = null
    }

    private fun getHintText(locationType: LocationType): String {
        return when (locationType) {
            LocationType.City -> getString(R.string.pickerTextFieldCityHint)
            LocationType.Township -> getString(R.string.pickerTextFieldTownshipHint)
            LocationType.District -> getString(R.string.pickerTextFieldDistrictHint)
        }
    }

    private fun getTitleText(locationType: LocationType): String {
        return when (locationType) {
            LocationType.City -> getString(R.string.pickerCityTitle)
            LocationType.Township -> getString(R.string.pickerTownshipTitle)
            LocationType.District -> getString(R.string.pickerDistrictTitle)
        }
    }

    private fun setupListeners() {
        binding.frameLayoutBackButton.spamProtectedClick(onClick = ::onBackClicked)
        binding.editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable is sent as an empty query.
                viewModel.updateQuery(s?.toString().orEmpty())
                // The clear icon is visible only while the field holds text.
                binding.imageViewClear.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })

        binding.imageViewClear.spamProtectedClick(onClick = ::onClearClicked)
    }


    private fun onBackClicked(view: View) {
        dismiss()
    }

    private fun onClearClicked(view: View) {
        // Clearing the text also fires afterTextChanged, which sends an empty query to the view
        // model.
        binding.editTextSearch.text?.clear()
        binding.imageViewClear.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLocationPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureBottomSheet()
        setupViews()
        // The list is handed over after the views are set up and before the search listener and
        // the flow observer are attached.
        viewModel.setLocations(locations)
        setupListeners()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy.
        _binding = null
        // Both the stored list and the adapter are emptied, so a recreated view starts with no
        // items until setLocations runs again.
        locations = emptyList()
        adapter.submitList(emptyList())
    }
}
