/*
 * Shows a "see all" button cell and reports clicks on it together with the bound button model. The
 * constructor sizes the layout, stores the listener and registers the holder as click handler on
 * both the layout and its text, so a tap on either reaches onClick. bind must run before clicks
 * have any effect, because onClick does nothing while seeAllButton is still null.
 */
package com.dorvano.getirartisan.feature.favoriteshop.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.databinding.RowSeeallbuttonBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanSeeAllButtonBO
import com.dorvano.getirartisan.feature.favoriteshop.adapter.ShopViewClickListener
import kotlin.math.roundToInt

class ShopSeeAllButtonViewHolder(val binding: RowSeeallbuttonBinding, onItemClickListener: ShopViewClickListener?) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    var seeAllButton: ArtisanSeeAllButtonBO? = null
    private var clickListener: ShopViewClickListener? = null

    init {
        applyLayoutParams()
        this.clickListener = onItemClickListener
        binding.seeAllButtonLayout.setOnClickListener(this)
        binding.seeAllButtonText.setOnClickListener(this)
    }

    /**
     * Height fills the parent and width comes from a dimension resource, rounded to whole pixels
     * because layout params take integers.
     */
    private fun applyLayoutParams() {
        binding.seeAllButtonLayout.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        binding.seeAllButtonLayout.layoutParams.width = binding.seeAllButtonLayout.context.resources.getDimension(R.dimen.gaRestaurantToolbarTitleMaxWidth).roundToInt()
    }

    fun bind(seeAllButtonArtisan: ArtisanSeeAllButtonBO?) {
        // A null argument leaves the previous model, text and tag in place.
        if (seeAllButtonArtisan != null) {
            this.seeAllButton = seeAllButtonArtisan
            // The text is replaced only when getTextWithCount returns a value; otherwise the
            // layout's existing text stays.
            if (seeAllButtonArtisan.getTextWithCount() != null) {
                binding.seeAllButtonText.text = seeAllButtonArtisan.getTextWithCount()
            }
            // The root view is tagged with the category id, not with the model itself.
            binding.root.tag = seeAllButtonArtisan.categoryId
        }
    }

    override fun onClick(v: View) {
        seeAllButton?.let { artisanSeeAllButton ->
            if (clickListener != null) {
                // Sends the model along with its analyticsValue, and only when a listener was
                // supplied.
                clickListener?.onSeeAllClicked(artisanSeeAllButton, artisanSeeAllButton.analyticsValue)
            }
        }
    }

}
