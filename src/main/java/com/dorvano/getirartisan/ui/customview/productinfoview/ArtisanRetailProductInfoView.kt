/*
 * A product header view that shows a swipeable image list with a page indicator, plus the name,
 * description, price, struck-through old price and an optional discount badge. setData fills every
 * part in one pass and resets currentImagePosition. When more than one image is given,
 * scrollListener maps the first visible image to the indicator and uses currentImagePosition to
 * skip repeated updates for the same image. Image taps go from the adapter callback to
 * imageClickListener. setCurrentImagePosition jumps to an image from outside.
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
import com.dorvano.commonlibrary.extensions.ifNotEmptyOrNull
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.databinding.LayoutArtisanRetailProductInfoViewBinding
import com.dorvano.getirartisan.domain.model.uimodel.product.DiscountDisplayInfoUIModel
import com.dorvano.getirartisan.ui.customview.shopview.shopbadgeview.ShopItemBadgeModel
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setVisible

class ArtisanRetailProductInfoView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {

    private var binding: LayoutArtisanRetailProductInfoViewBinding =
        LayoutArtisanRetailProductInfoViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    var imageClickListener: OnProductInfoImageListener? = null

    /**
     * -1 means no image has been recorded yet, so the first scroll event always updates the
     * indicator, even for position 0.
     */
    private var currentImagePosition: Int = -1

    /**
     * Moves the list and the indicator together. currentImagePosition is not changed here, so the
     * scroll listener may report the same position again on its next event.
     */
    fun setCurrentImagePosition(imagePosition: Int) {
        (binding.productImageList.layoutManager)?.scrollToPosition(imagePosition)
        binding.imageIndicator.mInternalPageChangeListener.onPageSelected(imagePosition)
    }

    fun setData(
        productImageUrlList: List<String>?,
        productName: String,
        productDesc: String,
        productPrice: String?,
        productStruckPrice: String?,
        productDiscountDisplayInfo: DiscountDisplayInfoUIModel?
    ) {
        // Reset so that the indicator re-syncs against the new image list.
        currentImagePosition = -1
        productImageUrlList?.let {
            // Attaching a PagerSnapHelper sets onFlingListener, and RecyclerView throws if a
            // second one is attached. The null check keeps repeated setData calls to one snap
            // helper.
            if (binding.productImageList.onFlingListener == null) {
                PagerSnapHelper().attachToRecyclerView(binding.productImageList)
            }
            binding.productImageList.itemAnimator = DefaultItemAnimator()
            (binding.productImageList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
                true
            // The adapter is rebuilt on every call. Clicks read imageClickListener only when a tap
            // happens, so the listener may be assigned after setData.
            binding.productImageList.adapter = ArtisanRetailProductInfoImageAdapter(
                productImageUrlList,
                object :
                    ArtisanRetailProductInfoImageAdapter.ArtisanProductInfoImageClickListener {
                    override fun onImageClick(position: Int) {
                        imageClickListener?.onImageClick(position)
                    }
                }
            )
            // With 3 URLs the indicator gets 3 dots and is shown. With 1 URL there is nothing to
            // page, so the indicator is removed from layout.
            if (it.size > 1) {
                // Re-register so repeated calls don't stack listeners
                binding.productImageList.removeOnScrollListener(scrollListener)
                binding.productImageList.addOnScrollListener(scrollListener)
                binding.imageIndicator.createIndicators(it.size)
                binding.imageIndicator.setVisible()
            } else {
                binding.imageIndicator.setGone()
            }
        }
        binding.productInfoName.text = productName
        // An empty description hides the description view instead of leaving blank space.
        productDesc.ifNotEmptyOrNull({
            showDescription(productDesc, this)
        }, {
            hideDescription()
        })
        binding.productInfoPrice.setTextOrHide(productPrice)
        binding.productInfoStrikePrice.apply {
            this.setTextOrHide(productStruckPrice)
            // OR-ing the strike flag is idempotent, so calling setData again leaves the flag as it
            // is.
            this.paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        // With a null discount the badge is not touched and keeps whatever it showed before.
        productDiscountDisplayInfo?.let {
            with(binding.lowerPriceBadge) {
                setInputData(
                    ShopItemBadgeModel(
                        imageUrl = it.icon,
                        backgroundColor = this.context.resolveColorAttribute(
                            R.attr.colorPrimaryVariantContainer
                        ),
                        strokeColor = this.context.resolveColorAttribute(
                            R.attr.colorPrimaryVariantContainer
                        ),
                        titleColor = this.context.resolveColorAttribute(
                            R.attr.colorOnSurfaceAlt
                        ),
                        title = it.text
                    )
                )
            }
        }
    }

    private fun showDescription(description: String, nonEmptyText: String) {
        binding.productInfoDesc.apply {
            text = description
            setVisible()
        }
    }

    private fun hideDescription() {
        binding.productInfoDesc.setGone()
    }

    // Keeps the page indicator in sync with the first visible image
    private val scrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            // With paging, while the user drags from image 0 to 1, findFirstVisibleItemPosition
            // stays 0 until image 0 fully leaves the screen. The indicator then switches once to 1
            // because the value differs from currentImagePosition.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                (binding.productImageList.layoutManager as? LinearLayoutManager)
                    ?.findFirstVisibleItemPosition()
                    ?.let {
                        if (it != currentImagePosition) {
                            binding.imageIndicator.mInternalPageChangeListener
                                .onPageSelected(it)
                            currentImagePosition = it
                        }
                    }
            }
        }

    /**
     * Receives the adapter position of the tapped image.
     */
    interface OnProductInfoImageListener {
        fun onImageClick(position: Int)
    }

}
