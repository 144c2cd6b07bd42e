/*
 * Renders a small badge with an optional icon, a title and an optional info icon. Construction
 * inflates the layout into this view, fixes its height at 24dp, then reads padding, icon size and
 * title margin from the ShopItemBadgeView styleable. setInputData then fills it: it hides the
 * whole view without a title, otherwise it loads the icon from a URL or a drawable, sets text and
 * colors, tints the background drawable and toggles the info icon.
 */
package com.dorvano.getirartisan.ui.customview.shopview.shopbadgeview

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dorvano.R
import com.dorvano.commonlibrary.extensions.ifNotEmptyOrNull
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.databinding.LayoutShopBadgeViewBinding

class ShopItemBadgeView(context: Context, var attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Inside apply, layoutParams and background resolve to this view because the binding has no
     * such members, so the badge gets wrap width, a 24dp height and its default background.
     */
    private val binding = LayoutShopBadgeViewBinding.inflate(LayoutInflater.from(context), this).apply {
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, 24.dpToPx())
        background = ContextCompat.getDrawable(context, R.drawable.bg_shop_badge_view)
        rateTextView.setTextColor(context.resolveColorAttribute(R.attr.colorOnSurfaceDark))
    }

    init {
        // When an attribute is absent, its fallback number is used directly as pixels, since
        // getDimension returns it unconverted.
        val typedArray =
            context.obtainStyledAttributes(
                attrs,
                com.dorvano.R.styleable.ShopItemBadgeView,
                0,
                0
            )

        setHorizontalComponentPadding(
            typedArray.getDimension(
                R.styleable.ShopItemBadgeView_componentHorizontalPadding,
                4.0f
            )
        )
        setBadgeIconSize(typedArray.getDimension(R.styleable.ShopItemBadgeView_badgeIconSize, 16.0f))
        setTitleTextMargin(typedArray.getDimension(R.styleable.ShopItemBadgeView_titleTextMargin, 2.0f))
    }

    fun setInputData(shopItemBadgeModel: ShopItemBadgeModel) {
        // The badge is only shown when it has a title
        shopItemBadgeModel.title.ifNotEmptyOrNull({
            // The URL wins over imageDrawable; the drawable is used only when the URL is null or
            // empty.
            shopItemBadgeModel.imageUrl.ifNotEmptyOrNull(
                { setBadgeImage(this) },
                { setBadgeImage(shopItemBadgeModel.imageDrawable) }
            )

            applyTitleAndColor(this, shopItemBadgeModel.titleColor)
            applyBackgroundAndStroke(shopItemBadgeModel.backgroundColor, shopItemBadgeModel.strokeColor)
            setBadgeInfoImage(isInformativeBadge = shopItemBadgeModel.clickableBadgeInfo != null)
            visibility = View.VISIBLE
        }, {
            visibility = View.GONE
        })
    }

    private fun setBadgeImage(imageUrl: String?) {
        with(binding) {
            imageUrl.ifNotEmptyOrNull({
                // DiskCacheStrategy.ALL keeps both the source and the resized image on disk, so
                // rebinding the same URL can skip the network.
                Glide.with(starImageView.context)
                    .load(this)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .into(starImageView)
                starImageView.isVisible = true
            }, {
                starImageView.isVisible = false
            })
        }
    }

    private fun setBadgeImage(imageDrawable: Drawable?) {
        if (imageDrawable != null) {
            binding.starImageView.apply {
                setImageDrawable(imageDrawable)
                visibility = View.VISIBLE
            }
        } else {
            binding.starImageView.visibility = View.GONE
        }
    }

    private fun setBadgeIconSize(size: Float) {
        binding.starImageView.apply {
            val layoutParams = this.layoutParams
            // Width and height both take the same truncated pixel value, so 16.7 becomes a 16×16
            // icon.
            layoutParams.height = size.toInt()
            layoutParams.width = size.toInt()
            // The params object is changed in place, so a layout pass has to be requested for the
            // new size to show.
            this.requestLayout()
        }
    }

    fun applyTitleAndColor(title: String?, titleColor: Int?) {
        binding.rateTextView.text = title
        // A null color falls back to the same theme color the constructor sets, so reused badges
        // don't keep an older custom color.
        val textColor = titleColor ?: context.resolveColorAttribute(R.attr.colorOnSurfaceDark)
        binding.rateTextView.setTextColor(textColor)
    }

    fun applyBackgroundAndStroke(backgroundColor: Int?, strokeColor: Int?) {
        // The background must be a GradientDrawable or this cast throws; mutate gives this view
        // its own copy so that tinting it doesn't change other badges sharing the resource.
        val drawable = background as GradientDrawable
        drawable.mutate()
        // A null color leaves the existing stroke or fill unchanged rather than clearing it.
        strokeColor?.let { drawable.setStroke(1.dpToPx(), it) }
        backgroundColor?.let { drawable.setColor(it) }
    }

    private fun setHorizontalComponentPadding(horizontalPaddingValue: Float) {
        // Only horizontal padding is configurable; the vertical padding stays fixed at 4dp.
        setPadding(horizontalPaddingValue.toInt(), 4.dpToPx(), horizontalPaddingValue.toInt(), 4.dpToPx())
    }

    private fun setTitleTextMargin(margin: Float) {
        // The title's params must be ConstraintLayout params because it is laid out inside this
        // view; assigning them back applies the new margin.
        val layoutParams = binding.rateTextView.layoutParams as LayoutParams
        layoutParams.leftMargin = margin.toInt()
        binding.rateTextView.layoutParams = layoutParams
    }

    private fun setBadgeInfoImage(isInformativeBadge: Boolean) {
        binding.postIcon.visibility = if (isInformativeBadge) View.VISIBLE else View.GONE
    }

    companion object
}
