/*
 * Shows one smart-suggestion card with an image and an optional name, and reports taps on it. The
 * constructor stores the click listener and registers the holder on clickableFrameLayout. bindItem
 * records the current item, which onClick later reads. A tap is forwarded only when both a
 * listener and a bound item exist.
 */
package com.dorvano.getirartisan.feature.home.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvano.R
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.databinding.RowArtisanHomeSuggestionItemBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.feature.home.adapter.ArtisanHomeRecyclerViewAdapter
import com.zaltario.extensions.setVisible

class SmartSuggestionListViewHolder(val binding: RowArtisanHomeSuggestionItemBinding, onItemClickListener: ArtisanHomeRecyclerViewAdapter.OnItemClickListener?) :
	RecyclerView.ViewHolder(binding.root), View.OnClickListener {

	var dashboardItem: ArtisanDashboardItemBO? = null
	var clickListener: ArtisanHomeRecyclerViewAdapter.OnItemClickListener? = null

	init {
		binding.clickableFrameLayout.setOnClickListener(this)
		clickListener = onItemClickListener
	}

	/**
	 * A null item is still stored, so later taps do nothing, but the image and name views are not
	 * changed.
	 */
	fun bindItem(dashboardItem: ArtisanDashboardItemBO?, position: Int) {
		this.dashboardItem = dashboardItem
		dashboardItem?.also {
			Glide.with(binding.root.context)
				.load(dashboardItem.imageURL)
				.placeholder(R.drawable.ic_shop_cover)
				.into(binding.imageView)
			// If the name has no text, nameTextView keeps the text and visibility it already had.
			if (dashboardItem.name.hasText()) {
				binding.nameTextView.text = dashboardItem.name
				binding.nameTextView.setVisible()
				binding.nameTextView.contentDescription = dashboardItem.name
			}
		}
	}

	/**
	 * Applies the description only when it is non-null and non-empty; otherwise the view's current
	 * description stays.
	 */
	fun applyContentDescription(contentDescription: String?, itemView: View) {
		if (contentDescription.isNullOrEmpty().not())
			itemView.contentDescription = contentDescription
	}

	override fun onClick(v: View) {
			if (clickListener != null && dashboardItem != null) {
				val verticallyArtisanBO: ArtisanDashboardItemBO = dashboardItem!!
				// adapterPosition is read when the tap happens, not at bind time, and
				// analyticsValue is passed through unchanged.
				clickListener!!.onShopCardClicked(verticallyArtisanBO, adapterPosition, dashboardItem?.analyticsValue)
			}

	}
}
