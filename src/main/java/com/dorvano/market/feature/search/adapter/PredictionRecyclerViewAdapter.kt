/*
 * Renders search predictions as a diffed list with two row layouts, plain and with a badge.
 * getItemViewType reads the view type stored on each model. onCreateViewHolder builds the badge
 * holder only when that type equals PredictionViewType.WithBadge, and the plain holder otherwise.
 * onBindViewHolder hands the model to the holder, which casts it to its own model class. New lists
 * go in through ListAdapter, which uses DIFF_UTIL to decide which rows moved, changed or stayed.
 */
package com.dorvano.market.feature.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dorvano.common.ui.viewholder.multipleviewtype.BaseViewHolder
import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.market.databinding.RowMarketPredictionBinding
import com.dorvano.market.databinding.RowMarketPredictionWithBadgeBinding
import com.dorvano.market.ui.model.PredictionUIModel
import com.dorvano.market.ui.model.PredictionViewType
import com.dorvano.market.ui.model.PredictionWithBadgeUIModel

class PredictionRecyclerViewAdapter : ListAdapter<UIModel, BaseViewHolder<UIModel>>(DIFF_UTIL) {

	/**
	 * Any other model yields -1, which onCreateViewHolder sends to the plain row layout.
	 */
	override fun getItemViewType(position: Int) = when (val item = getItem(position)) {
		is PredictionUIModel -> item.viewType
		is PredictionWithBadgeUIModel -> item.viewType
		else -> -1
	}

	override fun onBindViewHolder(holder: BaseViewHolder<UIModel>, position: Int) {
		val item = getItem(position)
		holder.bind(item)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<UIModel> {
		return when (viewType) {
			PredictionViewType.WithBadge.viewType -> {
				PredictionWithBadgeViewHolder(
					binding = RowMarketPredictionWithBadgeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
				)
			}

			else -> {
				PredictionViewHolder(
					binding = RowMarketPredictionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
				)
			}
		}
	}

	private companion object {
		/**
		 * Rows count as the same item only when both are the same prediction class and their
		 * displayName matches. A row that switches between plain and badge is therefore treated as
		 * removed and reinserted, not changed.
		 */
		val DIFF_UTIL = object : DiffUtil.ItemCallback<UIModel>() {
			override fun areItemsTheSame(oldItem: UIModel, newItem: UIModel): Boolean {
				return when {
					oldItem is PredictionUIModel && newItem is PredictionUIModel -> {
						oldItem.displayName == newItem.displayName
					}

					oldItem is PredictionWithBadgeUIModel && newItem is PredictionWithBadgeUIModel -> {
						oldItem.displayName == newItem.displayName
					}

					else -> false
				}
			}

			// Contents are compared with the models' own equals, and only after areItemsTheSame
			// has matched them. Mixed classes return false.
			override fun areContentsTheSame(oldItem: UIModel, newItem: UIModel): Boolean {
				return when {
					oldItem is PredictionUIModel && newItem is PredictionUIModel -> {
						oldItem == newItem
					}

					oldItem is PredictionWithBadgeUIModel && newItem is PredictionWithBadgeUIModel -> {
						oldItem == newItem
					}

					else -> false
				}
			}
		}
	}
}
