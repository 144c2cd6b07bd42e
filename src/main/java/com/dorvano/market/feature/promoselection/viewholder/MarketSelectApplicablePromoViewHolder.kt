/*
 * Renders one selectable promo row where the button area depends on the campaign's own `isApplied`
 * flag rather than on `hasAppliedPromo`. Thumbnail, title and row-tap handling match the other
 * applicable-promo holder. An applied campaign shows a remove button and an applied indicator and
 * hides the apply button. In that state a remove tap goes to the item listener's
 * `onRemovePromoClick`. Otherwise the apply button is shown, and tapping it passes the promo,
 * `hasAppliedPromo` and the position to the applicable-promo lambda. `hasAppliedPromo` never
 * changes any label here; it is only forwarded to that lambda.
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
import com.dorvano.market.databinding.RowMarketApplicablePromoBVariantBinding
import com.dorvano.market.util.OnMarketPromoClickListener
import com.zaltario.extensions.clearPadding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setPaddingAll
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setVisible

@StabilityInferred(parameters = 0)
class MarketSelectApplicablePromoViewHolder(val mBinding: RowMarketApplicablePromoBVariantBinding) :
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
      mBinding.rowApplicablePromoContainer.setOnClickListener {
        itemClickListener?.onButtonClick(promo, sectionType, position)
      }
      // The item listener is passed along as well because the remove tap is routed to it, not to
      // the applicable-promo listener.
      setupButton(itemClickListener,applicablePromoClickListener,hasAppliedPromo,promo,position)
    }
  }

  private fun setupView(campaignModel: CampaignBO) {
    mBinding.rowApplicablePromoContainer.setVisible()
    with(mBinding.rowApplicablePromoThumbnailImageView) {
      // When a URL is present, padding is cleared in case an earlier bind of this recycled holder
      // set the placeholder padding.
      if (campaignModel.thumbnailURL.isPresent()) {
        clearPadding()
        setImageUrl(campaignModel.thumbnailURL, true)
      } else {
        val padding = resources.getDimension(R.dimen.checkout_promoThumbnailPadding).toInt()
        setPaddingAll(padding)
        setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_campaign))
      }
    }

    mBinding.rowApplicablePromoTitleTextView.setTextOrHide(campaignModel.title)
  }

  private fun setupButton(
    itemClickListener: OnMarketPromoClickListener?,
    applicablePromoListener: ApplicablePromoClickListener?,
    hasAppliedPromo: Boolean,
    campaignModel: CampaignBO,
    itemPosition: Int
  ) {
    // An applied promo offers removal instead of the apply button
    if (campaignModel.isApplied) {
      // Each branch sets all three visibilities, so a recycled row that flips between applied and
      // not applied never shows both buttons or a stale indicator.
      mBinding.rowApplicablePromoRemoveButton.setVisible()
      mBinding.rowApplicablePromoButtonTextView.setGone()
      mBinding.rowApplicablePromoIsAppliedLayout.setVisible()
      mBinding.rowApplicablePromoRemoveButton.setOnClickListener {
        itemClickListener?.onRemovePromoClick(campaignModel)
      }
    } else {
      mBinding.rowApplicablePromoRemoveButton.setGone()
      mBinding.rowApplicablePromoButtonTextView.setVisible()
      mBinding.rowApplicablePromoIsAppliedLayout.setGone()
      with(mBinding.rowApplicablePromoButtonTextView) {
        // This listener is set only in the not-applied branch, so the apply button is reachable
        // only while `isApplied` is false.
        setOnClickListener {
            applicablePromoListener?.clickListener?.invoke(campaignModel, hasAppliedPromo,itemPosition)
          }
      }
    }
  }

  companion object {
    fun create(parent: ViewGroup): MarketSelectApplicablePromoViewHolder {
      val binding = RowMarketApplicablePromoBVariantBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      return MarketSelectApplicablePromoViewHolder(binding)
    }
  }
}
