/*
 * Binds a loading-placeholder row: each bind restarts the placeholder animation and stores the
 * item on the root view's tag.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.fragment.productlist.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.GridProductlocalsdummyBinding
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel

class DummyProductViewHolder(private val binding: GridProductlocalsdummyBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(product: ArtisanProductUIModel, position: Int) {
        binding.placeholderView.startAnimating()
        binding.root.tag = product
    }
}
