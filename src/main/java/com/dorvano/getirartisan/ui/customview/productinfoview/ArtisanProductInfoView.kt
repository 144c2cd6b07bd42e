/*
 * Displays a product's swipeable image gallery with a page indicator, plus its name, amount,
 * price, struck-through old price and an optional discount badge. setData builds the gallery
 * adapter and attaches a snap helper so the list settles on one image at a time. When there is
 * more than one image, it also shows the indicator and registers a scroll listener that moves the
 * indicator as the first visible image changes. Image taps travel from the adapter's listener to
 * imageClickListener as an index. setCurrentImagePosition lets the host jump to an image and move
 * the indicator directly.
 */
package com.dorvano.getirartisan.ui.customview.productinfoview

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dorvano.R
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.databinding.LayoutArtisanProductInfoViewBinding
import com.dorvano.getirartisan.domain.model.uimodel.product.DiscountDisplayInfoUIModel
import com.dorvano.getirartisan.ui.customview.shopview.shopbadgeview.ShopItemBadgeModel
import com.zaltario.extensions.gone
import com.zaltario.extensions.setInvisibleOrSetText
import com.zaltario.extensions.visible

class ArtisanProductInfoView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    interface OnProductInfoImageListener {
        fun onImageSelected(position: Int)
    }

    private val binding: LayoutArtisanProductInfoViewBinding =
        LayoutArtisanProductInfoViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This is the last image index sent to the indicator. A value of -1 means none has been sent
     * yet, so the first scroll callback after setData always updates the indicator.
     */
    private var currentImagePosition: Int = -1

    var imageClickListener: OnProductInfoImageListener? = null

    // Keeps the page indicator in sync with the first visible image.
    private val onImageListScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // If the layout manager is not a LinearLayoutManager, the cast yields null and nothing
            // happens. The first visible item is the leftmost one even when only partly shown, so
            // a swipe from image 0 to image 1 keeps the value at 0 until image 0 leaves the
            // screen. The value then becomes 1 and the indicator moves once.
            val newImagePosition =
                (binding.productImageList.layoutManager as? LinearLayoutManager?)?.findFirstVisibleItemPosition()
            newImagePosition?.let {
                if (newImagePosition != currentImagePosition) {
                    binding.imageIndicator.getMInternalPageChangeListener()
                        .onPageSelected(it)
                    currentImagePosition = it
                }
            }
        }
    }

    fun setCurrentImagePosition(imagePosition: Int) {
        binding.productImageList.layoutManager?.scrollToPosition(imagePosition)
        binding.imageIndicator.getMInternalPageChangeListener()
            .onPageSelected(imagePosition)
    }

    fun setData(
        productImageUrlList: List<String>?,
        productName: String,
        productAmount: String?,
        productPrice: String?,
        productStruckPrice: String?,
        productDiscountDisplayInfo: DiscountDisplayInfoUIModel?
    ) {
        currentImagePosition = -1
        productImageUrlList?.let {
            binding.productImageList.run {
                // attachToRecyclerView installs the helper as the list's fling listener and throws
                // if one is already set, so later setData calls skip it.
                if (onFlingListener == null) {
                    PagerSnapHelper().attachToRecyclerView(this)
                }
                itemAnimator = DefaultItemAnimator()
                (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = true
                adapter = ArtisanProductInfoImageAdapter(
                    imageUrls = it,
                    object : ArtisanProductInfoImageAdapter.ArtisanProductInfoImageClickListener {
                        override fun onImageClick(position: Int) {
                            imageClickListener?.onImageSelected(position)
                        }
                    }
                )
                // With only one image, no scroll listener is added and the indicator is hidden.
                // Removing the listener before adding it keeps repeated setData calls from
                // registering it twice.
                if (productImageUrlList.size > 1) {
                    removeOnScrollListener(onImageListScrollListener)
                    addOnScrollListener(onImageListScrollListener)
                    binding.imageIndicator.createIndicators(productImageUrlList.size)
                    binding.imageIndicator.visible()
                } else {
                    binding.imageIndicator.gone()
                }
            }
        }
        binding.productInfoName.setInvisibleOrSetText(productName)
        binding.productInfoAmount.setInvisibleOrSetText(productAmount)
        binding.productInfoPrice.setInvisibleOrSetText(productPrice)
        binding.productInfoStruckPrice.setInvisibleOrSetText(productStruckPrice)
        // OR-ing the flag keeps the other paint flags and has no extra effect when the flag is
        // already set.
        binding.productInfoStruckPrice.paintFlags = binding.productInfoStruckPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // With no discount info, the badge is left as it was, because setData does not clear it.
        if (productDiscountDisplayInfo != null) {
            binding.lowerPriceBadge.setInputData(
                ShopItemBadgeModel(
                    imageUrl = productDiscountDisplayInfo.icon,
                    backgroundColor = binding.lowerPriceBadge.context.resolveColorAttribute(
                        R.attr.colorPrimaryVariantContainer
                    ),
                    strokeColor = binding.lowerPriceBadge.context.resolveColorAttribute(
                        R.attr.colorPrimaryVariantContainer
                    ),
                    titleColor = binding.lowerPriceBadge.context.resolveColorAttribute(
                        R.attr.colorOnSurfaceAlt
                    ),
                    title = productDiscountDisplayInfo.text,
                ),
            )
        }
    }
}
