/*
 * Shows a "see all" row with a count label; a tap hands the bound ArtisanSeeAllButtonBO and its
 * analytics value to the ShopViewClickListener. The constructor sizes the container, keeps the
 * listener and registers the holder as click handler for both the container and the text.
 * bindSeeAllButton later supplies the item that onClick reads, so taps before a non-null item is
 * bound are ignored.
 */
package com.dorvano.getirartisan.feature.home.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.databinding.RowSeeallbuttonBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanSeeAllButtonBO
import com.dorvano.getirartisan.feature.home.adapter.ShopViewClickListener
import kotlin.math.roundToInt

class ShopSeeAllButtonViewHolder(val binding: RowSeeallbuttonBinding, onItemClickListener: ShopViewClickListener?) :
	RecyclerView.ViewHolder(binding.root), View.OnClickListener {

	var seeAllButton: ArtisanSeeAllButtonBO? = null
	private var clickListener: ShopViewClickListener? = null

	init {
		configureLayoutParams()
		this.clickListener = onItemClickListener
		binding.seeAllButtonContainer.setOnClickListener(this)
		binding.seeAllTextView.setOnClickListener(this)
	}

	private fun configureLayoutParams() {
		// Edits the existing layout params in place: full parent height, and a width read from a
		// dimension resource and rounded to whole pixels (e.g. 120.6 px becomes 121).
		binding.seeAllButtonContainer.layoutParams.also {
			it.height = ViewGroup.LayoutParams.MATCH_PARENT
			it.width = binding.seeAllButtonContainer.context.resources.getDimension(R.dimen.gaRestaurantToolbarTitleMaxWidth).roundToInt()
		}
	}

	fun bindSeeAllButton(seeAllButtonArtisan: ArtisanSeeAllButtonBO?) {
		// A null argument changes nothing, so the item, text and tag from an earlier bind stay in
		// place.
		if (seeAllButtonArtisan != null) {
			this.seeAllButton = seeAllButtonArtisan
			// The label is replaced only when getTextWithCount returns non-null.
			seeAllButtonArtisan.getTextWithCount()?.also { binding.seeAllTextView.text = it }
			binding.root.tag = seeAllButtonArtisan.categoryId
		}
	}

	override fun onClick(v: View) {
			seeAllButton?.also { clickListener?.onSeeAllClicked(seeAllButton!!, seeAllButton!!.analyticsValue) }
	}
}
