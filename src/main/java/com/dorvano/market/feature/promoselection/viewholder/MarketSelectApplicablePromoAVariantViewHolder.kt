/*
 * Renders one selectable promo row in a RecyclerView. The companion `create` inflates the row
 * binding without attaching it to the parent. `onBindView` then fills the thumbnail and title and
 * wires two separate tap targets. A tap on the whole row sends the promo, section type and
 * position to the item listener. A tap on the button invokes the applicable-promo listener's
 * lambda with the promo, the applied flag and the position, and the button label switches on that
 * same flag. When `promo` is null nothing is touched, so a recycled holder keeps whatever an
 * earlier bind left in its views.
 */
package com.dorvano.market.feature.promoselection.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.market.R
import com.dorvano.market.databinding.RowMarketApplicablePromoAVariantBinding
import com.dorvano.market.util.OnMarketPromoClickListener
import com.zaltario.extensions.clearPadding
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setPaddingAll
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setVisible

@StabilityInferred(parameters = 0)
class MarketSelectApplicablePromoAVariantViewHolder(val mBinding: RowMarketApplicablePromoAVariantBinding) :
  RecyclerView.ViewHolder(mBinding.root) {
  fun onBindView(
    sectionType: String,
    itemClickListener: OnMarketPromoClickListener?,
    applicablePromoClickListener: ApplicablePromoClickListener?,
    hasAppliedPromo: Boolean = false,
    promo: CampaignBO?,
    position: Int
  ) {
    promo?.let {
      setupView(promo)
      // The listener is replaced on every bind, so the captured promo and position always match
      // the current item even when the holder is recycled.
      mBinding.rowApplicablePromoContainer.setOnClickListener {
        itemClickListener?.onButtonClick(promo, sectionType, position)
      }
      setupButton(applicablePromoClickListener, hasAppliedPromo, promo, position)
    }
  }

  private fun setupView(campaignModel: CampaignBO) {
    mBinding.rowApplicablePromoContainer.setVisible()
    with(mBinding.rowApplicablePromoThumbnailImageView) {
      // Padding is cleared when a URL is present because a recycled holder may still carry the
      // placeholder padding set by the else branch in an earlier bind.
      if (campaignModel.thumbnailURL.isPresent()) {
        clearPadding()
        setImageUrl(campaignModel.thumbnailURL, true)
      } else {
        // `getDimension` returns pixels as a float and `toInt` truncates, so a value of 10.5
        // becomes 10.
        val padding = resources.getDimension(R.dimen.checkout_promoThumbnailPadding).toInt()
        setPaddingAll(padding)
        setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_campaign))
      }
    }

    mBinding.rowApplicablePromoTitleTextView.setTextOrHide(campaignModel.title)
  }

  private fun setupButton(
    applicablePromoListener: ApplicablePromoClickListener?,
    hasAppliedPromo: Boolean,
    campaignModel: CampaignBO,
    itemPosition: Int
  ) {
    with(mBinding.rowApplicablePromoButtonTextView) {
      setOnClickListener {
          // Either the listener or its nullable `clickListener` being null turns the tap into a
          // no-op; `hasAppliedPromo` is the value captured at bind time, not a live one.
          applicablePromoListener?.clickListener?.invoke(campaignModel, hasAppliedPromo,itemPosition)
        }
      // `true` gives the change label and `false` gives the apply label.
      text = if (hasAppliedPromo) context.resources.getString(R.string.selectpromo_button_change) else context.resources.getString(R.string.apply)
    }
  }

  companion object {
    fun create(parent: ViewGroup): MarketSelectApplicablePromoAVariantViewHolder {
      val binding = RowMarketApplicablePromoAVariantBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      return MarketSelectApplicablePromoAVariantViewHolder(binding)
    }
  }

}
