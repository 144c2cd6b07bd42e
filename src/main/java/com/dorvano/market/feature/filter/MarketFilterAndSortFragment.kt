/*
 * Shows market filter groups in a bottom-sheet dialog and passes every user action to
 * MarketFilterAndSortViewModel, which answers through an event flow. The host configures data and
 * texts through setters that forward to the view model. Only the peek height is kept in the
 * fragment. onViewCreated wires the buttons, then collects events while the view is at least
 * CREATED. The first filter list builds the adapter and later ones only refresh it. Applying hands
 * the result to the MarketFilterChipListener and dismisses, and newInstance can attach a toolbar
 * item through the arguments.
 */
package com.dorvano.market.feature.filter

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.R
import com.dorvano.market.databinding.FragmentMarketFilterAndSortBinding
import com.dorvano.market.ui.customview.MarketFilterChipListener
import com.dorvano.market.ui.model.MarketFilterOptionUIModel
import com.dorvano.market.ui.model.MarketFilterUIModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MarketFilterAndSortFragment(
    private val marketFilterChipListener: MarketFilterChipListener
) : Hilt_MarketFilterAndSortFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Between those calls getBinding throws,
     * while the binding?. calls below simply do nothing.
     */
    private var binding: FragmentMarketFilterAndSortBinding? = null
    private val viewModel by viewModels<MarketFilterAndSortViewModel>()
    /**
     * Read only in onViewCreated, so setPeekHeight must be called before the view is created to
     * have any effect.
     */
    private var peekHeight: Int = 0

    /**
     * The fragment stores none of these lists itself. The view model holds them and the fragment
     * only draws what later events carry.
     */
    fun updateFilters(
        filters: List<MarketFilterUIModel>,
        selectedOptions: List<MarketFilterOptionUIModel>,
        products: List<MarketProductBO>
    ) {
        viewModel.initialize(filters, selectedOptions, products)
    }

    /**
     * Like the other setters, this keeps no copy in the fragment and only forwards the value to
     * the view model.
     */
    fun setApplyButtonText(applyButtonText: String) {
        viewModel.setShowButtonText(applyButtonText)
    }

    fun setClearFilterText(clearFilterText: String) {
        viewModel.setDialogClearFilterText(clearFilterText)
    }

    fun setTitle(title: String) {
        viewModel.setDialogTitle(title)
    }

    fun setMiniBottomSheet(isMiniBottomSheet: Boolean) {
        viewModel.setMiniBottomSheet(isMiniBottomSheet)
    }

    fun setPeekHeight(height: Int) {
        peekHeight = height
    }

    // Texts for the show more / show less toggle of the filter lists
    fun setShowMoreLessTexts(showMoreText: String, showLessText: String) {
        viewModel.setShowMoreLessTexts(showMoreText, showLessText)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is built, which is why this is done in onCreate
        // rather than in onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.MarketFilterAndSortBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) = super.onCreateDialog(savedInstanceState).also {
        // Keeps the soft keyboard from opening when the dialog window appears.
        it.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMarketFilterAndSortBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Apply the configured peek height
        (dialog as BottomSheetDialog?)?.behavior?.run {
            peekHeight = this@MarketFilterAndSortFragment.peekHeight
        }
        with(getBinding()) {
            // Unlike the nullable cast above, this cast requires the dialog to be a
            // BottomSheetDialog. The sheet opens expanded, and the peek height only matters once
            // it is dragged to collapsed.
            with(dialog as BottomSheetDialog) {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            closeImageView.setOnClickListener { viewModel.closeFilterClicked() }
            applyButton.setOnClickListener { viewModel.applyFilter() }
            resetButton.setOnClickListener { viewModel.clearFilter() }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The block restarts each time the view lifecycle returns to CREATED. Each run first
            // reports the toolbar item from the arguments to the listener, which receives null
            // when newInstance got no item.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                marketFilterChipListener.onFilterItemRemoved(arguments?.getParcelable("FILTER_TOOLBAR_ITEM"))
                viewModel.events.collect { event ->
                    when (event) {
                        is MarketFilterAndSortEvent.DialogTitleReceived -> {
                            binding?.titleTextView?.setText(event.title)
                        }

                        is MarketFilterAndSortEvent.DialogClearFilterTextReceived -> {
                            binding?.resetButton?.setText(event.text)
                        }

                        is MarketFilterAndSortEvent.FilterListReceived -> {
                            val recyclerViewComp = getBinding().recyclerView
                            // The adapter is built once, from the first event's filters, texts and
                            // mini flag. Later events only call notifyDataSetChanged, so they
                            // redraw what the adapter already holds and do not pass it their own
                            // values.
                            if (recyclerViewComp.adapter == null) {
                                recyclerViewComp.adapter = MarketFilterAdapter(
                                    filters = event.filters,
                                    showMoreButtonText = event.showMoreButtonText,
                                    showLessButtonText = event.showLessButtonText,
                                    isMiniBottomSheet = event.isMiniBottomSheet,
                                    optionClickListener = object : MarketFilterOptionClickListener {
                                        override fun onFilterOptionClick(filterOption: MarketFilterOptionUIModel) {
                                            viewModel.onOptionSelected(filterOption)
                                        }
                                    }
                                )
                                // Registered together with the adapter, so the slide callback is
                                // added only once per view.
                                setBottomSheetBehaviour()
                            } else {
                                recyclerViewComp.adapter?.notifyDataSetChanged()
                            }
                            // The text uses '@' where String.format expects 's'. For example,
                            // "Show %@" becomes "Show %s", and a product count of 12 then gives
                            // "Show 12".
                            binding?.applyButton?.text = String.format(
                                event.applyButtonText.replace('@', 's'),
                                event.productCount.toString()
                            )
                        }

                        is MarketFilterAndSortEvent.FilteredProductsReceived -> {
                            // The listener receives the result before dismiss runs, so it gets it
                            // while the dialog is still attached.
                            marketFilterChipListener.onFiltersApplied(event.filterResult)
                            dismiss()
                        }

                        is MarketFilterAndSortEvent.ToggleClearFilterButton -> {
                            binding?.resetButton?.isEnabled = event.isEnabled
                        }

                        is MarketFilterAndSortEvent.ToggleApplyFilterButton -> {
                            binding?.applyButton?.isEnabled = event.isEnabled
                        }

                        MarketFilterAndSortEvent.CloseBottomSheet -> {
                            closeSheet()
                        }
                    }
                }
            }
        }

    }

    /*
        Keeps the separator below the list at the visible bottom of the sheet while it slides.
        The initial position is applied once the view has been laid out.
     */
    private fun setBottomSheetBehaviour() {
        val behavior = (dialog as BottomSheetDialog).behavior
        val sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                with(getBinding().belowSeparatorView) {
                    // The parent height minus the sheet's top is the visible height of the sheet,
                    // and subtracting the separator height puts its bottom edge at that line. For
                    // example, with a parent of 2000, a top of 800 and a height of 2, y is 1198.
                    y = ((bottomSheet.parent as View).height - bottomSheet.top - height).toFloat()
                }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) = Unit

        }

        // post waits for layout so the heights are real. The root's parent stands in for the
        // sheet, so the same formula uses its top and its parent's height for the starting
        // position.
        getBinding().root.post { sheetCallback.onSlide(getBinding().root.parent as View, 0f) }
        behavior.addBottomSheetCallback(sheetCallback)
    }

    private fun closeSheet() {
        dismiss()
    }

    private fun getBinding(): FragmentMarketFilterAndSortBinding {
        // Throws IllegalStateException when used before onCreateView or after onDestroyView.
        return checkNotNull(binding)
    }

    companion object {

        @JvmStatic
        fun newInstance(
            listener: MarketFilterChipListener,
            item: FilterToolbarItem? = null
        ): MarketFilterAndSortFragment = MarketFilterAndSortFragment(listener).apply {
            // Without an item no arguments are set, so the getParcelable call through arguments?.
            // yields null.
            if (item != null) {
                arguments = Bundle().apply {
                    putParcelable("FILTER_TOOLBAR_ITEM", item)
                }
            }
        }
    }
}
