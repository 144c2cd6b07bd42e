/*
 * Shows one filter section per row, each with its options laid out by a flexbox-managed nested
 * FilterChildAdapter. Sections come from setFilterMainModels, and the host supplies callbacks
 * through setters. A selection change in a child adapter is written back into the section model
 * and then rechecked for select-all state. The selectionEnabled flag in the companion object
 * decides whether expand clicks and child selection changes take effect.
 */
package com.dorvano.food.filterandsort.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.LayoutFilterMainBinding
import com.dorvano.getirfood.domain.model.business.FilterMainModelBO
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class FilterMainAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	companion object {
		/**
		 * Lives in the companion object, so setSelectionEnabled on any instance changes it for
		 * every FilterMainAdapter.
		 */
		var selectionEnabled: Boolean = true
	}

	private var items: ArrayList<FilterMainModelBO>? = null
	private var selectAllListener: ((Boolean) -> Unit)? = null
	private var expandListener: ((Int) -> Unit)? = null
	private var isSingleFilter: Boolean = false
	private var tooltipListener: ((image: View, title: String) -> Unit)? = null

	inner class FilterMainAdapterViewHolder(
		val binding: LayoutFilterMainBinding
	) : RecyclerView.ViewHolder(binding.root) {
		fun bind(filterMainModelBO: FilterMainModelBO) {
			// Captures the position at bind time; the child's selection callback later writes into
			// items at this index.
			val childAdapter = createChildAdapter(filterMainModelBO, absoluteAdapterPosition)

			val flexboxLayoutManager = FlexboxLayoutManager(binding.root.context).apply {
				flexDirection = FlexDirection.ROW
				justifyContent = JustifyContent.FLEX_START
			}

			updateSelectAllState(items)

			binding.expandableTitleTextView.run {
				paintFlags = Paint.UNDERLINE_TEXT_FLAG
				if (filterMainModelBO.isExpandable == true) {
					setVisible()
					text = filterMainModelBO.expandableText?.showText
					setOnClickListener {
						if (selectionEnabled) {
							// The current label tells the state apart: showText means collapsed,
							// so a click expands. Only collapsing reports back through
							// expandListener.
							if (text == filterMainModelBO.expandableText?.showText) {
								text = filterMainModelBO.expandableText?.hideText
								childAdapter?.setExpanded(true)
							} else if (text == filterMainModelBO.expandableText?.hideText) {
								text = filterMainModelBO.expandableText?.showText
								childAdapter?.setExpanded(false)
								// Returns only when items is null; a model missing from the list
								// gives indexOf's -1, which is still passed on.
								expandListener?.invoke(items?.indexOf(filterMainModelBO) ?: return@setOnClickListener)
							}
						}
					}
				} else {
					setGone()
					text = ""
				}
			}

			updateDivider(absoluteAdapterPosition, binding)

			// In single-filter mode the section title and expand toggle are both hidden.
			if (!isSingleFilter) {
				binding.sectionTextView.text = filterMainModelBO.title
			} else {
				binding.sectionTextView.setGone()
				binding.expandableTitleTextView.setGone()
			}

			binding.childRecyclerView.apply {
				layoutManager = flexboxLayoutManager
				itemAnimator = null
				adapter = childAdapter
			}
		}
	}

	/**
	 * Once a section has a selected item whose isSelectAll is exactly false, the flag stays true
	 * for all later sections. The listener fires once per section, so sections A (none selected)
	 * then B (one selected) give false, then true.
	 */
	private fun updateSelectAllState(items: ArrayList<FilterMainModelBO>?) {
		var allSelected = false
		items?.forEach {
			it.items?.forEach { it->
				if (it.isSelected && it.isSelectAll == false) allSelected = true
			}
			if (!allSelected) {
				selectAllListener?.invoke(false)
			}
			if (allSelected) {
				selectAllListener?.invoke(true)
			}
		}
	}

	fun setFilterMainModels(list: ArrayList<FilterMainModelBO>?,isSingleFilter: Boolean = false) {
		// A null list is ignored and the previous sections stay shown.
		if (list != null) {
			items = list
			this.isSingleFilter = isSingleFilter
			notifyDataSetChanged()
		}
	}

	fun setSelectionEnabled(canSelect: Boolean) {
		selectionEnabled = canSelect
	}

	fun setSelectAllListener(listener: (selectAll: Boolean) -> Unit) {
		this.selectAllListener = listener
	}

	fun setExpandListener(listener: (index: Int) -> Unit) {
		this.expandListener = listener
	}

	fun setTooltipListener(listener: (image: View, title: String) -> Unit) {
		this.tooltipListener = listener
	}

	override fun getItemCount(): Int = items?.size ?: 0

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		items?.get(position)?.let {
			(holder as FilterMainAdapterViewHolder).bind(it)
		}
	}

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): RecyclerView.ViewHolder = FilterMainAdapterViewHolder(
		LayoutFilterMainBinding.inflate(LayoutInflater.from(parent.context),parent,false)
	)

	private fun updateDivider(position: Int, binding: LayoutFilterMainBinding) {
		// Only the last row hides its bottom divider.
		if (position == (items?.size ?: 0) - 1) {
			binding.bottomDivider.setGone()
		} else {
			binding.bottomDivider.setVisible()
		}
	}

	fun getModelCount(): Int = items?.size ?: 0

	fun getFilterMainModels(): ArrayList<FilterMainModelBO>? = items

	private fun createChildAdapter(
		filterMainModelBO: FilterMainModelBO,
		position: Int
	): FilterChildAdapter? = filterMainModelBO.items?.let {
		FilterChildAdapter(
			filterData = it,
			unexpandedItemCount = filterMainModelBO.shownItemCount,
			isExpandable = filterMainModelBO.isExpandable,
			isMultipleSelection = filterMainModelBO.isMultiple,
			isSingleFilter = isSingleFilter,
			tooltipClicked = { image, title ->
				tooltipListener?.invoke(image, title)
			}
		) {
			// While selection is disabled, the child's reported list is dropped and the models
			// keep their old items.
			if (selectionEnabled) {
				filterMainModelBO.items = it
				items?.get(position)?.items = filterMainModelBO.items
				updateSelectAllState(items)
			}
		}
	}
}
