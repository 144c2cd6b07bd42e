/*
 * Binds one product to a search result row and forwards taps on that row. On each bind, bind first
 * hides all badges, because holders are reused and showBadges only ever turns badges on. It then
 * loads the image and badges, shows or hides the closed overlay, and fills the price, old price,
 * name and description, each shown only when its text is present. The product is stored in
 * itemView.tag, and onClick reads it back, so a click can only be delivered after bind has run.
 * The listener comes from setItemClickListener and may stay null.
 */
package com.dorvano.water.temp.features.globalsearch.viewholder

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.common.util.Enums
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.water.temp.databinding.RowGlobalsearchWaterProductBinding
import com.dorvano.water.temp.domain.model.product.WaterProductBO
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setInvisible
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.updateVisibility

class WaterSearchProductViewHolder(val binding: RowGlobalsearchWaterProductBinding) :
    RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    private var listener: WaterGlobalProductListener? = null

    /**
     * The click listener and layout setup run once per holder, not on every bind.
     */
    init {
        binding.root.setOnClickListener(this)
        binding.rootConstraintLayout.setIsWide(false)
    }

    /**
     * Runs at the start of every bind so that a recycled row does not keep the badges of the
     * product it showed before.
     */
    private fun hideBadges() {
        with(binding) {
            badgeTopLeftImageView.setGone()
            badgeBottomLeftImageView.setGone()
            badgeBottomRightImageView.setGone()
        }
    }

    fun bind(product: WaterProductBO) {
        with(binding) {
            hideBadges()
            // With no image URL, the image is made invisible rather than gone, so it keeps its
            // space in the row, and no badges are shown.
            if (product.imageURL.isNullOrEmpty()) {
                gridproductProductImageView.setInvisible()
            } else {
                gridproductProductImageView.setImageUrl(product.imageURL, false, gridproductProductImageView.context)
                showBadges(product)
                gridproductProductImageView.setVisible()
            }
            // The overlay is visible only when isOpen is false.
            if(!product.isOpen) {
                closeOverlayView.setVisible()
            } else {
                closeOverlayView.setGone()
            }

            gridproductPriceTextView.text = product.priceText
            gridproductPriceTextView.updateVisibility(isVisible = product.priceText.isPresent())
            gridproductOldPriceTextView.text = product.struckPriceText
            gridproductOldPriceTextView.adjustTextSize()
            gridproductOldPriceTextView.updateVisibility(isVisible = product.struckPriceText.isPresent())
            gridproductNameTextView.text = product.shortName
            gridproductNameTextView.updateVisibility(isVisible = product.shortName.isPresent())
            gridproductNameTextView.ellipsize = TextUtils.TruncateAt.END
            // The name gets 3 lines when there is no description and 2 lines when the description
            // row takes space.
            if (product.shortDescription.isNullOrEmpty()) {
                gridproductInfoTextView.setGone()
                gridproductNameTextView.maxLines = 3
            } else {
                gridproductInfoTextView.setVisible()
                gridproductInfoTextView.text = product.shortDescription
                gridproductInfoTextView.gravity = Gravity.START
                gridproductNameTextView.maxLines = 2
            }
            // The image is set to a square ratio on every bind, and the params are assigned back
            // so the view picks up the change.
            val layoutParams = gridproductProductImageView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.dimensionRatio = "1:1"
            gridproductPriceTextView.gravity = Gravity.START
            gridproductNameTextView.gravity = Gravity.START
            gridproductProductImageView.layoutParams = layoutParams
            // onClick reads this back and casts it to WaterProductBO.
            itemView.tag = product
        }
    }

    fun setItemClickListener(itemClickListener: WaterGlobalProductListener?) {
        listener = itemClickListener
    }

    override fun onClick(v: View?) {
        // A position of -1 means the holder is not bound to an adapter position at that moment,
        // for example while the row is being removed; the tap is then dropped.
        if (listener != null && adapterPosition != -1) {
            listener?.onProductClick(adapterPosition, itemView.tag as WaterProductBO)
        }
    }

    /**
     * A badge is drawn only if it has both a URL and a position. Position values that getType maps
     * to none of the three corners are skipped. If two badges share a corner, both loads target
     * the same view, and the later one in the list is requested last.
     */
    private fun showBadges(productBO: WaterProductBO) {
        val badges = productBO.badgeImages
        if (badges.isNullOrEmpty()) return
        for (badge in badges) {
            if (badge.picUrl.isPresent() && badge.position.isPresent()) {

                when (Enums.BadgeImagePositionType.getType(badge.position)) {
                    Enums.BadgeImagePositionType.TOP_LEFT -> {
                        binding.badgeTopLeftImageView.setVisible()
                        binding.badgeTopLeftImageView.setImageUrl(
                            badge.picUrl, false, binding.badgeTopLeftImageView.context
                        )
                    }

                    Enums.BadgeImagePositionType.BOTTOM_LEFT -> {
                        binding.badgeBottomLeftImageView.setVisible()
                        binding.badgeBottomLeftImageView.setImageUrl(
                            badge.picUrl, false, binding.badgeBottomLeftImageView.context
                        )
                    }

                    Enums.BadgeImagePositionType.BOTTOM_RIGHT -> {
                        binding.badgeBottomRightImageView.setVisible()
                        binding.badgeBottomRightImageView.setImageUrl(
                            badge.picUrl, false, binding.badgeBottomRightImageView.context
                        )
                    }

                    else -> {}
                }
            }
        }
    }
}
