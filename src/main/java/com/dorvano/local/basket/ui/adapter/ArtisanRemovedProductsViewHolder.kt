/*
 * Holds one removed-product row. create inflates the row layout for the given parent, and bind
 * fills in the item's name, its text in the selected-amount view and the image loaded from its
 * picture URL.
 */
package com.dorvano.local.basket.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.commonfeatures.model.business.DialogCustomItemBO
import com.dorvano.local.basket.databinding.ItemArtisanRemoveProductBinding
import com.zaltario.extensions.setImageUrl

@StabilityInferred(parameters = 0)
class ArtisanRemovedProductsViewHolder(val binding: ItemArtisanRemoveProductBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(dialogCustomItemBO: DialogCustomItemBO) {
        binding.apply {
            nameTextView.text = dialogCustomItemBO.name
            selectedAmountTextView.text = dialogCustomItemBO.text
            productImageView.setImageUrl(dialogCustomItemBO.picURL)
        }
    }

    companion object {

        fun create(parent: ViewGroup): ArtisanRemovedProductsViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToParent is false because RecyclerView adds the row view itself, and parent is
            // still passed so the layout's root parameters are applied.
            val binding = ItemArtisanRemoveProductBinding.inflate(layoutInflater, parent, false)
            return ArtisanRemovedProductsViewHolder(binding)
        }
    }

}
