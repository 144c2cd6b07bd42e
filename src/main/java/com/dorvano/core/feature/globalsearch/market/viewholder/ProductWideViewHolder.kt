/*
 * Binds one MarketProductBO into the wide product cell of the market global search results, the
 * counterpart of ProductViewHolder. bind follows the same steps with the wide thumbnail URL, marks
 * the root as wide and centers the name and description text. It reports clicks to the adapter's
 * listener with the wide flag true. The price alignment depends on whether a struck price is
 * present. Each branch sets both the shown and the hidden state, so a reused holder keeps nothing
 * from the product it showed before.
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
        // The handler captures this product but reads adapterPosition at tap time, so shifted
        // items report their current position. Products whose status is neither 1 nor 2 ignore the
        // tap.
        mBinding.root.setOnClickListener {
            try {
                if (product.status == 1 || product.status == 2)
                    mOnItemClickListener?.onItemClick(product, true, flowType, adapterPosition)
            } catch (e: ArrayIndexOutOfBoundsException) {
                ignoreException(e)
            }
        }
        mBinding.root.setIsWide(true)
        // The wide layout loads wideThumbnailURL, not the square one. When that URL is null or
        // empty, the image view is made invisible rather than gone.
        if (!product.wideThumbnailURL.isNullOrEmpty()) {
            Glide.with(mBinding.productImageView.context)
                .load(product.wideThumbnailURL)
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
        // With a description, the name is limited to 2 lines and the description is centered.
        // Without one, the description is gone and the name may use 3 lines.
        if (!product.shortDescription.isNullOrEmpty()) {
            mBinding.infoTextView.setVisible()
            mBinding.infoTextView.text = product.shortDescription
            mBinding.infoTextView.gravity = Gravity.CENTER
            mBinding.nameTextView.maxLines = 2
        } else {
            mBinding.infoTextView.setGone()
            mBinding.nameTextView.maxLines = 3
        }
        // The price sits at the start when an old struck price is shown beside it, and is centered
        // when it stands alone. For example, a product with priceText set and struckPriceText
        // empty gets a centered price.
        if (!product.struckPriceText.isNullOrEmpty()) {
            mBinding.priceTextView.gravity = Gravity.START
        } else {
            mBinding.priceTextView.gravity = Gravity.CENTER
        }
        mBinding.nameTextView.gravity = Gravity.CENTER
        // The badge is visible only when badgeInfo and listingBadge are both non-null, so a null
        // at either level hides it.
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
        // Keeps the bound product on the item view, replacing the tag from any earlier bind.
        itemView.tag = product
    }
}
