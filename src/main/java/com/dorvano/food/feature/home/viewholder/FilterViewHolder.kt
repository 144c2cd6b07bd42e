/*
 * Binds the home filter-and-search bar from filter options and turns its two buttons into listener
 * calls.
 */
package com.dorvano.food.feature.home.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.LayoutFilterAndSearchBarBinding
import com.dorvano.getirfood.R
import com.dorvano.getirfood.domain.model.business.FilterOptionsBaseBO
import com.dorvano.getirfood.feature.filterandsort.customview.GAFilterAndSearchView
import com.dorvano.getirfood.feature.home.OnItemClickListener
import com.zaltario.model.SearchModel

class FilterViewHolder(val binding: LayoutFilterAndSearchBarBinding) : RecyclerView.ViewHolder(binding.root) {

	fun bind(
		filterOptionsBase: FilterOptionsBaseBO,
		onItemClickListener: OnItemClickListener
	) {
		// The search model takes the placeholder first, then the title. The filter button maps to
		// onSeeAllRequested and the sort button to onRefresh, not to separate filter or sort
		// callbacks.
		binding.filterAndSearchView.bindModel(SearchModel(filterOptionsBase.searchPlaceholder, filterOptionsBase.title), R.drawable.ic_new_filter_and_sort, object : GAFilterAndSearchView.OnFilterSortButtonClickListener {
			override fun onFilterClick() {
				onItemClickListener.onSeeAllRequested()
			}

			override fun onSortClick() {
				onItemClickListener.onRefresh()
			}
		})
	}
}
