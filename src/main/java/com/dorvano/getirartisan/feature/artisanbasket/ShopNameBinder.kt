/*
 * Writes the shop name and shows the shop header with both shadow views around it. As a
 * one-argument function object, it reverses exactly the views that ShopHeaderHider hides.
 */
package com.dorvano.getirartisan.feature.artisanbasket

import com.dorvano.core.util.makeVisible
import com.dorvano.databinding.ArtisanBasketPopUpBinding

/**
 * Sets the shop name text and makes header views visible.
 */
internal class ShopNameBinder(
    private val binding: ArtisanBasketPopUpBinding
) : (String) -> Unit {

    override fun invoke(shopName: String) {
        binding.artisanbasketpopupShopNameTextView.text = shopName
        binding.artisanbasketpopupShopConstraintLayout.makeVisible()
        binding.artisanbasketpopupShopBelowShadowView.makeVisible()
        binding.artisanbasketpopupRecyclerViewAboveShadowView.makeVisible()
    }
}
