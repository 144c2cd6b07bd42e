/*
 * Shows the applied filter and sort sections as a horizontal chip strip, with a clear button, a
 * count badge and a button that opens the full sheet. setSections is the only way data comes in:
 * it works out visibility and the badge from items that are selected and are not the default
 * option, gives the adapter either those sections or all of them, and keeps the model. Chip taps
 * and the sheet button copy that stored model, flag where the tap came from, and pass it to the
 * section click listener. Until setSections has run, the stored model is null and none of the
 * three clicks does anything.
 */
package com.dorvano.getirartisan.ui.customview.filterAndSorting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.SelectedFilterAndSortingLayoutBinding
import com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.presentation.FilterAndSortingUIModel
import com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.presentation.FilterSectionUI
import com.dorvano.getirartisan.ui.customview.filterAndSorting.adapter.TopFilterAndSortingAdapter
import com.dorvano.getirartisan.ui.customview.filterAndSorting.adapter.TopFilterSortingItemDecoration
import com.zaltario.extensions.spamProtectedClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FilterAndSortingSelectedComponent @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) : Hilt_FilterAndSortingSelectedComponent(context, attributeSet) {
    /**
     * Inflated with this view as parent and attached at once, so the layout's views exist before
     * init wires them up.
     */
    val binding: SelectedFilterAndSortingLayoutBinding = SelectedFilterAndSortingLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = TopFilterAndSortingAdapter { selectSection(it) }
    private var sectionClickListener: ((FilterAndSortingUIModel) -> Unit)? = null
    private var clearSectionsListener: (() -> Unit)? = null
    /**
     * Last model given to setSections; the click handlers replace it with flagged copies, so later
     * taps start from those copies.
     */
    private var sections: FilterAndSortingUIModel? = null

    init {
        setupRecyclerView()
        setupClearFilterClick()
        setupBottomSheetClick()
    }

    fun scrollToStart() {
        binding.filterResultList.scrollToPosition(0)
    }

    private fun setupBottomSheetClick() {
        binding.bottomSheetImage.spamProtectedClick(5000) {
            // Opens the full sheet rather than one section. isSingleSession is false, and
            // singleSessionSelected keeps whatever value it had before.
            sections = sections?.copy(isFromTopFilter = true, isSingleSession = false)
            sections?.let { sectionClickListener?.invoke(it) }
        }
    }

    private fun setupClearFilterClick() {
        binding.clearFilterImage.spamProtectedClick(5000) {
            // Resets every item to its default state by changing the stored items in place. It
            // then re-renders through setSections before calling the clear listener, so the
            // listener runs after the strip already shows the cleared state.
            sections?.let { section ->
                section.sections.forEach { sectionUI ->
                    sectionUI.items.forEach() {
                        it.isSelected = it.isDefaultOption
                    }
                }
                setSections(section)
                clearSectionsListener?.invoke()
            }
        }
    }

    private fun setupRecyclerView() {
        with(binding.filterResultList) {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = this@FilterAndSortingSelectedComponent.adapter
            addItemDecoration(TopFilterSortingItemDecoration())
        }
    }

    fun setClearSectionsListener(listener: (() -> Unit)) {
        clearSectionsListener = listener
    }

    fun setSectionClickListener(listener: (FilterAndSortingUIModel) -> Unit) {
        sectionClickListener = listener
    }

    fun setSections(sectionsUiModel: FilterAndSortingUIModel) {
        // An item counts as an active choice only when it is selected and is not the default
        // option; a selected default option on its own leaves the clear button and badge hidden.
        val isSelectedAnyItem = sectionsUiModel.sections.any { section ->
            section.items.any { item ->
                item.isSelected && !item.isDefaultOption
            }
        }
        binding.clearFilterImage.isVisible = isSelectedAnyItem
        binding.bottomSheetImage.isSelected = isSelectedAnyItem
        binding.badge!!.isVisible = isSelectedAnyItem

        // Summed over all sections, e.g. one section with two active items and another with only
        // its default selected gives "2".
        binding.badge!!.text = countSelectedItems(sectionsUiModel.sections).toString()

        // In that example the adapter receives only the first section; when nothing is active it
        // receives every section, so the strip still lists them all.
        if (isSelectedAnyItem) {
            val selectedSections = sectionsUiModel.sections.filter { section ->
                section.items.any { item ->
                    item.isSelected && !item.isDefaultOption
                }
            }
            adapter.submitSections(selectedSections)
        } else {
            adapter.submitSections(sectionsUiModel.sections)
        }
        this.sections = sectionsUiModel
    }

    private fun countSelectedItems(sections: List<FilterSectionUI>): Int {
        return sections.sumOf { section ->
            section.items.filter { item ->
                item.isSelected && !item.isDefaultOption
            }.size
        }
    }

    private fun selectSection(selectedSectionUI: FilterSectionUI) {
        // Marks the copy as a single-section request for the tapped section before forwarding it.
        sections = sections?.copy(isFromTopFilter = true, singleSessionSelected = selectedSectionUI, isSingleSession = true)
        sections?.let { sectionClickListener?.invoke(it) }
    }

}
