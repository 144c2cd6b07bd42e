/*
 * Shows an additional-property table as a nutrition breakdown list, filled from one of the table's
 * sections. With more than one section, a tab view shows one tab per section title, and each tab
 * click loads that section's items into a shared NutritionBreakdownAdapter. With one section, its
 * title becomes a single-column heading and its items are shown directly. setColumnMode switches
 * between the two headers.
 */
package com.dorvano.market.feature.productdetail.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.common.util.ListDividerItemDecoration
import com.dorvano.core.domain.model.business.AdditionalPropertyTable
import com.dorvano.core.ui.customview.GANutritionalDataSectionView.SectionViewModel
import com.dorvano.market.databinding.RowAdditionalPropertyTableBinding
import com.dorvano.market.feature.productdetail.adapter.NutritionBreakdownAdapter

@StabilityInferred(parameters = 0)
class NutritionSectionViewHolder(val binding: RowAdditionalPropertyTableBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(table: AdditionalPropertyTable) {
        // A new adapter is made on each bind, so items from an earlier table are not carried over;
        // the tab listener closes over this adapter.
        val adapter = NutritionBreakdownAdapter()
        with(binding) {
            productNutritionRecyclerView.apply {
                this.adapter = adapter
                // Prevents another divider from being added each time a recycled holder is bound
                // again.
                if (itemDecorationCount == 0) {
                    addItemDecoration(ListDividerItemDecoration(context))
                }
            }

            val sections = table.sections
            setColumnMode(sections.size <= 1)
            if (sections.size > 1) {
                val sectionList = ArrayList<SectionViewModel>()
                sections.forEachIndexed { i, section ->
                    sectionList.add(productNutritionTab.createSectionViewModel(i, section.title))
                }

                productNutritionTab.setSections(sectionList)
                productNutritionTab.setTabClickListener { sectionIndex ->
                    loadSection(adapter, table, sectionIndex)
                }
                // Clicking the first tab here runs the listener, so section 0's items are loaded
                // before any user tap.
                productNutritionTab.performTabClick(sectionList[0])
            } else {
                // Reached for zero or one section; it reads index 0, so the table must hold at
                // least one section.
                nutritionalDataSingleColumnTitleTV.text = table.sections[0].title
                // A section whose items are null shows an empty list.
                adapter.items = table.sections[0].items?.toList() ?: emptyList()
            }
        }
    }

    fun setColumnMode(isOneColumn: Boolean) {
        binding.productNutritionTab.isVisible = !isOneColumn
        binding.nutritionalDataSingleColumnTitle.isVisible = isOneColumn
    }

    companion object {
        @JvmStatic
        fun create(
            layoutInflater: LayoutInflater,
            container: ViewGroup
        ): NutritionSectionViewHolder {
            return inflateHolder(layoutInflater, container)
        }

        internal fun inflateHolder(
            layoutInflater: LayoutInflater,
            container: ViewGroup
        ): NutritionSectionViewHolder {
            val viewBinding =
                RowAdditionalPropertyTableBinding.inflate(
                    layoutInflater,
                    container,
                    false
                )
            return NutritionSectionViewHolder(viewBinding)
        }

        private fun loadSection(
            adapter: NutritionBreakdownAdapter,
            table: AdditionalPropertyTable,
            sectionIndex: Int
        ) {
            adapter.items = table.sections[sectionIndex].items?.toList() ?: emptyList()
        }
    }
}
