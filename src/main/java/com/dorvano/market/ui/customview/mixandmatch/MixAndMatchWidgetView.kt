/*
 * A compound widget that inflates its layout into itself. It shows up to two product image
 * thumbnails plus a campaign text and a product count label. Each setter updates only its own
 * views, so they can be called in any order.
 */
package com.dorvano.market.ui.customview.mixandmatch

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.dorvano.market.databinding.MixandmatchWidgetLayoutBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class MixAndMatchWidgetView (context: Context, attr: AttributeSet) : ConstraintLayout(context, attr) {

    /**
     * Passing this as the parent adds the layout's views straight into this ConstraintLayout.
     */
    var binding = MixandmatchWidgetLayoutBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Only the first two URLs are loaded, and any later ones are ignored. An empty list hides both
     * image views, and a single URL hides only the second.
     */
    fun setProductImages(productImages: ArrayList<String>) {
        if (productImages.isEmpty()) {
            binding.productFirstImageView.setGone()
            binding.productSecondImageview.setGone()
        } else if (productImages.size == 1) {
            binding.productSecondImageview.setGone()
        }
        productImages.forEachIndexed { index, url ->
            when (index) {
                0 -> Glide.with(this).load(url).into(binding.productFirstImageView)
                1 -> Glide.with(this).load(url).into(binding.productSecondImageview)
            }
        }
    }

    fun setCampaignText(campaignText: String) {
        // The view is made visible on every call, even when campaignText is empty.
        binding.campaignWidgetTextview.setVisible()
        binding.campaignWidgetTextview.text = campaignText
    }

    fun setProductCountLabel(countText: String) {
        // As with the campaign text, the view is shown even when countText is empty.
        binding.productCountTextview.setVisible()
        binding.productCountTextview.text = countText
    }
}
