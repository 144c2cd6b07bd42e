/*
 * Renders one add-promo-code row. create inflates the item layout against the parent without
 * attaching it, and bind fills in the row.
 */
package com.dorvano.getirartisan.feature.promotab.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.databinding.ItemArtisanAddPromoCodeBinding

class ArtisanAddPromoCodeViewHolder(val binding: ItemArtisanAddPromoCodeBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        campaign: CampaignBO, onAddPromoCodeClicked: () -> Unit
    ) {
        // The whole row is the tap target. It forwards to the supplied callback and passes no
        // arguments.
        binding.root.setOnClickListener {
            onAddPromoCodeClicked.invoke()
        }
        binding.titleTextView.text = campaign.text
    }

    companion object {
        fun create(parent: ViewGroup) = ArtisanAddPromoCodeViewHolder(
            ItemArtisanAddPromoCodeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
