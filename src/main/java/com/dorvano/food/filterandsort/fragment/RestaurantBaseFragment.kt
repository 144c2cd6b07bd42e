/*
 * Base bottom-sheet dialog for the filter screens, sharing an activity-scoped view model with the
 * host. On dialog creation it adds a sheet callback, expands the sheet after 400 ms, and only
 * starts reacting to state changes after 1200 ms, so settling during the opening is ignored.
 * Filter data reaches the adapter through bindFilterItems, setFilterOptions or selectFilter. The
 * button either dismisses or sends the adapter's models back to the view model.
 */
package com.dorvano.food.filterandsort.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.dorvano.R
import com.dorvano.food.filterandsort.FilterAndSortViewModel
import com.dorvano.food.filterandsort.adapter.FilterMainAdapter
import com.dorvano.getirfood.domain.model.business.FilterMainModelBO
import com.dorvano.getirfood.domain.model.business.FilterOptionsBaseBO
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class RestaurantBaseFragment : BottomSheetDialogFragment() {
    var filterButton: TextView? = null

    val viewModel by activityViewModels<FilterAndSortViewModel>()
    var adapter = FilterMainAdapter()
    /**
     * Stays true until enableStateChanges runs 1200 ms after the dialog is created; until then
     * onStateChanged does nothing.
     */
    private var ignoreSheetState = true

    private var applyButtonTitle: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.GAFilterBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.skipCollapsed = false
        dialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // Starts below settleThreshold, so a settle before any onSlide call hides the sheet.
            var slideOffset = -11f
            val settleThreshold = -0.2f
            override fun onSlide(view: View, slideOffset: Float) {
                this.slideOffset = slideOffset
                // An offset of -1 means the sheet has slid fully to its hidden position, so the
                // fragment is dismissed.
                if (slideOffset <= -1.0) dismiss()
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (ignoreSheetState) return
                // while settling, either snap back open or hide depending on the last slide offset
                if (newState == BottomSheetBehavior.STATE_SETTLING) {
                    // With a last offset of -0.1 (above -0.2) the sheet snaps back to expanded;
                    // with -0.5 it is hidden.
                    if (slideOffset > settleThreshold) dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED else dialog.behavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
        })
        Handler(Looper.getMainLooper()).postDelayed({ expandSheet(dialog) }, 400)
        Handler(Looper.getMainLooper()).postDelayed({ enableStateChanges() }, 1200)
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The view model is told on every dismissal, whether it came from dragging, the cancel
        // button or the system.
        viewModel.dismissBottomSheet()
    }

    private fun expandSheet(dialog: BottomSheetDialog) {
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun enableStateChanges() {
        ignoreSheetState = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is attached only if a subclass set filterButton before this super call.
        filterButton?.setOnClickListener {
            val title = (it as TextView).text.toString()
            // The same button acts as cancel or apply, chosen by comparing its current text with
            // the cancel string.
            if (title.contentEquals(getString(R.string.cancel))) dismiss() else applyFilters()
        }
    }

    fun applyFilters() {
        viewModel.applyClickedFromFragment(adapter.getFilterMainModels())
    }

    fun setFilterOptions(filterModel: FilterOptionsBaseBO?) {
        adapter.setFilterMainModels(filterModel?.filters)
        viewModel.applyFilters(filterModel)
    }

    fun bindFilterItems(filterItems: FilterOptionsBaseBO?) {
        applyButtonTitle = if (filterItems?.applyButton?.title != null) filterItems?.applyButton?.title else null
        adapter.setFilterMainModels(filterItems?.filters)
    }

    fun selectFilter(isSingleFilter: Boolean) {
        val list = arrayListOf<FilterMainModelBO>()
        val index = viewModel.filterIndex
        // If filterIndex is null or no filter is found, the adapter receives an empty list.
        index?.let {
            val item = viewModel.appliedFilterOptions?.filters?.get(it)
            if (item != null) list.add(item)
        }
        adapter.setFilterMainModels(list, isSingleFilter)
    }
}
