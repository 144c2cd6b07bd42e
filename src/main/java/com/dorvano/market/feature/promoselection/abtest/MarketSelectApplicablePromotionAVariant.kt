/*
 * Supplies the design-variant row holder for applicable promotions: createViewHolder builds a
 * MarketSelectApplicablePromoAVariantViewHolder for the given parent through that holder's create
 * factory.
 */
package com.dorvano.market.feature.promoselection.abtest

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.market.feature.promoselection.viewholder.MarketSelectApplicablePromoAVariantViewHolder

@StabilityInferred(parameters = 1)
class MarketSelectApplicablePromotionAVariant : MarketSelectPromotionDesignVariant {
    override fun createViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
        return MarketSelectApplicablePromoAVariantViewHolder.create(viewGroup)
    }
}
