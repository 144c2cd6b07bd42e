/*
 * Hides the shop header together with its lower shadow and the shadow above the product list. It
 * works as a no-argument function object and is the counterpart of ShopNameBinder, which shows the
 * same three views.
 */
package com.dorvano.getirartisan.feature.artisanbasket

import com.dorvano.core.util.makeGone
import com.dorvano.databinding.ArtisanBasketPopUpBinding

/**
 * Hides the shop header when no shop name is available.
 */
internal class ShopHeaderHider(
    private val binding: ArtisanBasketPopUpBinding
) : () -> Unit {

    override fun invoke() {
        binding.artisanbasketpopupShopConstraintLayout.makeGone()
        binding.artisanbasketpopupShopBelowShadowView.makeGone()
        binding.artisanbasketpopupRecyclerViewAboveShadowView.makeGone()
    }
}
