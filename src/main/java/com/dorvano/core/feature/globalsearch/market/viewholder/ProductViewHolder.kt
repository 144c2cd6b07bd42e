/*
 * Binds one MarketProductBO into the square product cell of the market global search results. The
 * adapter creates the holder with a binding and a flowType, then calls bind for each product
 * shown. bind sets the image, prices, name, favorite mark, description and discount badge, hiding
 * each view whose data is missing. It also attaches a click handler that passes the product, a
 * wide flag of false and the flowType to the adapter's listener. Holders are reused, so each
 * branch sets both the shown and the hidden state and nothing from an earlier product stays.
 */
package com.dorvano.core.feature.globalsearch.market.viewholder

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.feature.globalsearch.market.adapter.MarketGlobalSearchProductRecyclerViewAdapter
import com.dorvano.databinding.GridGlobalsearchMarketProductBinding
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setInvisible
import com.zaltario.extensions.setVisible

class ProductViewHolder(
    val mBinding: GridGlobalsearchMarketProductBinding,
    val flowType: Int
) : RecyclerView.ViewHolder(mBinding.root) {
    fun bind(
        product: MarketProductBO,
        position: Int,
        mOnItemClickListener: MarketGlobalSearchProductRecyclerViewAdapter.OnItemClickListener?
    ) {
        // The handler is re-created on every bind and captures this product, but it reads
        // adapterPosition when tapped, so the reported position is current even after items shift.
        // Only status 1 or 2 reaches the listener; any other status makes the tap do nothing.
        mBinding.root.setOnClickListener {
            try {
                if (product.status == 1 || product.status == 2)
                    mOnItemClickListener?.onItemClick(product, false, flowType, adapterPosition)
            } catch (e: ArrayIndexOutOfBoundsException) {
                ignoreException(e)
            }
        }
        mBinding.rootProductView.setIsWide(false)
        // With no square thumbnail the image view is made invisible, not gone, while the text
        // views below are made gone when empty.
        if (!product.squareThumbnailURL.isNullOrEmpty()) {
            Glide.with(mBinding.productImageView.context)
                .load(product.squareThumbnailURL)
                .into(mBinding.productImageView)
            mBinding.productImageView.setVisible()
        } else
            mBinding.productImageView.setInvisible()
        if (!product.priceText.isNullOrEmpty()) {
            mBinding.priceTextView.text = product.priceText
            mBinding.priceTextView.setVisible()
        } else
            mBinding.priceTextView.setGone()
        if (!product.struckPriceText.isNullOrEmpty()) {
            mBinding.oldPriceTextView.text = product.struckPriceText
            mBinding.oldPriceTextView.setVisible()
        } else
            mBinding.oldPriceTextView.setGone()
        if (!product.shortName.isNullOrEmpty()) {
            mBinding.nameTextView.text = product.shortName
            mBinding.nameTextView.setVisible()
        } else
            mBinding.nameTextView.setGone()
        mBinding.nameTextView.ellipsize = TextUtils.TruncateAt.END
        if (product.favoriteStatus == 1) {
            mBinding.favoriteImageView.setVisible()
        } else
            mBinding.favoriteImageView.setGone()
        // The name's line limit depends on the description: with a description it gets 2 lines,
        // without one it gets 3. Ellipsizing at the end, set above, cuts a longer name.
        if (!product.shortDescription.isNullOrEmpty()) {
            mBinding.infoTextView.setVisible()
            mBinding.infoTextView.text = product.shortDescription
            mBinding.infoTextView.gravity = Gravity.START
            mBinding.nameTextView.maxLines = 2
        } else {
            mBinding.infoTextView.setGone()
            mBinding.nameTextView.maxLines = 3
        }
        mBinding.priceTextView.gravity = Gravity.START
        mBinding.nameTextView.gravity = Gravity.START
        // The badge shows only when both badgeInfo and its listingBadge are non-null. An empty
        // listingBadge string still shows the badge.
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
        // Stores the bound product on the item view, replacing the tag from any earlier bind.
        itemView.tag = product
    }
}
