/*
 * Binds a market product into the wide search-grid cell, loading the wide thumbnail and centring
 * the name and description. It follows the same recycle-safe pattern as the narrow holder: each
 * view's visibility is reset on every bind, and the tap handler resolves adapterPosition at tap
 * time. Only the price alignment depends on the data, and it changes with whether a struck price
 * is present. The product is stored as the item view's tag for later lookup.
 */
package com.dorvano.core.feature.globalsearch.market.viewholder

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.feature.globalsearch.market.adapter.MarketGlobalSearchProductRecyclerViewAdapter
import com.dorvano.databinding.GridGlobalsearchProductwideBinding
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setInvisible
import com.zaltario.extensions.setVisible

class ProductWideViewHolder(
    val mBinding: GridGlobalsearchProductwideBinding,
    val flowType: Int
) : RecyclerView.ViewHolder(mBinding.root) {
    fun bind(
        product: MarketProductBO,
        position: Int,
        mOnItemClickListener: MarketGlobalSearchProductRecyclerViewAdapter.OnItemClickListener?
    ) {
        // Taps reach the listener only for status 1 or 2, with true marking the call as coming
        // from the wide cell.
        mBinding.root.setOnClickListener {
            try {
                if (product.status == 1 || product.status == 2)
                    mOnItemClickListener?.onItemClick(product, true, flowType, adapterPosition)
            } catch (e: ArrayIndexOutOfBoundsException) {
                ignoreException(e)
            }
        }
        mBinding.rootProductView.setIsWide(true)
        // This cell uses wideThumbnailURL instead of the square one. With no URL, the image is
        // hidden with setInvisible.
        if (!product.wideThumbnailURL.isNullOrEmpty()) {
            Glide.with(mBinding.gridproductProductImageView.context)
                .load(product.wideThumbnailURL)
                .into(mBinding.gridproductProductImageView)
            mBinding.gridproductProductImageView.setVisible()
        } else
            mBinding.gridproductProductImageView.setInvisible()
        if (!product.priceText.isNullOrEmpty()) {
            mBinding.gridproductPriceTextView.text = product.priceText
            mBinding.gridproductPriceTextView.setVisible()
        } else
            mBinding.gridproductPriceTextView.setGone()
        if (!product.struckPriceText.isNullOrEmpty()) {
            mBinding.gridproductOldPriceTextView.text = product.struckPriceText
            mBinding.gridproductOldPriceTextView.setVisible()
        } else
            mBinding.gridproductOldPriceTextView.setGone()
        if (!product.shortName.isNullOrEmpty()) {
            mBinding.gridproductNameTextView.text = product.shortName
            mBinding.gridproductNameTextView.setVisible()
        } else
            mBinding.gridproductNameTextView.setGone()
        mBinding.gridproductNameTextView.ellipsize = TextUtils.TruncateAt.END
        if (product.favoriteStatus == 1) {
            mBinding.gridproductFavoriteImageView.setVisible()
        } else
            mBinding.gridproductFavoriteImageView.setGone()
        // A description is centred and limits the name to 2 lines; without one the name gets 3
        // lines.
        if (!product.shortDescription.isNullOrEmpty()) {
            mBinding.gridproductInfoTextView.setVisible()
            mBinding.gridproductInfoTextView.text = product.shortDescription
            mBinding.gridproductInfoTextView.gravity = Gravity.CENTER
            mBinding.gridproductNameTextView.maxLines = 2
        } else {
            mBinding.gridproductInfoTextView.setGone()
            mBinding.gridproductNameTextView.maxLines = 3
        }
        // With a struck price shown, the current price is aligned to the start. Without one it is
        // centred, for example a product with an empty struckPriceText gets a centred price.
        if (!product.struckPriceText.isNullOrEmpty()) {
            mBinding.gridproductPriceTextView.gravity = Gravity.START
        } else {
            mBinding.gridproductPriceTextView.gravity = Gravity.CENTER
        }
        mBinding.gridproductNameTextView.gravity = Gravity.CENTER
        // The badge is visible only when badgeInfo and its listingBadge are both non-null;
        // otherwise it is set to gone, so a recycled cell never keeps an old badge.
        if (product.badgeInfo != null) {
            if (product.badgeInfo?.listingBadge != null) {
                mBinding.discountBadgeInfo.visibility = View.VISIBLE
                mBinding.discountBadgeInfo.text = product.badgeInfo?.listingBadge
            } else {
                mBinding.discountBadgeInfo.visibility = View.GONE
            }
        } else {
            mBinding.discountBadgeInfo.visibility = View.GONE
        }
        itemView.tag = product
    }
}
