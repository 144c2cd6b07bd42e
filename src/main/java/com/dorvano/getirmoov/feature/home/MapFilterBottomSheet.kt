/*
 * Shows a bottom-sheet dialog for editing vehicle map filters, with all filter state kept in an
 * activity-scoped shared view model. Observers started in onViewCreated collect DataChanged events
 * and use them to fill the gear and body-type lists, a Compose fuel-range section and Compose
 * sub-filters. Each toggle goes to the view model and then refreshes the reset button. Apply hands
 * the current filter to the view model and the listener, and every dismissal notifies the listener
 * and calls revertToApplied.
 */
package com.dorvano.getirmoov.feature.home

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.atlas.AtlasTheme
import com.dorvano.getirmoov.R
import com.dorvano.getirmoov.databinding.FragmentMoovBottomSheetMapFilterBinding
import com.dorvano.getirmoov.domain.model.home.MoovVehicleFilterUIModel
import com.dorvano.getirmoov.feature.home.composable.SubFiltersField
import com.dorvano.getirmoov.feature.home.composable.FuelRangeSection
import com.dorvano.getirmoov.feature.home.event.MoovVehicleFilterEvent
import com.dorvano.getirmoov.ui.adapter.home.MoovVehicleFilterSelectionAdapter
import com.dorvano.moov.core.api.LoadingHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MapFilterBottomSheet(val listener: Listener) : Hilt_MapFilterBottomSheet() {

	@Inject
	lateinit var loadingHelper: LoadingHelper

	/**
	 * Scoped to the activity, so the host and this sheet share one instance that outlives the
	 * dialog.
	 */
	private val sharedViewModel by activityViewModels<MapFilterSharedViewModel>()

	private var binding: FragmentMoovBottomSheetMapFilterBinding? = null
	/**
	 * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
	 * NullPointerException.
	 */
	private val safeBinding get() = binding!!

	/**
	 * Assigned in setupViews, which runs after initObservers; the observers only collect once the
	 * lifecycle reaches STARTED, after onViewCreated returns, so both adapters exist before
	 * setVehicleFilterUI uses them.
	 */
	private lateinit var vehicleFilterGearAdapter: MoovVehicleFilterSelectionAdapter
	private lateinit var vehicleFilterBodyAdapter: MoovVehicleFilterSelectionAdapter

	override fun getTheme(): Int {
		return R.style.GABottomSheetDialog
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// The view returned by super is discarded; the sheet's content comes from the inflated
		// binding instead.
		super.onCreateView(inflater, container, savedInstanceState)

		binding = FragmentMoovBottomSheetMapFilterBinding.inflate(inflater, container, false)
		return safeBinding.root
	}

	override fun onDestroyView() {
		// Cleared before super so the fragment holds no reference to the destroyed view hierarchy.
		binding = null
		super.onDestroyView()
	}

	/**
	 * The listener is notified before the view model's revertToApplied, and the reset button is
	 * then recomputed from the reverted state.
	 */
	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		listener.onDismiss()
		sharedViewModel.revertToApplied()
		updateResetButtonVisibility()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// A tap outside the sheet dismisses it, which also goes through onDismiss.
		dialog?.setCanceledOnTouchOutside(true)

		initObservers()
		setupViews()

		// The sheet's height is only known once the dialog is on screen, so this behavior setup
		// waits for the show callback.
		dialog?.setOnShowListener { di ->
			val dialog = di as BottomSheetDialog
			var bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
			if (bottomSheet != null) {
				val behavior = dialog.behavior
				behavior.e(BottomSheetBehavior.STATE_EXPANDED)
				behavior.d1(true)
				behavior.Y0(bottomSheet.height)
				// Requests layout from the sheet's grandparent so the behavior settings apply to
				// the visible container.
				bottomSheet.parent.parent.requestLayout()
			}
		}
	}

	private fun setupViews() {
		vehicleFilterGearAdapter = MoovVehicleFilterSelectionAdapter { gearType ->
			sharedViewModel.toggleGearType(gearType)
			updateResetButtonVisibility()
		}
		vehicleFilterBodyAdapter = MoovVehicleFilterSelectionAdapter { bodyType ->
			sharedViewModel.toggleBodyType(bodyType)
			updateResetButtonVisibility()
		}

		safeBinding.apply {
			filterHeaderView.closeButton.setOnClickListener {
				dismiss()
			}

			vehicleFilterGear.filterSelectionRecyclerView.adapter = vehicleFilterGearAdapter
			vehicleFilterBody.filterSelectionRecyclerView.adapter = vehicleFilterBodyAdapter

			// Apply does not dismiss the sheet; the same currentFilter value is passed to both the
			// view model and the listener.
			applyButton.setOnClickListener {
				sharedViewModel.applyFilter(sharedViewModel.currentFilter)
				listener.onFilterApplied(sharedViewModel.currentFilter)
			}

			resetFiltersButton.setOnClickListener {
				sharedViewModel.resetCurrentFilter()
				updateResetButtonVisibility()
			}

			updateResetButtonVisibility()
		}
	}

	/**
	 * Shown only while hasPendingChanges is true; called after every toggle, reset and dismissal
	 * so it follows the view model.
	 */
	private fun updateResetButtonVisibility() {
		if (sharedViewModel.hasPendingChanges()) {
			safeBinding.resetFiltersButton.setVisible()
		} else {
			safeBinding.resetFiltersButton.setGone()
		}
	}

	private fun initializeFuelRange() {
		safeBinding.composeViewFuelRange.apply {
			// Ties disposal of the composition to the view tree's lifecycle, so content set here
			// is released when the view is destroyed.
			setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
			setContent {
				AtlasTheme {
					// Collected with lifecycle awareness, so updates pause while the view is below
					// STARTED; a null value renders nothing.
					val fuelRange = sharedViewModel.fuelRangeState.collectAsStateWithLifecycle().value
					fuelRange?.let { FuelRangeSection(it, sharedViewModel::setFuelRangeMin) }
				}
			}
		}
	}

	private fun setVehicleFilterUI(vehicleFilter: MoovVehicleFilterUIModel) {
		safeBinding.apply {
			// Runs again on each DataChanged event that has a fuel range, replacing the previous
			// composed content rather than adding to it.
			if (vehicleFilter.fuelRange != null) {
				composeViewFuelRange.visibility = View.VISIBLE
				initializeFuelRange()
			} else {
				composeViewFuelRange.visibility = View.GONE
			}

			// A null gear or body group leaves its header and list as an earlier event set them.
			vehicleFilter.gearTypes?.let { gearTypeFilter ->
				vehicleFilterGear.filterTextView.text = getString(gearTypeFilter.filterNameStringRes)
				vehicleFilterGearAdapter.submitList(gearTypeFilter.filterItems)
			}

			vehicleFilter.bodyTypes?.let { bodyTypeFilter ->
				vehicleFilterBody.filterTextView.text = getString(bodyTypeFilter.filterNameStringRes)
				vehicleFilterBodyAdapter.submitList(bodyTypeFilter.filterItems)
			}

			// A null subrules value leaves any previously composed sub-filters in place.
			vehicleFilter.subrules?.let { promotionFilter ->
				vehicleFilterPromotion.apply {
					setViewCompositionStrategy(
						ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
					)
					setContent {
						AtlasTheme {
							SubFiltersField(promotionFilter, onItemSelected = { item ->
								sharedViewModel.toggleSubFilter(item)
								updateResetButtonVisibility()
							})
						}
					}
				}
			}
		}
	}

	private fun initObservers() {
		lifecycleScope.launch {
			// Collection starts each time the lifecycle reaches STARTED and is cancelled when it
			// drops below that state.
			repeatOnLifecycle(Lifecycle.State.STARTED) {
				sharedViewModel.events.collect { event ->
					when (event) {
						is MoovVehicleFilterEvent.DataChanged -> {
							setVehicleFilterUI(event.vehicleFilter)
						}
					}
				}
			}
		}

		lifecycleScope.launch {
			repeatOnLifecycle(Lifecycle.State.STARTED) {
				sharedViewModel.loading.collect {
					if (it) {
						loadingHelper.dismissDialog(dialog)
					} else {
						loadingHelper.showDialog(dialog)
					}
				}
			}
		}
	}

	/**
	 * Implemented by the host passed in through the constructor; onDismiss fires on every close,
	 * onFilterApplied only from the apply button.
	 */
	interface Listener {
		fun onFilterApplied(appliedFilter: MoovVehicleFilterUIModel)
		fun onDismiss()
	}

}
