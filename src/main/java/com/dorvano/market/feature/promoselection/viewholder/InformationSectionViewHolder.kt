/*
 * Draws one information row in the promo list from an InfoBox model: an icon loaded from a URL and
 * a message. The companion create inflates the row layout into a new holder, and bind fills its
 * views every time RecyclerView reuses the holder.
 */
package com.dorvano.market.feature.promoselection.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.market.databinding.RowMarketPromoInformationBinding
import com.dorvano.market.feature.promoselection.adapter.MarketSelectPromoViewHolderModel
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setTextOrHide

@StabilityInferred(parameters = 0)
class InformationSectionViewHolder(val mBinding: RowMarketPromoInformationBinding) : RecyclerView.ViewHolder(mBinding.root) {

  fun bind(info: MarketSelectPromoViewHolderModel.InfoBox) {
    mBinding.rowPromoInfoInfoIcon.setImageUrl(info.iconUrl)
    mBinding.rowPromoInfoEmptyMessageTextView.setTextOrHide(info.message)
  }

  companion object {
    fun create(parent: ViewGroup): InformationSectionViewHolder {
      // Passing attachToRoot as false leaves the parent to RecyclerView, which attaches the row
      // itself once the holder is placed.
      val binding = RowMarketPromoInformationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      return InformationSectionViewHolder(binding)
    }
  }
}
