/*
 * Grid product view holder that records a product's star-deal state and sets whether its increase
 * button is enabled.
 */
package com.dorvano.market.feature.starproducts.viewholder

import com.dorvano.core.domain.model.business.AlphaState
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.databinding.GridProductmarketBinding
import com.dorvano.market.feature.productlisting.viewholder.ProductViewHolder
import com.dorvano.market.feature.starproducts.StarDealEligibility

class StarDealsProductViewHolder(val binding : GridProductmarketBinding) :  ProductViewHolder(binding){

    override fun updateButtonState(state: Int?, product: MarketProductBO) {
        // Stored before matching, so null or unrecognised states are kept while
        // increaseButtonState stays unchanged.
        product.widgetState=state
        when (state) {
            StarDealEligibility.ELIGIBLE.value -> {
                product.increaseButtonState = AlphaState.ENABLED
            }
            StarDealEligibility.NON_ELIGIBLE.value -> {
                product.increaseButtonState = AlphaState.DISABLED
            }
            // Applied deals also disable the button, so only ELIGIBLE enables it.
            StarDealEligibility.APPLIED.value -> {
                product.increaseButtonState = AlphaState.DISABLED
            }
        }
    }

}
