/*
 * Fills the home screen's empty-state row with an optional message and, when an image type is
 * given, a bundled image, then sets the holder's item tag to the bound data.
 */
package com.dorvano.food.feature.home.viewholder

import android.os.Build
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvano.commonfeatures.model.business.NoItemBO
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.getirfood.R
import com.dorvano.getirfood.databinding.RowEmptyPageHomeBinding
import com.zaltario.extensions.isNotNullOrEmpty
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class EmptyPageViewHolder(val binding: RowEmptyPageHomeBinding) : RecyclerView.ViewHolder(binding.root) {

	fun bind(noItem: NoItemBO?) {
		updateContent(noItem)
		itemView.tag = noItem
	}

	private fun updateContent(data: NoItemBO?) {
		// Shadow color for android 9
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			// Ambient and spot outline shadow colors exist only on API 28 and up; both take the
			// theme's colorPrimary as resolved from the card's context.
			binding.cardView.outlineAmbientShadowColor =
				binding.cardView.context.resolveColorAttribute(R.attr.colorPrimary)
			binding.cardView.outlineSpotShadowColor =
				binding.cardView.context.resolveColorAttribute(R.attr.colorPrimary)
		}

		// message
		if (data?.infoMessage.isNotNullOrEmpty()) {
			binding.homeEmptyPageTextView.text = data?.infoMessage
			binding.homeEmptyPageTextView.setVisible()
		} else {
			binding.homeEmptyPageTextView.setGone()
		}

		// imageType
		data?.imageType?.let { imageType ->
			when (imageType) {
				else -> {
					// Every non-null image type loads the same drawable; a null type leaves
					// whatever image the view already had.
					Glide.with(binding.homeEmptyPageImageView.context)
						.load(R.drawable.home_empty_page_image)
						.into(binding.homeEmptyPageImageView)
				}
			}
		}
	}
}
