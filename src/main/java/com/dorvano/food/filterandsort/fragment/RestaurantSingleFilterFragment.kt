/*
 * Shows a bottom sheet for editing one restaurant filter, picked by the view model's filter index,
 * and sends the edited selection back through the shared view model. On view creation it loads
 * cached filters, binds titles and the list, wires listeners, starts flow collection and tracks
 * the initial selection, in that order. While the tooltip field is non-null, the apply, clear,
 * visibility and title-click handlers do nothing until the tooltip's dismiss callback clears it.
 */
package com.dorvano.food.filterandsort.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.R
import com.dorvano.common.util.Enums
import com.dorvano.food.filterandsort.databinding.FragmentRestaurantSingleFilterBinding
import com.dorvano.food.filterandsort.event.FilterOptionsEvent
import com.dorvano.food.ui.customview.FoodTooltip
import com.dorvano.getirfood.domain.model.business.FilterMainModelBO
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.setGone
import com.zaltario.extensions.updateVisibility
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class RestaurantSingleFilterFragment : RestaurantBaseFragment() {

  private var binding: FragmentRestaurantSingleFilterBinding? = null
  private var tooltip: FoodTooltip? = null
  /**
   * Throws NullPointerException if called before inflateView or after onDestroy has cleared the
   * binding.
   */
  fun getBinding(): FragmentRestaurantSingleFilterBinding = binding!!

  companion object {}

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    return inflateView(inflater, container)
  }

  override fun onDestroy() {
    super.onDestroy()
    binding = null
  }

  fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
    binding = FragmentRestaurantSingleFilterBinding.inflate(
      inflater,
      container,
      false,
    )
    return getBinding().root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Cached filters are requested before the views are bound, because refreshFilterViews reads
    // appliedFilterOptions.
    loadFiltersFromCache()
    refreshFilterViews()
    closeBottomSheet()
    collectFlows()
    loadInitialFilters()
  }

  private fun closeBottomSheet() {
    getBinding().singleFilterCloseButton.setOnClickListener {
      // If dismissing throws IllegalStateException, the exception is swallowed so the click does
      // not crash the screen.
      try {
        dismiss()
      } catch (e: IllegalStateException) {
        e.ignoreException()
      }
    }
  }

  private fun collectFlows() {
    viewLifecycleOwner.lifecycleScope.launch {
      // Collection starts when the view lifecycle reaches CREATED and is cancelled when it falls
      // below that state, so both collectors end with the view.
      repeatOnLifecycle(Lifecycle.State.CREATED) {

        launch {
          viewModel.optionsFlow.collect { event ->
            if (event is FilterOptionsEvent.UpdateFilterOptionsFromChips) {
              refreshFilterViews()
            }
          }
        }

        launch {
          viewModel.unitFlow.collect {
            // Every emission marks the host activity's result as RESULT_OK; requireActivity throws
            // if the fragment is detached.
            requireActivity().setResult(Activity.RESULT_OK)
          }
        }
      }
    }
  }


  fun refreshFilterViews() {
    viewModel.dimBackground()
    // A null index leaves filterData null, so the title shows nothing; an index of 2 with three
    // filters picks the third, while an index past the end makes get throw.
    val position: Int? = viewModel.filterIndex
    val filterData: FilterMainModelBO? = position?.let {
      viewModel.appliedFilterOptions?.filters?.get(it)
    }
    getBinding().apply {
      singleFilterAndSortTextView.text = filterData?.title
      singleFilterClearTextView.text = resources.getString(R.string.filter_cleartext)
      singleFilterListRestaurantsButton.text =
        viewModel.appliedFilterOptions?.applyButton?.title
    }
    // These run on every refresh; each setOnClickListener call replaces the previous listener
    // rather than adding another.
    setupRecyclerView()
    setupListeners()
  }

  private fun setupRecyclerView() {
    getBinding().singleFilterMainRecyclerview.apply {
      layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
      // Without a filter list the adapter is not attached and the list stays empty.
      if (viewModel.appliedFilterOptions?.filters != null) {
        adapter = this@RestaurantSingleFilterFragment.adapter
      }
    }
    selectFilter(true)
  }

  private fun setupListeners() {
    getBinding().apply {
      singleFilterListRestaurantsButton.setOnClickListener {
        if (tooltip == null) {
          // The adapter's current items are sent as they are; a null list sends nothing.
          val filters: List<FilterMainModelBO>? = adapter.filterItems
          filters?.let { applyFilters(it) }
        }
      }
      adapter.setOnVisibilityChange { visibility ->
        if (tooltip == null) {
          getBinding().singleFilterClearTextView.updateVisibility(
            visibility
          )
        }
      }
      adapter.setOnTitleClick { view, text ->
        if (tooltip == null) {
          showTooltip(WeakReference(view), text)
        }
      }
      singleFilterClearTextView.setOnClickListener { view ->
        if (tooltip == null) {
          viewModel.apply {
            trackSource("Single Bottom Sheet")
            // Resetting uses the first adapter item, so an empty non-null list makes get(0) throw.
            val initialFilter: FilterMainModelBO? = adapter.filterItems?.get(0)
            resetSingleFilter(initialFilter, getFilterIndex())
          }
          selectFilter(true)
          view.setGone()
        }
      }
      // This tooltip is not stored in the tooltip field, so it never blocks the guarded handlers;
      // its text comes from the image view's tag.
      filterTooltipImageView.setOnClickListener {
        FoodTooltip(
          anchorView = WeakReference(getBinding().filterTooltipImageView),
          text = getBinding().filterTooltipImageView.tag.toString(),
          shouldShowRightBorder = true,
          anchorToParent = FoodTooltip.Gravity.BOTTOM,
          horizontalGravity = Enums.TooltipPointerHorizontalGravity.START,
          shouldBeEnabled = false,
          onTooltipDismissed = {}
        ).setMargins(64, 0, 64, 0)
          .show()
      }
    }
  }

  fun applyFilters(filterMainModels: List<FilterMainModelBO>) {
    // The second argument is always 0, whatever filter index this sheet shows.
    viewModel.updateSingleFilter(filterMainModels, 0)
  }

  fun loadFiltersFromCache() {
    viewModel.apply {
      // Chips take priority; the see-all source is used only when chips are not, and otherwise the
      // default cache load runs.
      if (getFromChips()) {
        getRestaurantFiltersFromCache(fromChips = getFromChips())
      } else if (getFromSeeAll() && !getFromChips()) {
        getRestaurantFiltersFromCache(fromChips = getFromChips(), fromSeeAll = getFromSeeAll())
      } else {
        getRestaurantFiltersFromCache()
      }
    }
  }

  fun loadInitialFilters() {
    viewModel.trackFilterSelection()
  }

  private fun showTooltip(view: WeakReference<View>, text: String) {
    // Filters stay disabled until the dismiss callback below re-enables them and clears the
    // tooltip field, which unblocks the other handlers.
    adapter.setFiltersEnabled(false)

    tooltip =
      FoodTooltip(
        anchorView = view,
        text = text,
        shouldShowRightBorder = true,
        anchorToParent = FoodTooltip.Gravity.BOTTOM,
        horizontalGravity = Enums.TooltipPointerHorizontalGravity.START,
        onTooltipDismissed = {
          tooltip = null
          adapter.setFiltersEnabled(true)
        }
      ).setMargins(64, 0, 64, 0)
    tooltip?.show()
  }
}
