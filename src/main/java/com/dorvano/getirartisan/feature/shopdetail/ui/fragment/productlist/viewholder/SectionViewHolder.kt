/*
 * Shows a section heading in the shelf list. The title comes from the item's name, and the item is
 * stored as the root view's tag.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.fragment.productlist.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.RowShopDetailSectiontitleBinding
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.updateVisibility

class SectionViewHolder(private val binding: RowShopDetailSectiontitleBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(product: ArtisanProductUIModel, position: Int) {
        binding.titleText.setTextOrHide(product.name)
        // The shadow is shown above every section title except the one at adapter position 0, at
        // the top of the list.
        binding.aboveShadowView.updateVisibility(position != 0)
        binding.root.tag = product

    }
}
