/*
 * Contract for a promotion design variant: given a parent, it produces the RecyclerView row holder
 * that the variant uses.
 */
package com.dorvano.market.feature.promoselection.abtest

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

interface MarketSelectPromotionDesignVariant {
    fun createViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder
}
