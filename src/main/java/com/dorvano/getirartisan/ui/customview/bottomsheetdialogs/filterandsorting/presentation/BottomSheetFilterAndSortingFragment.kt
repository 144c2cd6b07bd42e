/*
 * A bottom sheet lets the user choose filter and sort options, backed by
 * ArtisanFilterAndSortingViewModel. setupViews wires the list and buttons, and setupObservers
 * launches three lifecycle-bound collectors before it loads the arguments. Edits in the adapter go
 * to the view model, and each uiState it emits rebinds the title, submit button and sections.
 * anySelected shows or hides the clear button with an animation. A successful doneEvent either
 * hands a result back to the calling activity or opens the shop list, and then the sheet closes.
 */
package com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.presentation

import android.content.Intent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.dorvano.common.feature.bottomsheet.BottomSheetActivity
import com.dorvano.common.util.Enums
import com.dorvano.databinding.BottomSheetFilterAndSortingLayoutBinding
import com.dorvano.getirartisan.base.ArtisanBaseViewModel
import com.dorvano.getirartisan.feature.shoplist.ShopListActivity
import com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.data.ArtisanFilterExtra
import com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.presentation.adapter.ArtisanFilterAndSortingAdapter
import com.dorvano.local.common.base.ArtisanUIEvent
import com.dorvano.local.ui.customview.tooltip.ArtisanTooltip
import com.zaltario.extensions.spamProtectedClick
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BottomSheetFilterAndSortingFragment :
    Hilt_BottomSheetFilterAndSortingFragment<BottomSheetFilterAndSortingLayoutBinding>(BottomSheetFilterAndSortingLayoutBinding::inflate) {

    /**
     * Scoped to this fragment and also exposed to the base class through the viewModel override
     * further down.
     */
    private val filterViewModel : ArtisanFilterAndSortingViewModel by viewModels()

    /**
     * Built when the fragment is constructed. The first lambda pushes the user's edited list to
     * the view model, and the second opens a tooltip that holds its anchor view only through a
     * WeakReference.
     */
    private val adapter = ArtisanFilterAndSortingAdapter({ updatedList ->
        filterViewModel.submitFilterList(updatedList)
    }, { view, title ->
        showTooltip(WeakReference(view), title)
    })

    override fun setupViews() {
        setupListAndButtons()
    }

    override fun setupObservers() {
        listenFlows()
        // Arguments are read only after the collectors are launched. The collectors receive values
        // only while the lifecycle is at least STARTED.
        loadArguments()
    }

    override fun onRetryError(errorAction: Int?, dialog: DialogFragment) {
        super.onRetryError(errorAction, dialog)
        (activity as BottomSheetActivity).onBackPressed()
    }

    private fun setupListAndButtons() {
        binding?.run {
            /**
             * Handle click events.
             */
            filterList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            filterList.adapter = adapter
            // Both the clear and apply buttons pass a 5000 ms interval to spamProtectedClick.
            clearSelectionsButton.spamProtectedClick(5000L) {
                filterViewModel.resetFilters()
            }
            filterCloseImageButton.setOnClickListener { (activity as BottomSheetActivity).onBackPressed() }
            listMerchantsButton.spamProtectedClick(5000L) {
                with(filterViewModel) {
                    // Tracking runs before applyFilters. The outcome is not returned here but
                    // arrives later through doneEvent.
                    trackFilterApplied()
                    applyFilters()
                }
            }
        }

    }

    private fun listenFlows() {
        /**
         * Listen ui changes.
         */
        lifecycleScope.launch {
            // flowWithLifecycle pauses collection below STARTED, and collectLatest cancels a bind
            // still running when a newer state arrives.
            filterViewModel.uiState.flowWithLifecycle(
                lifecycle, Lifecycle.State.STARTED
            ).collectLatest { uiState ->
                when (uiState) {
                    is ArtisanUIEvent.Success<FilterAndSortingUIModel> -> {
                        // A null uiModel is ignored. isSingleSession chooses between showing one
                        // section and showing all of them.
                        uiState.uiModel?.let { filterData ->
                            if (filterData.isSingleSession) bindSingleSelectionData(filterData) else bindFilterData(
                                filterData
                            )
                        }
                    }
                    is ArtisanUIEvent.Failed -> onHandlePrompt(uiState.error)
                    else -> {}
                }
            }
        }
        /**
         * Observe selection state.
         */
        lifecycleScope.launch {
            filterViewModel.anySelected.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED
            ).collectLatest { anySelected ->
                animateFilterButtonVisibility(shouldShow = anySelected)
            }
        }
        /**
         * Act and close the screen.
         */
        lifecycleScope.launch {
            filterViewModel.doneEvent.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED
            ).collectLatest { uiEvent ->
                when (uiEvent) {
                    is ArtisanUIEvent.Success -> {
                        // Only a Success event closes the sheet. Other events leave it open.
                        onFilterApplied()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    private fun onFilterApplied() {
        // When the result is sortable, the caller receives result code 50 with the model and the
        // selected names. Otherwise a new shop list is started. The sheet is closed in both cases.
        if (filterViewModel.isSortable()) {
            Intent().apply {
                putExtra("extra filter ui", filterViewModel.uiModel)
                putExtra(
                    "shop results id",
                    ArrayList(filterViewModel.getSelectedFilterNames())
                )
            }.also {
                requireActivity().setResult(
                    50, it
                )
            }
        } else {
            openShopList()
        }
        (activity as BottomSheetActivity).onBackPressed()
    }

    private fun openShopList() {
        // The three nulls are positional arguments of ShopListActivity.start. The title and the
        // selected names come from the view model's current model.
        ShopListActivity.start(
            context,
            null,
            null,
            null,
            filterViewModel.uiModel.title,
            ArrayList(filterViewModel.getSelectedFilterNames()),
            filterOptions = filterViewModel.uiModel
        )
    }

    private fun animateFilterButtonVisibility(shouldShow: Boolean) {
        binding?.clearSelectionsButton?.run {
            val constraintSet = ConstraintSet()
            val transition = ChangeBounds().apply {
                interpolator = AccelerateDecelerateInterpolator()
                duration = 300L
            }
            // Cloning copies the container's current constraints, so only the clear button's
            // visibility changes. Applying inside beginDelayedTransition animates the bounds
            // change over 300 ms.
            constraintSet.clone(binding?.filterApplyResetButtonView)
            with(constraintSet) {
                if (shouldShow) setVisibility(id, View.VISIBLE) else setVisibility(
                    id, View.GONE
                )
            }
            binding?.filterApplyResetButtonView?.let { containerLayout ->
                TransitionManager.beginDelayedTransition(containerLayout, transition)
                constraintSet.applyTo(containerLayout)
            }
        }
    }

    fun updateSubmitButton(filterData: FilterAndSortingUIModel) {
        binding?.listMerchantsButton?.run {
            // For example, applyButton "List" with merchantNumbers 12 shows "List (12)" and is
            // enabled. A count of 0 disables the button.
            text = "${filterData.applyButton} (${filterData.merchantNumbers})"
            isEnabled = filterData.merchantNumbers > 0
        }
    }

    fun bindFilterData(filterData: FilterAndSortingUIModel) {
        binding?.run {
            /**
             *  Title
             */
            filterAndSortTextView.text = filterData.title
            /**
             * Filter sections and items
             */
            clearSelectionsButton.text = filterData.resetButton
            updateSubmitButton(filterData)
            // The full sections are given to the adapter as its backing state and also as the
            // displayed list.
            adapter.updateFilterSections(filterData.sections)
            adapter.submitList(filterData.sections)
        }
    }

    fun bindSingleSelectionData(filterData: FilterAndSortingUIModel) {
        binding?.run {
            /**
             *  Title
             */
            filterAndSortTextView.text = filterData.singleSessionSelected.title
            /**
             * Filter sections and items
             */
            clearSelectionsButton.text = filterData.resetButton
            updateSubmitButton(filterData)
            // Only the selected section is displayed, while updateFilterSections still receives
            // every section.
            adapter.setSingleSection(true)
            adapter.updateFilterSections(filterData.sections)
            adapter.submitList(listOf(filterData.singleSessionSelected))
        }
    }

    override val viewModel: ArtisanBaseViewModel? get() = filterViewModel

    /**
     * The three getters read the bundle keys "bottom_sheet_info", "bottom_sheet_data" and
     * "bottom_sheet_click". Each one returns null when arguments or the key are absent.
     */
    private val getFilterExtra: ArtisanFilterExtra?
        get() = arguments?.getParcelable("bottom_sheet_info")

    private val getFilterData: FilterAndSortingUIModel?
        get() = arguments?.getParcelable("bottom_sheet_data")

    private val getClickAction: String?
        get() = arguments?.getString("bottom_sheet_click")

    private fun loadArguments() {
        getFilterExtra?.let {
            // The extra is assigned before the model is supplied or fetched.
            filterViewModel.filterExtra = it
        }
        getFilterData?.let {
            // Preloaded data is used when present. Otherwise the filters are fetched with showDone
            // set to false.
            filterViewModel.updateUiModel(it)
        } ?: filterViewModel.getFilters(showDone = false)
        getClickAction?.let {
            // The click action is tracked only when the caller passed one.
            filterViewModel.trackFilterClicked(it)
        }
    }

    private fun showTooltip(view: WeakReference<View>, message: String) {
        ArtisanTooltip(
            anchorViewRef = view,
            message = message,
            isDismissible = true,
            gravity = ArtisanTooltip.Gravity.BOTTOM,
            pointerHorizontalGravity = Enums.TooltipPointerHorizontalGravity.START
        ).setMargins(64, 0, 64, 0).show()
    }


    /**
     * Declared with no members.
     */
    companion object

}
