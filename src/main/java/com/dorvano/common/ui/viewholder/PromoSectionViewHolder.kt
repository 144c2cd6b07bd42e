/*
 * Shows a promo section title row; both bind methods take different section models but do the same
 * work, setting the title text and tagging the row with the model.
 */
package com.dorvano.common.ui.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.getirfood.domain.model.business.PromoSectionBO
import com.dorvano.local.order.model.business.promo.ArtisanPromoSectionBO

/**
 *  View holder for a promo section title row
 */
class PromoSectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Throws a NullPointerException at construction if the layout lacks this id.
     */
    val titleView: TextView = itemView.findViewById<TextView>(R.id.rowpromosectiontitle_textView)!!

    fun bindPromoSection(loyaltyInfo: PromoSectionBO) {
        titleView.text = loyaltyInfo.title
        // The tag keeps the bound model on the row view for code that reads it later.
        itemView.tag = loyaltyInfo
    }

    fun bindArtisanPromoSection(loyaltyInfo: ArtisanPromoSectionBO) {
        titleView.text = loyaltyInfo.title
        itemView.tag = loyaltyInfo
    }
}
